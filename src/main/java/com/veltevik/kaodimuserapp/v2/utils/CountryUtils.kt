/*
 * Maps a country name from Constants to its two-letter code or its flag drawable, and falls back
 * to Malaysia for any name not listed.
 */
package com.veltevik.kaodimuserapp.v2.utils

import com.veltevik.kaodimuserapp.R

class CountryUtils {

    /**
     * The companion object lets callers write CountryUtils.getCountryCodeFromCountryName(...)
     * without creating an instance.
     */
    companion object {

        fun getCountryCodeFromCountryName(countryName:String):String{
            // The default stays MY for unmatched input, so Japan, an empty string or lowercase
            // singapore all return MY, while Singapore returns SG.
            var countryCode = "MY"
            when(countryName){
                Constants.CONST_MALAYSIA -> countryCode = "MY"
                Constants.CONST_SINGAPORE -> countryCode = "SG"
                Constants.CONST_INDONESIA -> countryCode = "ID"
                Constants.CONST_PHILIPPINES -> countryCode = "PH"
            }

            return countryCode
        }

        fun getCountryFlagFromCountryName(countryName: String):Int{
            // This uses the same fallback as the code lookup, so an unlisted or differently cased
            // name gets the Malaysia flag and matches the MY code.
            var flag = R.drawable.img_flag_malaysia

            when(countryName){
                Constants.CONST_MALAYSIA -> flag = R.drawable.img_flag_malaysia
                Constants.CONST_SINGAPORE -> flag = R.drawable.img_flag_singapore
                Constants.CONST_INDONESIA -> flag = R.drawable.img_flag_indonesia
                Constants.CONST_PHILIPPINES -> flag = R.drawable.img_flag_philippines
            }
            return flag
        }
    }
}
