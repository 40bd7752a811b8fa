/*
 * Formats numbers as amounts and parses amount text back into numbers, picking a locale by the
 * session's country name: Indonesia, Singapore and the Philippines have their own locale, and any
 * other name falls back to Malaysia. The public entry points route through the `when` on country
 * to a per-locale pair of format and parse helpers, which all build their NumberFormat through one
 * of four factory methods. Indonesian amounts never show fraction digits, while the others show
 * two unless truncation is asked for and the value is whole. Each call builds a fresh
 * NumberFormat, so no formatter state is shared between calls.
 */
package com.veltevik.kaodimuserapp.v2.utils

import com.veltevik.kaodimuserapp.v2.configs.SessionConfig

import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import kotlin.jvm.JvmStatic

object CurrencyUtils {
    /**
     * "in" is the legacy Java language code for Indonesian.
     */
    private val localeID: Locale = Locale("in", "ID")
    private val localeMY: Locale = Locale("ms", "MY")
    private val localePH: Locale = Locale("en", "PH")
    private val localeSG: Locale = Locale("en", "SG")

    @JvmStatic
    fun parseStringToCurrency(text: String): Number? {
        // Any country name not matched here, including an unexpected one, is parsed with the
        // Malaysian locale.
        return when (SessionConfig.getCountryName()) {
            "Indonesia" -> parseIDStringToDouble(text)
            "Singapore" -> parseSGStringToDouble(text)
            "Philippines" -> parsePHStringToDouble(text)
            else -> parseMYStringToDouble(text)
        }
    }

    @JvmStatic
    fun parseCurrencyToString(number: Number, isTruncation: Boolean): String {
        // Indonesia ignores isTruncation because its format is fixed at zero fraction digits.
        return when (SessionConfig.getCountryName()) {
            "Indonesia" -> numberFormatForID(number)
            "Singapore" -> numberFormatForSG(number,isTruncation)
            "Philippines" -> numberFormatForPH(number,isTruncation)
            else -> numberFormatForMY(number,isTruncation)
        }
    }
    /**
     * Always passes false, so Malaysian, Singapore and Philippine amounts keep two decimals even
     * when whole.
     */
    @JvmStatic
    fun parseCurrencyToStringWithoutTruncation(number: Number): String {
        return parseCurrencyToString(number, false)
    }

    @JvmStatic
    fun numberFormatForID(number: Number):String {
        return getCurrencyFormatID(0, 0).format(number)
    }

    @JvmStatic
    fun parseIDStringToDouble(text: String): Number? {
        return try {
            // NumberFormat.parse reads a leading number and yields a Long or Double; text it
            // cannot start parsing raises ParseException, which becomes null.
            getCurrencyFormatID(0, 0).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    private fun numberFormatForMY(number: Number, isTruncation:Boolean):String {
        // Zero digits only when truncating a whole value: 12.0 gives toLong 12, equal to 12.0, so
        // "12"; 12.5 gives 12, not equal, so two digits and "12.50".
        val minLength = if (isTruncation && number.toLong().toDouble() == number.toDouble())0 else 2
        return getCurrencyFormatMY(minLength, minLength).format(number)
    }

    @JvmStatic
    fun parseMYStringToDouble(text: String): Number? {
        return try {
            // Parsing always uses the two-digit format regardless of how the text was formatted.
            getCurrencyFormatMY(2, 2).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    private fun numberFormatForPH(number: Number, isTruncation:Boolean):String {
        val minLength = if (isTruncation && number.toLong().toDouble() == number.toDouble())0 else 2
        return getCurrencyFormatPH(minLength, minLength).format(number)
    }

    @JvmStatic
    fun parsePHStringToDouble(text: String): Number? {
        return try {
            getCurrencyFormatPH(2, 2).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    private fun numberFormatForSG(number: Number, isTruncation:Boolean):String {
        val minLength = if (isTruncation && number.toLong().toDouble() == number.toDouble())0 else 2
        return getCurrencyFormatSG(minLength, minLength).format(number)
    }

    @JvmStatic
    fun parseSGStringToDouble(text: String): Number? {
        return try {
            getCurrencyFormatSG(2, 2).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    private fun getCurrencyFormatSG(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat {
        // Grouping and decimal separators come from the locale's data, so the same number renders
        // differently per country.
        val nf = NumberFormat.getInstance(localeSG)
        nf?.maximumFractionDigits = maximumFractionDigits
        nf?.minimumFractionDigits = minimumFractionDigits
        return nf
    }

    @JvmStatic
    private fun getCurrencyFormatMY(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat {
        val nf = NumberFormat.getInstance(localeMY)
        nf?.maximumFractionDigits = maximumFractionDigits
        nf?.minimumFractionDigits = minimumFractionDigits
        return nf
    }

    @JvmStatic
    private fun getCurrencyFormatID(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat {
        val nf = NumberFormat.getInstance(localeID)
        nf?.maximumFractionDigits = maximumFractionDigits
        nf?.minimumFractionDigits = minimumFractionDigits
        return nf
    }

    @JvmStatic
    private fun getCurrencyFormatPH(minimumFractionDigits: Int, maximumFractionDigits: Int): NumberFormat {
        val nf = NumberFormat.getInstance(localePH)
        nf?.maximumFractionDigits = maximumFractionDigits
        nf?.minimumFractionDigits = minimumFractionDigits
        return nf
    }
}
