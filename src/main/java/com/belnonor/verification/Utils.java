package com.belnonor.verification;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.belnonor.verification.utils.SimDetails;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Utils {

    private static final String DEFAULT_SERVER_URL = "https://api.verification.example";

    /**
     * The verification server. The system property "belnonor.server" points it elsewhere, e.g. at
     * a server on this machine (http://127.0.0.1:8089), else "veltevik.server" (the app's own
     * server setting, whose stand-in also answers for verification). Give an address, not a host
     * name, so no name lookup is needed.
     */
    static String getServerUrl() {
        String url = System.getProperty("belnonor.server", System.getProperty("veltevik.server", ""));
        if (url.isEmpty()) {
            return DEFAULT_SERVER_URL;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** When the verification started, so the call's arrival can be timed against it. */
    static class TimeRecorder {
        static long startTime;

        void record(long timestamp) {
            startTime = timestamp;
        }
    }

    /** When the verification call arrived. */
    static class CallTimestampRecorder {
        static long callTime;

        void recordCallTime(long timestamp) {
            callTime = timestamp;
            Log.d("nOTP/1.5.1", "recordCallTime: call after " + (timestamp - TimeRecorder.startTime) + " ms");
        }
    }

    /** What the server is told about the handset with a verification request. */
    static VerificationRequest.DeviceDetails getCustomData() {
        Context context = SessionManager.getInstance().getContext();
        VerificationRequest.DeviceDetails details = new VerificationRequest.DeviceDetails();
        details.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        details.setSdkVersion(String.valueOf(Build.VERSION.SDK_INT));
        details.setBrand(Build.BRAND);
        details.setManufacturer(Build.MANUFACTURER);
        details.setUuid(SimDetails.getUniqueId(context));
        details.setSupportVoiceAndData(SimDetails.isConcurrentVoiceAndDataSupported(
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)));
        details.setInternetConnectivity(String.valueOf(isOnline(1)));
        return details;
    }

    /** True when a network is connected, checked up to the given number of times. */
    static boolean isOnline(int attempts) {
        ConnectivityManager manager = (ConnectivityManager) SessionManager.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int i = 0; i < Math.max(1, attempts); i++) {
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /** HMAC-SHA256 of the request body keyed with the given value, in Base64. */
    static String getFingerprint(String key, String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.d("nOTP/1.5.1", "getFingerprint: " + e.getMessage());
            return "";
        }
    }

    /** The two-letter country of a time zone id such as "Asia/Kuala_Lumpur", or null. */
    static String getCountryCodeFromTimeZone(String timeZoneId) {
        try {
            String region = android.icu.util.TimeZone.getRegion(timeZoneId);
            return region != null && region.length() == 2 ? region : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * True when a verification is expected and the caller is one of the server's numbers followed
     * by the expected count of digits.
     */
    static boolean isExpectedCaller(String incomingNumber, String[] physicalNumbers, int numberOfDigits,
                                    String expectedRequest) {
        if (incomingNumber == null || physicalNumbers == null || expectedRequest == null) {
            return false;
        }
        String incoming = incomingNumber.replaceAll("[^0-9]", "");
        for (String physicalNumber : physicalNumbers) {
            String prefix = physicalNumber == null ? "" : physicalNumber.replaceAll("[^0-9]", "");
            if (!prefix.isEmpty() && incoming.startsWith(prefix)
                    && incoming.length() - prefix.length() == numberOfDigits) {
                return true;
            }
        }
        return false;
    }
}
