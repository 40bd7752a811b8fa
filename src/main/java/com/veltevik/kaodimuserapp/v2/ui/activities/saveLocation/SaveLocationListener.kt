/*
 * Declares a single callback, onClickSave, for signalling that saving was requested.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.saveLocation

interface SaveLocationListener {
    fun onClickSave()
}
