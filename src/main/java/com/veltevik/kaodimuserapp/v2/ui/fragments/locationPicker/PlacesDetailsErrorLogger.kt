/*
 * A function object that prints a given exception's stack trace.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.locationPicker

internal object PlacesDetailsErrorLogger : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        e.printStackTrace()
    }
}
