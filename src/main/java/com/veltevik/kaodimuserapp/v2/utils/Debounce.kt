/*
 * Runs a callback on the activity's UI thread once `delay` milliseconds pass without another
 * execute call.
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.app.Activity

import java.util.Timer
import java.util.TimerTask

class Debounce (var delay: Long, var activity: Activity) {

    var timer: Timer = Timer()

    fun execute(execute: (Any) -> Unit) {
        // Cancelling the old timer drops its pending task, so only the latest call fires.
        timer.cancel()
        timer =  Timer()
        timer.schedule(object : TimerTask() {

            override fun run() {
                activity.runOnUiThread {
                    execute(true)
                }
            }
        }, delay)
    }
}
