/*
 * Callback that receives a text string when an action is clicked.
 */
package com.veltevik.kaodimuserapp.v2.data.model

interface ActionListener {
    fun onClick(text: String)
}
