/*
 * Sends the SDK's HTTP calls to the verification server and turns the replies into listener
 * events. Each call builds a fresh OkHttp client, serialises its payload with Gson, signs it with
 * config headers and a body fingerprint, and enqueues it. OkHttp runs callbacks on a worker
 * thread, and they re-post onto a Handler created on the calling thread, so callers need a Looper.
 * requestVerification asks for a flash call and, on success, arms the receiver with a
 * VerificationConfig, a countdown and a timeout. ratifyCallback reports a received call with PUT.
 */
package com.belnonor.verification;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestHelper {

    /**
     * Content type for every POST and PUT body here; the bodies are always Gson-produced JSON
     * strings.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    /**
     * This method is to register the app and its device info to verification server
     * @param deviceInfo {@link DeviceInfoPayload} DeviceInfoPayload containing all device info related fields
     */
    public static void registerDevice(DeviceInfoPayload deviceInfo) {

        // Binds to the Looper of the thread calling registerDevice. Creating a Handler on a thread
        // without a Looper throws, and the posted runnables run back on this thread.
        final Handler handler = new Handler();
        Gson gson = new GsonBuilder().create();


        // Posts to {server}/v2/accounts/{accountSid}/devices, so the config must already be in
        // SessionManager; the constructor sets it before pushDeviceInfo calls this.
        postRequest(Utils.getServerUrl() + "/v2/accounts/" + SessionManager.getInstance().getConfig().getAccountSid()
                        + "/devices", gson.toJson(deviceInfo), new Callback() {

                    //Any call that is failed to register all the device's info on the server
                    @Override
                    public void onFailure(Call call, IOException e) {


                        // A transport failure is only logged; no error code reaches ErrorNotifier.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("nOTP/1.5.1", "onFailure: Deviceinforequest: exception:"+String.valueOf(e));
                            }
                        });
                    }

                    //A conflict (409) means the device is already registered
                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Any other non-2xx status is only logged, and the response is
                                // closed on every outcome so its connection is released.
                                if (!response.isSuccessful() && response.code() != 409) {

                                    Log.d("nOTP/1.5.1", "onResponse: Not successful "+String.valueOf(response));
                                }
                                response.close();

                            }
                        });

                    }
                });



    }

    /**
     * This method is to request a call from the verification server
     * @param phoneNumber String The number that is needed to be verified in E164 format
     */
    public static void requestVerification(String phoneNumber) {
        // Flash-call endpoint for this account; startVerification returns early with 801 when the
        // config is null, so it is set by the time this line runs.
        final String url = Utils.getServerUrl() + "/v2/accounts/" + SessionManager.getInstance().getConfig().getAccountSid()
                + "/flashcalls";

        // timerHandler owns the expiration runnable so recordIncomingNumber can remove it later;
        // handler only carries OkHttp callbacks back to the calling thread.
        final Handler timerHandler = new Handler();
        final Handler handler = new Handler();
        Gson gson = new GsonBuilder().create();

        // Custom data is serialised to a JSON string first and passed to VerificationRequest as
        // that string.
        String customData = gson.toJson(Utils.getCustomData());


        final String number = phoneNumber;

        final VerificationRequest verificationRequest = new VerificationRequest(number, customData);

        // VerificationRequest fills countryCode itself; when it is empty, error 813 is reported
        // and no network call is made.
        if(verificationRequest.countryCode.equals(""))
        {
            Log.d("nOTP/1.5.1", "newVerificationRequest: CountryCode empty");

            ErrorNotifier.notifyError(null,813,"Not able to get Cell Signal/ No country Code returned", verificationRequest.countryCode);

        } else if (!Utils.isOnline(1)){

            // Reached when Utils.isOnline(1) is false; error 807 is raised and nothing is sent.
            Log.d("nOTP/1.5.1", "newVerificationRequest: Not online");

            ErrorNotifier.notifyError(null, 807, "Network error", null);

        }else

        {
            // Only branch that contacts the server; postRequest fingerprints this exact JSON text.
            postRequest(url, gson.toJson(verificationRequest), new Callback() {

                @Override
                public void onFailure(Call call, final IOException e) {

                    // onFailure means no HTTP response arrived, for example a refused connection
                    // or a timeout under postRequest's limits. It is reported as 804 on the
                    // calling thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("nOTP/1.5.1", "onFailure: Verificationrequest: exception:"+String.valueOf(e));
                            ErrorNotifier.notifyError(null, 804, "Not able to establish connection to the server", "");

                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A 2xx reply carries the flash-call details. If the body can't be
                            // read, responseString stays null, Gson's fromJson returns null for
                            // it, and the 808 branch below reports it.
                            if (response.isSuccessful()) {
                                String responseString = null;
                                try {
                                    responseString = response.body().string();
                                } catch (IOException e) {
                                    Log.d("nOTP/1.5.1", "run: verificationRequest IOException: " + e);

                                }
                                final VerificationResponse verificationResponse = gson.fromJson(responseString, VerificationResponse.class);

                                // A parsed response with no error object is taken as an accepted
                                // request.
                                if (verificationResponse != null && verificationResponse.getError() == null) {

                                    // The server's timeout is used as milliseconds for both the
                                    // countdown and the expiration delay. For example, 30000 gives
                                    // about 30 one-second ticks and a Timeout report 30 s after
                                    // the reply.
                                    final long expectedTimeout = verificationResponse.getData().getTimeout();

                                    final CountDownTimer timerTick = new CountDownTimer(expectedTimeout, 1000) {

                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Timer.listener is a static hook that may be unset.
                                            // Each tick passes the remaining milliseconds, and
                                            // onFinish sends 0 so a display ends at zero.
                                            if (Timer.listener != null) {
                                                Timer.listener.getTimerTick(millisUntilFinished);
                                            }
                                        }

                                        @Override
                                        public void onFinish() {
                                            if (Timer.listener != null) {
                                                Timer.listener.getTimerTick(0);
                                            }
                                        }

                                    };

                                    // This request id keys the receiver's expected value, the
                                    // timeout report, ErrorNotifier's registration and the
                                    // VerificationConfig, so every later report refers to this
                                    // request.
                                    final String id = verificationResponse.getData().getResult().getRequestId();

                                    SessionManager.getInstance().getReceiver().setExpectedNumber(id);

                                    // Fires only if no call is recorded first, because
                                    // recordIncomingNumber removes it from timerHandler; otherwise
                                    // it reports failure "Timeout" for this id.
                                    final Runnable expiration = new Runnable() {

                                        @Override
                                        public void run() {
                                            ResultReporter.reportFailure(id, "Timeout");
                                        }
                                    };

                                    // Stores the server's call limit after startVerification's
                                    // CallCounter.reset() cleared the earlier count.
                                    CallCounter.record(verificationResponse.getData().getCallLimit());

                                    ErrorNotifier.register(id);

                                    // Captured as finals so the anonymous VerificationConfig can
                                    // hand them to the receiver.
                                    final String[] numbers = verificationResponse.getData().getPhysicalNumbers();
                                    final int digits = verificationResponse.getData().getNumberOfDigits();

                                    VerificationConfig config = new VerificationConfig() {

                                        @Override
                                        public String getRequestId() {
                                            return id;
                                        }

                                        @Override
                                        public String[] getPhysicalNumbers() {
                                            return numbers;
                                        }

                                        @Override
                                        public int getNumberOfDigits() {
                                            return digits;
                                        }

                                        @Override
                                        public void recordIncomingNumber(String incomingNumber) {
                                            // Stopping the expiration and the countdown before
                                            // reporting keeps a Timeout failure from following a
                                            // call that did arrive; the listener is then pushed to
                                            // 0.
                                            timerHandler.removeCallbacks(expiration);
                                            timerTick.cancel();

                                            if (Timer.listener != null) {
                                                Timer.listener.getTimerTick(0);
                                            }

                                            ResultReporter.reportIncomingCall(id, incomingNumber, digits);
                                        }
                                    };

                                    SessionManager.getInstance().getReceiver().setConfig(config);
                                    // Both timers start here, so the timeout counts from the
                                    // server's reply, not from startVerification.
                                    timerTick.start();

                                    timerHandler.postDelayed(expiration, expectedTimeout);

                                } else {



                                    // A 2xx whose body is unreadable or unparseable, or that
                                    // carries an error, ends in 808.
                                    Log.d("nOTP/1.5.1", "Verificationrequest onResponse: Not successful , Invalid response"+String.valueOf(response));

                                    ErrorNotifier.notifyError(null,808,"Error parsing the response / Invalid response from the server. Please report this",null);

                                }
                            } else {

                                // Non-2xx statuses go to handleErrorResponse, which also closes
                                // the response.
                                handleErrorResponse(response);
                            }
                        }
                    });

                }

            });
        }

    }

    /**
     * This method is to notify the verification server that call for verification was successfully received on the device
     * @param number String The number that is needed to be verified in E164 format
     * @param requestId String Request identifier for identifying the user verification initiated
     * @param incomingNumber String The number from where the verification call was initiated
     * @param numberOfDigits int The number of digits expected in the incoming number
     * @param deviceType String Device type in what user is making the verification request
     * @param attempt int number of attempt to send information to the server
     */
    public static void ratifyCallback(String number, String requestId, String incomingNumber, int numberOfDigits, String deviceType, final int attempt) {


        // Callbacks and the delayed retries run on the thread that calls ratifyCallback.
        final Handler handler = new Handler();
        
        // Final copies of the arguments so the retry runnable can call ratifyCallback again with
        // the same values.
        final String phoneNumber = number;
        final int digits = numberOfDigits;
        final String type = deviceType;
        final String callId = requestId;
        final String otp = incomingNumber;

        // The body carries the number, the incoming number and the device type; the request id and
        // digit count travel in the URL.
        RatifyRequest ratifyRequest = new RatifyRequest(number, incomingNumber, deviceType);

        Gson gson = new GsonBuilder().create();

        // Example URL: {server}/v2/accounts/{accountSid}/flashcalls/{requestId}?NumberOfDigits=4.
        putRequest(Utils.getServerUrl() + "/v2/accounts/" + SessionManager.getInstance().getConfig().getAccountSid() +
                        "/flashcalls/" + requestId + "?NumberOfDigits=" + numberOfDigits,
                gson.toJson(ratifyRequest), new Callback() {



                    @Override
                    public void onFailure(final Call call, final IOException e) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                               // After a transport failure, waits 150 ms and retries with attempt
                               // + 1 while attempt < 20. Starting from 0, that is at most 21 PUTs
                               // (attempts 0 to 20) before 804 is reported against this request
                               // id.
                               new Handler().postDelayed(new Runnable() {
                                   @Override
                                   public void run() {
                                       if(attempt < 20) {
                                           Log.d("nOTP/1.5.1", "run: "+attempt);
                                           ratifyCallback(phoneNumber, callId, otp, digits, type, attempt+1);

                                       }
                                       else {
                                           ErrorNotifier.notifyError(callId, 804, "Not able to establish connection to the server", null);
                                           Log.d("nOTP/1.5.1", "onFailure: ratifycallbackrequest: exception:"+String.valueOf(e));

                                       }
                                   }
                               }, 150L);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only 2xx replies are parsed. string() consumes and closes the
                                // body, and a read failure returns without notifying anyone.
                                if (response.isSuccessful()) {

                                    String responseString = null;
                                    try {
                                        responseString = response.body().string();
                                    } catch (IOException e) {
                                        Log.d("nOTP/1.5.1", "Exception :" + e.getMessage());
                                        return;
                                    }
                                    VerificationResponse verificationResponse = gson.fromJson(responseString, VerificationResponse.class);

                                    // A "success" status clears the ErrorNotifier entry registered
                                    // in requestVerification, looked up through the receiver's
                                    // current config.
                                    if (verificationResponse.getData().getResult().getStatus().equals("success")) {

                                        ErrorNotifier.clear(SessionManager.getInstance().getReceiver().getConfig().getRequestId());

                                    } else {

                                        // Any other status is a failure: reason "busy" maps to
                                        // 812, and any other or absent reason maps to 802, both
                                        // tied to callId.
                                        if (verificationResponse.getData().getResult().getReason()!=null && verificationResponse.getData().getResult().getReason().equals("busy")) {

                                            Log.d("nOTP/1.5.1", "Ratifycallback onResponse: Phone busy "+String.valueOf(response));

                                            ErrorNotifier.notifyError(callId,812,"Phone might have been busy on another call during verification. Or it's a timeout",null);

                                        } else {

                                            Log.d("nOTP/1.5.1", "Ratifycallback onResponse: veification timed out"+String.valueOf(response));

                                            ErrorNotifier.notifyError(callId,802,"The BelnonorVerification request has been timed out. Call was not recieved on this phone.",null);

                                        }

                                    }

                                } else {
                                    // Non-2xx replies are closed and not reported to the listener.
                                    response.close();
                                }

                            }
                        });

                    }
                });

    }

    //Helper method that makes a post call.

    /**
     * Make a POST Request
     * @param url String The url to hit
     * @param json String THe body of the call in json string
     * @param callback {@link Callback} The callback of the call and its response data
     * @return the enqueued call
     */
    private static Call postRequest(String url, String json, Callback callback) {

        // A new client is built per request. OkHttp's own retry is off, reads and writes are
        // capped at 5 s, and the connect timeout is the session timeout in seconds, so
        // timeoutSeconds 10 allows 10 s to connect. Hosts resolve through CustomDns.
        CustomDns customDns = new CustomDns();
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .readTimeout(5000L, TimeUnit.MILLISECONDS)
                .writeTimeout(5000L, TimeUnit.MILLISECONDS)
                .connectTimeout(SessionManager.getInstance().getTimeout(), TimeUnit.SECONDS)
                .dns(customDns)
                .build();

        // getBytes() uses the platform charset, which is UTF-8 on Android.
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json.getBytes());

        // The fingerprint is computed from the package name and this exact body text, so the
        // header is tied to the bytes sent.
        String fingerPrint = Utils.getFingerprint(SessionManager.getInstance().getContext().getPackageName(),json);

        Request request = null;

        // Every POST carries the config's app secret, app id and signature plus the fingerprint; a
        // null config throws here before anything is sent.
        request = new Request.Builder()
                .url(url)
                .post(body)
                .header("Verification-App-Secret", SessionManager.getInstance().getConfig().getAppSecret())
                .header("Verification-App-Id",SessionManager.getInstance().getConfig().getAppId())
                .header("Verification-App-Signature",SessionManager.getInstance().getConfig().getSignature())
                .header("Verification-Fingerprint",fingerPrint)
                .header("User-Agent", "BelnonorVerification/1.0")
                .build();


        // enqueue returns at once, and the callback runs on an OkHttp worker thread, which is why
        // callers re-post through a Handler.
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }



    /**
     * Same client limits, headers and asynchronous enqueue as postRequest, but sends PUT;
     * ratifyCallback uses it.
     */
    private static Call putRequest(String url, String json, Callback callback) {

        //OkHttp is a 3rd party class used for http transfers
        CustomDns customDns = new CustomDns();

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(5000L, TimeUnit.MILLISECONDS)
                .writeTimeout(5000L, TimeUnit.MILLISECONDS)
                .connectTimeout(SessionManager.getInstance().getTimeout(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .dns(customDns)
                .build();



        //Build the JSON request body
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json.getBytes());

        // Here the fingerprint takes the app signature from the config together with the body.
        String fingerPrint = Utils.getFingerprint(SessionManager.getInstance().getConfig().getSignature(),json);



        Request request = new Request.Builder()
                        .url(url)
                        .put(body)
                        .header("Verification-App-Secret", SessionManager.getInstance().getConfig().getAppSecret())
                        .header("Verification-App-Id",SessionManager.getInstance().getConfig().getAppId())
                        .header("Verification-App-Signature",SessionManager.getInstance().getConfig().getSignature())
                        .header("Verification-Fingerprint",fingerPrint)
                        .header("User-Agent", "BelnonorVerification/1.0")
                        .build();


        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }

    //Error Handling of Server given responses
    private static void handleErrorResponse(Response response) {

        // Maps a non-2xx status to an ErrorNotifier code, always with a null request id. For
        // example, 401 and 403 both give 805, 500 and 503 both give 806, and an unlisted status
        // such as 404 gives 811.
        switch (response.code()) {
            case 422:
                Log.d("nOTP/1.5.1", "onResponse: Invalid number format!");
                String invalidNumberMessage = null;
                try {
                    // For 422 the server's body text becomes the message and the HTTP status
                    // itself is the error code; a read failure leaves the message null.
                    invalidNumberMessage = response.body().string();
                } catch (IOException e) {
                    Log.d("nOTP/1.5.1", "Exception Unmarshalling invalidnumber: " + e);
                }
                ErrorNotifier.notifyError(null,422, invalidNumberMessage,null);

                break;

            // Handled like 422: the status is the code and the body is the message.
            case 429:
                Log.d("nOTP/1.5.1", "onResponse: Request has been throttled!");

                String throttledMessage = null;
                try {
                    throttledMessage = response.body().string();
                } catch (IOException e) {
                    Log.d("nOTP/1.5.1", "Throttled Exception: " + e);
                }
                ErrorNotifier.notifyError(null,429, throttledMessage,null);

                break;
            case 500:

                Log.d("nOTP/1.5.1", "onResponse: Payment required!!.");

                ErrorNotifier.notifyError(null,806,"Server error occured. Please report this",null);

                break;
            case 503:

                Log.d("nOTP/1.5.1", "onResponse: Server at max Capacity!! server error.");

                ErrorNotifier.notifyError(null,806,"Server error occured. Please report this",null);

                break;
            case 401:
            case 403:
                Log.d("nOTP/1.5.1", "onResponse: You are unauthorized or Auth failure occured..Please check your accountSID and auth tokens");

                ErrorNotifier.notifyError(null,805,"Auth failure error",null);

                break;
            case 402:

                Log.d("nOTP/1.5.1", "onResponse: Payment required!!.");

                ErrorNotifier.notifyError(null,817,"Payment required for service to work.",null);

                break;
            case 400:

                Log.d("nOTP/1.5.1", "onResponse: Payment required!!.");

                ErrorNotifier.notifyError(null,818,"There was an issue making request to the server. Please contact Example Inc",null);

                break;
            case 451:

                Log.d("nOTP/1.5.1", "onResponse: Service Not available in your region!!.");

                ErrorNotifier.notifyError(null,816,"Service not available in your region.",null);

                break;
            default:

                Log.d("nOTP/1.5.1", "Verificationrequest onResponse: Not successful "+String.valueOf(response));
                // Unmapped statuses log the HTTP reason phrase before reporting the generic 811.
                Log.e("nOTP/1.5.1", "Error:" + response.message());

                ErrorNotifier.notifyError(null,811,"Unknown error occured. Please report this",null);

                break;
        }
        // Closing after the switch covers every branch; for 422 and 429, string() already closed
        // the body, and closing again has no effect.
        response.close();


    }

}
