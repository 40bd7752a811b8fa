/*
 * Registers and unregisters the session's call receiver for phone-state broadcasts at runtime, and
 * tracks registration in a static flag. Both directions use SessionManager's context and receiver,
 * so the same receiver object is registered and unregistered.
 */
package com.belnonor.verification;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

class ReceiverController {
    /**
     * Lets disableReceiver skip a second unregister; enableReceiver sets it after registering.
     */
    private static boolean receiverEnabled = false;

    public static void enableReceiver() {
        Log.d("nOTP/1.5.1", "enableReceiver: Enabling receiver");
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PHONE_STATE");
        // Priority only orders delivery of ordered broadcasts; 999 sits just under
        // SYSTEM_HIGH_PRIORITY, which is 1000.
        intentFilter.setPriority(999);

        Context appContext = SessionManager.getInstance().getContext();
        appContext.registerReceiver(SessionManager.getInstance().getReceiver(), intentFilter);

        setReceiverEnabled(true);
    }

    public static void setReceiverEnabled(boolean rcvrEnabled) {
        receiverEnabled = rcvrEnabled;
    }

    public static void disableReceiver() {
        if (!isReceiverEnabled()) {
            Log.d("nOTP/1.5.1", "disableReceiver: Receiver already disabled!");
            return;
        } try {
            Log.d("nOTP/1.5.1", "disableReceiver: Disabling receiver");
            SessionManager.getInstance().getContext().unregisterReceiver(SessionManager.getInstance().getReceiver());
            setReceiverEnabled(false);
        } catch(IllegalArgumentException e){
            Log.d("nOTP/1.5.1", "Illegal Argument Exception While disabling receiver!" + e.getMessage());
        }
    }

    public static boolean isReceiverEnabled() {
        return receiverEnabled;
    }
}
