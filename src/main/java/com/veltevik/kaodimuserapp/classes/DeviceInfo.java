/*
 * Reports device, locale, time zone, telephony and build facts from one shared instance bound to
 * the application context. Getters read system state on each call instead of caching it, so values
 * follow later changes to locale, time zone or network. When no TelephonyManager is available, the
 * telephony getters fall back to the locale's country or to an empty string.
 */
package com.veltevik.kaodimuserapp.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.veltevik.kaodimuserapp.BuildConfig;
import com.veltevik.kaodimuserapp.v2.utils.HardwareUtils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Facts about this device that go with its push registration.
 */
public class DeviceInfo {

    private static DeviceInfo instance;
    private final Context context;

    private DeviceInfo(Context context) {
        // Keeps the application context so the long-lived shared instance does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context creates the instance, and contexts passed later are ignored.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The network's country when there is a SIM, else the one of the device's locale.
     */
    public String getCountry() {
        TelephonyManager telephony = telephony();
        String iso = telephony == null ? null : telephony.getNetworkCountryIso();
        // The network ISO code is upper-cased, so "my" gives "MY". With no network code and a
        // default locale of en_US, the result is "US", and a locale without a country gives an
        // empty string.
        return (iso == null || iso.isEmpty()) ? Locale.getDefault().getCountry() : iso.toUpperCase(Locale.ROOT);
    }

    /** The time zone the device is set to, e.g. "Asia/Kuala_Lumpur". */
    public String getRegion() {
        return TimeZone.getDefault().getID();
    }

    /** The city part of the time zone, e.g. "Kuala Lumpur". */
    public String getCity() {
        String id = TimeZone.getDefault().getID();
        // Takes the text after the last slash and turns underscores into spaces. An ID with no
        // slash, such as "UTC", comes back whole because lastIndexOf returns -1 and the substring
        // starts at 0.
        return id.substring(id.lastIndexOf('/') + 1).replace('_', ' ');
    }

    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getOsName() {
        return "Android";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getCarrier() {
        TelephonyManager telephony = telephony();
        // Without a TelephonyManager this gives an empty string rather than null.
        return telephony == null ? "" : telephony.getNetworkOperatorName();
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getFingerPrint() {
        return Build.FINGERPRINT;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getHardware() {
        return Build.HARDWARE;
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    /** "tablet" for large screens, "phone" otherwise. */
    public String getType() {
        // Masks screenLayout down to its size bits. LARGE and XLARGE count as "tablet", and SMALL,
        // NORMAL and an undefined size count as "phone".
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
    }

    public boolean isGooglePlayServicesEnabled() {
        return HardwareUtils.INSTANCE.isGooglePlayServicesAvailable(context);
    }

    /**
     * The SIM's number, or "" when there is none or the phone permission was not granted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneNumber() {
        try {
            TelephonyManager telephony = telephony();
            String number = telephony == null ? null : telephony.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }
}
