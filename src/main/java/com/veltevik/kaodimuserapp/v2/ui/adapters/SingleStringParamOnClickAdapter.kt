/*
 * Callback contract for a click that reports a single string id.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

interface SingleStringParamOnClickAdapter {
    fun onClick(id: String)
}
