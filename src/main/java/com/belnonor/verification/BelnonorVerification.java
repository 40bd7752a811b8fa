package com.belnonor.verification;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.belnonor.verification.contracts.Config;
import com.belnonor.verification.exceptions.PermissionNotGrantedException;
import com.belnonor.verification.exceptions.VerificationAlreadyInProgressException;

/**
 * @class BelnonorVerification
 * Primary class to use the verification SDK
 */

public class BelnonorVerification {


    /**
     * Constructor of {@link BelnonorVerification}
     *
     * Call this constructor to do basic initialization and to check requirements are met. all permissions are given
     *
     * @param config is the {@link Config} object that you provided that has app config to be used for verification
     * @throws PermissionNotGrantedException If any of the required permission is not given
     * @see BelnonorVerification#startVerification(VerificationListener, String, int) to start the verification
     */
    public BelnonorVerification(Config config) throws PermissionNotGrantedException {


        // Allow network operations on the calling thread
        if (Build.VERSION.SDK_INT > 9) {
            // The relaxed policy applies only to the calling thread and stays in force after the
            // constructor returns.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        Log.d("nOTP/1.5.1", "initializeVerification: ");


        Context context = config.getContext();

        SessionManager sessionManager = SessionManager.getInstance();

        // The context is stored before the permission checks and before pushDeviceInfo, which
        // reads it back from SessionManager.
        sessionManager.setContext(context);


        // Checking if mandatory permissions are provided or not
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            // Checks run in a fixed order and the first missing permission is thrown, so only one
            // is reported per call.
            Log.e("nOTP/1.5.1", "initializeVerification: Permission not granted for  READ_PHONE_STATE");
            throw new PermissionNotGrantedException(Manifest.permission.READ_PHONE_STATE);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {

            Log.e("nOTP/1.5.1", "initializeVerification: Permission not granted for  INTERNET");
            throw new PermissionNotGrantedException(Manifest.permission.INTERNET);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            Log.e("nOTP/1.5.1", "initializeVerification: Permission not granted for  CALL_PHONE");
            throw new PermissionNotGrantedException(Manifest.permission.CALL_PHONE);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {

            Log.e("nOTP/1.5.1", "initializeVerification: ACCESS_NETWORK_STATE");
            throw new PermissionNotGrantedException(Manifest.permission.ACCESS_NETWORK_STATE);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {

            Log.e("nOTP/1.5.1", "initializeVerification: READ_CALL_LOG");
            throw new PermissionNotGrantedException(Manifest.permission.READ_CALL_LOG);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {

            Log.e("nOTP/1.5.1", "initializeVerification: ANSWER_PHONE_CALLS");

            // Below API 26 a missing ANSWER_PHONE_CALLS grant is only logged, and construction
            // continues.
            if (Build.VERSION.SDK_INT >= 26) {
                throw new PermissionNotGrantedException(Manifest.permission.ANSWER_PHONE_CALLS);
            }
        }

        // Config is stored only after every check passes, so a failed constructor leaves any
        // earlier config in place. With none, startVerification reports 801.
        sessionManager.setConfig(config);


        // Start the broadcast receiver to listen for incoming verification call so app can report answering back
        ReceiverController.enableReceiver();

        // The method to fetch all the devices' info and push it to the server
        DeviceInfoHelper.pushDeviceInfo();

    }

    /**
     *  To get the version of SDK
     * @return String SDK Version
     */
    public static String getVersion() {

        // Keep this in step with the version in the "nOTP/1.5.1" log tags.
        return "1.5.1";
    }


    /**
     *
     * Start the verification process
     *
     * <br> This function requires Permission for <code>android.permission.READ_CALL_LOG</code>
     * <br> This function requires Permission for <code>android.permission.ANSWER_PHONE_CALLS</code>
     * <br> This function requires Permission for <code>android.permission.ACCESS_NETWORK_STATE</code>
     * <br> This function requires Permission for <code>android.permission.INTERNET</code>
     * <br> This function requires Permission for <code>android.permission.CALL_PHONE</code>
     * <br> This function requires Permission for <code>android.permission.READ_PHONE_STATE</code>
     *
     * @param listener a {@link VerificationListener VerificationListener} to receive the verification result and report errors during verification process
     * @param phoneNumber the phone number which has to be verified, in E164 format (for example "+12345678910")
     * @param timeoutSeconds an estimated time for which SDK should wait for the verification call to be received on the user's handset
     */

    public void startVerification(VerificationListener listener, String phoneNumber, int timeoutSeconds) throws VerificationAlreadyInProgressException {

        // Taken before any other work so that the recorded start covers the whole request setup.
        long startTimeStamp = System.currentTimeMillis();

        //Should be the first thing
        Utils.TimeRecorder timeRecorder = new Utils.TimeRecorder();
        timeRecorder.record(startTimeStamp);

        SessionManager sessionManager = SessionManager.getInstance();

        // Check if any other verification is in progress and then start it
        if (sessionManager.isInProgress()) {
            Log.d("nOTP/1.5.1", "startVerification: verification already in progress");
            // A second call while one is running throws instead of replacing the listener.
            throw new VerificationAlreadyInProgressException("Another verification request is already in progress. Please wait for it to finish");
        }

        sessionManager.setInProgress(true);
        sessionManager.setListener(listener);
        // timeoutSeconds becomes the connect timeout, in seconds, of every request RequestHelper
        // builds. In OkHttp a value of 0 means no connect timeout.
        sessionManager.setTimeout(timeoutSeconds);

        // Reset the flash call attempts if any

        CallCounter.reset();

        // Config is null when no constructor call got past its permission checks.
        if (sessionManager.getConfig() == null) {
            //Throw error that the config is null, not able to start verification

                ErrorNotifier.notifyError(null,801, "The config for BelnonorVerification is null. Check config or initialize properly", null);

            return;
        } else if (!NumberHelper.isE164(phoneNumber)) {
            //Throw error that number is invalid

            ErrorNotifier.notifyError(null,814,"Invalid Number/ not in E164 format",phoneNumber);

            return;
        }

        Log.d("nOTP/1.5.1", "startVerification: ");

        // Enable broadcast receiver so that it can listen for verification call
        ReceiverController.enableReceiver();

        // This will be called to request the server to request carrier to make verification call to user device
        RequestHelper.requestVerification(phoneNumber);


    }

}
