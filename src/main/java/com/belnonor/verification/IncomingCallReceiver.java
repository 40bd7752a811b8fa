/*
 * Handles phone-state broadcasts and acts only on ringing calls. A ringing call first goes through
 * the CallCounter rate check. Its number is then taken from the intent, or, when the intent has
 * none, from a temporary PhoneStateListener that calls onReceive again. That number is matched
 * against the configured numbers. A matching call is timestamped and counted, and during an active
 * session its number goes to the config and a timer unregisters the receiver three minutes later.
 * setConfig must be called before a call rings, because matching reads the config.
 */
package com.belnonor.verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

class IncomingCallReceiver extends BroadcastReceiver {
    /**
     * Shared between onReceive and the listener callback, which overwrites it with each number the
     * system reports.
     */
    private String incomingNumber;
    /**
     * Set through setExpectedNumber and passed unchanged to Utils.isExpectedCaller.
     */
    private String expectedNumber;
    private VerificationConfig config;

    public VerificationConfig getConfig() {
        return config;
    }

    public void setConfig(VerificationConfig config) {
        this.config = config;
    }
    public void setExpectedNumber(String expectedNumber) {
        this.expectedNumber = expectedNumber;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            // getStringExtra gives null when the state extra is missing; the NullPointerException
            // is caught below and only logged.
            if (phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
              // If the call is over the limit but no session is active, the code falls through and
              // the call is still matched.
              if(!CallCounter.isWithinLimit()){
                  Log.d("VerifcatrixLibrary", "Current Calls in window: " + CallCounter.getCallCount());
                  Log.d("VerifcatrixLibrary", "Too many calls in window...failing verification!!");
                  if (SessionManager.getInstance().isVerificationActive()){
                      ErrorNotifier.notifyFailure(null, 815,
                              "Too many calls in window. Please try again.", "Current Calls in window: " + CallCounter.getCallCount());
                      // Stops here, so this call is neither matched nor counted once the session
                      // has been failed.
                      return;
                  }
              }

                incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

                // Number not delivered with the broadcast; pick it up from call state changes
                if(incomingNumber == null || incomingNumber.isEmpty()){
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // The listener replays the broadcast with the number added, so the rest of
                    // onReceive runs once the system reports the number.
                    PhoneStateListener phoneStateListener = new PhoneStateListener(){
                        @Override
                        public void onCallStateChanged(int state, String number) {
                            incomingNumber = number;
                            super.onCallStateChanged(state, number);
                            // IDLE means the call ended before a number arrived, so the listener
                            // is removed and no check is made.
                            if (state == TelephonyManager.CALL_STATE_IDLE) {
                                telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                            } else if (number != null && !number.isEmpty()) {
                                // The number has come: check the call with it, once
                                telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                                // The copy keeps the original RINGING state, so the replay passes
                                // the rate check and matching again.
                                onReceive(context, new Intent(intent).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
                            }
                        }
                    };
                    telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
                    // Returning here leaves the rest of the handling to the listener callback.
                    return;
                }

                // Throws if config was never set; the exception is caught and logged, so the call
                // is dropped.
                if (Utils.isExpectedCaller(incomingNumber, config.getPhysicalNumbers(),
                        config.getNumberOfDigits(), expectedNumber)) {

                    long startTime = System.currentTimeMillis();
                    // The same start time goes to the timestamp recorder, and CallCounter counts
                    // this call toward the limit checked above.
                    new Utils.CallTimestampRecorder().recordCallTime(startTime);
                    CallCounter.recordCall(context);

                    if (SessionManager.getInstance().isVerificationActive()){
                        getConfig().recordIncomingNumber(incomingNumber);
                        // Each matched call creates its own Timer thread; cancelling it inside run
                        // lets that thread end after its single task.
                        Timer singleShotTimer = new Timer();
                        // Async run
                        singleShotTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                ReceiverController.disableReceiver();
                                singleShotTimer.cancel();
                            }
                        }, 180000);
                    }
                }
                else {
                    Log.d("nOTP/1.5.1", "Some other number!");
                }
            }
        }catch (Exception e){
            // Any failure, such as a missing state extra or an unset config, ends in this debug
            // log, and the broadcast is otherwise ignored.
            Log.d("nOTP/1.5.1", "Exception occured while processing incoming call: " + e.getMessage());
        }
    }
}
