/*
 * Debounces typing in an EditText. afterTextChanged(activity, callback) attaches a watcher that
 * restarts an 800 ms Timer on every change. When typing pauses, the callback runs on the UI thread
 * with the current text. Only the task from the latest edit survives, and nothing runs once the
 * activity is finishing. Each call adds another watcher with its own timer.
 */
package com.veltevik.kaodimuserapp.v2.ui.component

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

import java.util.Timer
import java.util.TimerTask

class SearchEditText : EditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var thresHold: Int = 0

    fun afterTextChanged(activity: Activity, afterTextChanged: (String) -> Unit) {
        var isTyping = false
        var timer: Timer = Timer()
        val DELAY: Long = 800

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!isTyping) {
                    isTyping = true
                }
                // Restart the debounce timer on every change
                timer.cancel()
                // A cancelled Timer rejects new tasks, so each restart needs a fresh Timer.
                val newTimer = Timer()
                timer = newTimer
                val timerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        // The timer is done once its task runs, so its thread is let go.
                        newTimer.cancel()
                        // The task runs on the timer's background thread, so the activity is
                        // checked there before anything is posted to the UI thread.
                        if (activity.isFinishing) return
                        activity.runOnUiThread(Runnable {
                            run {
                                isTyping = false
                                afterTextChanged.invoke(editable.toString())
                            }
                        })
                    }
                }
                // Example: edits at 0 ms and 500 ms cancel the first task, so the callback fires
                // once, at about 1300 ms.
                timer.schedule(timerTask, DELAY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }
}
