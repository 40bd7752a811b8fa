package com.belnonor.verification;

/**
 * Told the milliseconds left while the SDK waits for the verification call; 0 when the wait ends.
 */
public interface TimerListener {
    void getTimerTick(long timeElapsed);
}
