package com.belnonor.verification;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Calendar;
import java.util.Locale;

public class DeviceInfoHelper {

    /**
     * Build values are read once, when the class loads. deviceId, networkOperator and countryCode
     * are refreshed on every push.
     */
    private static int sdkVersion = Build.VERSION.SDK_INT;
    private static String deviceName = Build.DEVICE;
    private static String model = Build.MODEL;
    private static String productName = Build.PRODUCT;
    private static String deviceId;

    private static String networkOperator;
    private static String countryCode;

    /**
     * The method to push all the devices info to the server
     */
    public static void pushDeviceInfo() {

        SessionManager sessionManager = SessionManager.getInstance();
        TelephonyManager telephonyManager = (TelephonyManager) sessionManager.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        networkOperator = telephonyManager.getNetworkOperator();

        countryCode = getCountryCode();

        // Without READ_PHONE_STATE this lookup throws SecurityException. deviceId then keeps its
        // previous value, which is null on the first push, and the push still goes ahead.
        try {
            deviceId = telephonyManager.getDeviceId();
        } catch (SecurityException ex) {
            Log.d("Verificatrixlibrary", "pushDeviceInfo: Permission exception : " + ex.getMessage());
        }

        DeviceInfoPayload deviceInfo = new DeviceInfoPayload(sdkVersion,deviceName,model,productName
                                                                ,deviceId,networkOperator,countryCode);
        // Registration errors are only logged and never reach the caller.
        try {
            //Make a call to register device
            RequestHelper.registerDevice(deviceInfo);

        } catch (Exception ex) {
            Log.d("nOTP/1.5.1", "pushDeviceInfo: Exception thrown: " + ex.getMessage());
        }

    }

    /**
     * The method to fetch a country code
     * 
     * @return String the Country Code
     */
    public static String getCountryCode() {
        TelephonyManager tm = (TelephonyManager) SessionManager.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);

        //Fetch Country Code from the network
        countryCode = tm.getNetworkCountryIso().toUpperCase(Locale.ENGLISH);

        //if it not a valid country code
        if (!(countryCode!=null && countryCode.length()==2))
        {
            //Fetch it from the Timezone as Plan B
            countryCode=Utils.getCountryCodeFromTimeZone(Calendar.getInstance().getTimeZone().getID());
            //If still not found, fall back to XZ
            if(countryCode==null)
                return "XZ";
        }

        return countryCode;
    }

}
