/*
 * Converts phone numbers to E.164 form and checks whether a string already has that shape. getE164
 * formats against the region reported by the mobile network, using PhoneNumberUtils from API 21,
 * libphonenumber from API 14, and the raw input below that.
 */
package com.belnonor.verification;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public final class NumberHelper {

    //Getting a number in all forms and returning E164 format
    public static String getE164(String phoneNumber)
    {
        // Region comes from the network's country ISO, upper-cased into the form the formatters
        // expect, such as "US". It needs SessionManager's context to be set first.
        String defaultCountry = ((TelephonyManager)SessionManager.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso().toUpperCase(Locale.ENGLISH);

        Log.d("VerificatrixLibrary:","getE164: "+"DefaultCountry:"+ defaultCountry+ "PhoneNumber:"+ phoneNumber );

        String ret = null;

        if (Build.VERSION.SDK_INT >= 21)
        {
            ret = PhoneNumberUtils.formatNumberToE164(phoneNumber,defaultCountry);

            Log.d("VerificatrixLibrary:","getE164: "+  ">lollipop : "+ ret);

        }else  if (Build.VERSION.SDK_INT >= 14){


            try {
                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                ret = phoneNumberUtil.format(phoneNumberUtil.parse(phoneNumber, defaultCountry), PhoneNumberUtil.PhoneNumberFormat.E164);
                Log.d("VerificatrixLibrary:","getE164: "+  ">ics : "+ ret);
            } catch (NumberParseException e) {
                Log.e("VerificatrixLibrary", "Caught: " + e.getMessage(), e);
                ret = phoneNumber;
            }
        }else {
            Log.d("VerificatrixLibrary:","getE164: "+"<ics : "+ phoneNumber);
            ret = phoneNumber;
        }

        // Any formatter that yields null falls back to the input. For example, a number the API 21
        // formatter rejects comes back unchanged, so null is returned only for a null input.
        if(ret ==null && phoneNumber != null)
            ret = phoneNumber;


        return ret;
    }

    /**
     * Check basic validity of Phone number
     * @param str number that is needed to be validate for E164
     * @return boolean is number in E164
     */

    public static boolean isE164(String str)
    {


        // A null input throws here. "+1234" passes. "+0123" fails the leading-zero check, and "+12
        // 34" fails the digits check because spaces and dashes are not digits.
        if ((str.length() < 5))
            return false;

        if (str.charAt(0) != '+')
            return false;
        if (str.charAt(1) == '0')
            return false;
        // check the code part
        return TextUtils.isDigitsOnly(str.substring(1, str.length()));
    }
}
