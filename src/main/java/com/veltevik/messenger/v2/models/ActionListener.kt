/*
 * Callback an action row runs on click, receiving that action's text.
 */
package com.veltevik.messenger.v2.models

interface ActionListener {
    fun onClick(text:String)
}
