/*
 * Splits a phone number into its country calling code and national number using libphonenumber,
 * and returns them as a Pair of strings; any parse failure gives two empty strings.
 */
package com.veltevik.kaodimuserapp.v2.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneUtils {
    companion object{
        fun getPhoneNumberDisplay(countryName: String, mobileNumber: String): Pair<String, String>{
            return try {
                val phoneUtil = PhoneNumberUtil.getInstance()
                val phoneNumber = phoneUtil.parseAndKeepRawInput(mobileNumber, countryName)
                val countryCode = phoneNumber.countryCode.toString()
                // The national number is converted from a number, so a leading national zero is
                // not kept.
                val mobileNo = phoneNumber.nationalNumber.toString()
                Pair(countryCode,mobileNo)
            } catch (e: NumberParseException) {
                Pair("","")
            }
        }
    }
}
