/*
 * Reads SIM and subscription state for up to two slots, on whichever API-level path the device
 * supports, and keeps a random ID for each install. Methods that need READ_PHONE_STATE check it
 * first. If it is missing, they start a permission request on the context as an Activity and
 * return a fallback value at once instead of waiting for the user. Results come back as readable
 * strings or counts, not raw telephony objects. getUniqueId is separate from the SIM code and uses
 * its own preferences file.
 */
package com.belnonor.verification.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.UUID;

/**
 * This is a utilities class which uses permissions to support multiple SIM card Updates
 */
public class SimDetails {

    /**
     * @return the subscription manager, or null below API 22
     */
    public static SubscriptionManager getSubscriptionManager(Context context) {
        // SubscriptionManager arrived in API 22 (LOLLIPOP_MR1), so callers must handle the null.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 ? null : (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    /**
     * @return whether voice and data can be used at the same time; false when unknown or below API 26
     */
    public static boolean isConcurrentVoiceAndDataSupported(TelephonyManager telephonyManager) {
        // isConcurrentVoiceAndDataSupported exists from API 26, so an older device or a null
        // manager gives false.
        return telephonyManager == null ? false
                : Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? false
                : telephonyManager.isConcurrentVoiceAndDataSupported();
    }

    /**
     * Returns the currently active subscriptions.
     * Returns null below API 22 or when the phone state permission is missing, in which case it is requested.
     *
     * @param context - Activity context
     * @return list of subscription info
     */
    public static List<SubscriptionInfo> getActiveSubscriptionInfoList(Context context) {
        List<SubscriptionInfo> activeSubscriptionInfoList = null;
        SubscriptionManager subscriptionManager = getSubscriptionManager(context);
        if (subscriptionManager == null) {
            return null;
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // The cast means a context that is not an Activity throws ClassCastException here. 88
            // is the request code the Activity's result callback receives. The list stays null
            // until a later call with the permission granted.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE}, 88);
        } else {
            activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        }
        return activeSubscriptionInfoList;
    }


    public static int getActiveSimCount(Context context) {

        // Below API 22 there is no subscription API to count SIMs, so one SIM is assumed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1)
            return 1;
        else if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // While the permission is pending, the count is reported as 1, not 0.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE}, 88);
            return 1;
        } else {
            // With the permission granted, this counts active subscriptions, giving 0 when there
            // are none.
            return getSubscriptionManager(context).getActiveSubscriptionInfoCount();
        }
    }

    public static String getSimStatusMessage(Context context) {

        // Fallback text for a missing permission, no active slot, or an old-API SIM that is not
        // ready.
        String simStatus = "No SIM card not available";

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE}, 88);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager subscriptionManager = getSubscriptionManager(context);
                // Only slots 0 and 1 are queried, so a third slot is never reported.
                SubscriptionInfo subscriptionInfo0 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
                SubscriptionInfo subscriptionInfo1 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);

                // A slot counts as active only if it has a subscription whose carrier name is not
                // exactly No service. For example, slot 0 active with slot 1 empty gives SIM 1 is
                // active.
                if (subscriptionInfo0 != null && subscriptionInfo1 != null && !subscriptionInfo0.getCarrierName().equals("No service") && !subscriptionInfo1.getCarrierName().equals("No service")) {
                    return "Both sim are active";
                } else if (subscriptionInfo0 != null && !subscriptionInfo0.getCarrierName().equals("No service")) {
                    return "SIM 1 is active";
                } else if (subscriptionInfo1 != null && !subscriptionInfo1.getCarrierName().equals("No service")) {
                    return "SIM 2 is active";
                } else {
                    return simStatus;
                }
            } else {
                // Below API 22 only the default SIM is checked, through SIM_STATE_READY.
                TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    simStatus = "SIM 1 is active";
                }
            }

        }

        return simStatus;
    }

    public static StringBuffer getSimSerialNumbers(Context context) {
        StringBuffer serialNumber = new StringBuffer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // This call may itself start a permission request and return null, which leaves the
            // buffer empty.
            List<SubscriptionInfo> subscriptionInfos = getActiveSubscriptionInfoList(context);
            if (subscriptionInfos != null && subscriptionInfos.size() > 0) {
                SubscriptionManager subscriptionManager = getSubscriptionManager(context);
                SubscriptionInfo subscriptionInfo0 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
                SubscriptionInfo subscriptionInfo1 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);
                if (subscriptionInfo0 != null && !subscriptionInfo0.getCarrierName().equals("No service"))
                    serialNumber.append("\n \n Serial Number Sim One : " + subscriptionInfos.get(0).getIccId());
                if (subscriptionInfo1 != null && !subscriptionInfo1.getCarrierName().equals("No service")) {
                    // With one active subscription the list has only index 0, so that entry is
                    // used. For example, a SIM only in slot 1 skips the line above and its ID is
                    // read from index 0.
                    SubscriptionInfo subscriptionInfo = subscriptionInfos.size() == 1 ? subscriptionInfos.get(0) : subscriptionInfos.get(1);
                    serialNumber.append("\n Serial Number Sim Two : " + subscriptionInfo.getIccId());
                }
            }

            // Returns an empty buffer, not null, when no slot is active.
            return serialNumber;
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != telephonyManager) {
                // Old-API path: one line for the default SIM, with no permission check in this
                // method.
                serialNumber = serialNumber.append("Serial Number " + telephonyManager.getSimSerialNumber());
                return serialNumber;

            } else return null;
        }
    }

    /**
     * Used both as the preferences file name and as the key inside it.
     */
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";


    /**
     * Synchronized on the class, so two first calls cannot each create and store a different ID.
     */
    public synchronized static String getUniqueId(Context context) {
        String uniqueID = null;
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
        // A new UUID is created only on the first call, or after the app's data has been cleared.
        if (uniqueID == null) {
            uniqueID = UUID.randomUUID().toString();
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // value for later reads.
            sharedPrefs.edit().putString(PREF_UNIQUE_ID, uniqueID).apply();
        }
        return uniqueID;
    }
}
