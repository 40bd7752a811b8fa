package com.belnonor.verification;

/**
 * Holds the one listener that RequestHelper's countdown reports to.
 */
public class Timer {

    static TimerListener listener;

    public void setTimerListener(TimerListener timerListener) {
        listener = timerListener;
    }
}
