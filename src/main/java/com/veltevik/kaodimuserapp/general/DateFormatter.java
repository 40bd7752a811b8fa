/*
 * Formats and parses dates with SimpleDateFormat in Locale.US, and turns a millisecond duration
 * into hour and minute text. formatDate adds an ordinal suffix to the day using getDateSuffix.
 * formatDateString chains convertStringToDate into convertDateToString, so a string that fails to
 * parse comes back as null and then as an empty string. getInstance lazily creates one shared
 * instance for the instance methods; the static helpers need none. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.veltevik.kaodimuserapp.general;

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    private static volatile DateFormatter config = null;
    public static final String BACKEND_STANDARD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Derived sizes: a minute is 60,000 ms, an hour 3,600,000 and a day 86,400,000. A month is
     * taken as 30 days and a year as 365 days.
     */
    private static long SECOND_MILLIS = 1000;
    public static long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static long MONTH_MILLIS = 30 * DAY_MILLIS;
    private static long YEAR_MILLIS = 365 * DAY_MILLIS;

    public static DateFormatter getInstance() {
        if (config == null) {
            config = new DateFormatter();
        }

        return config;
    }

    /**
     * Example: a date of 2 March 2021 formats as "02 Mar 21". That string is split on spaces into
     * three parts and the suffix for day 2 is inserted, giving "02nd Mar 21". The leading zero
     * from "dd" is kept. The Calendar and the formatter both use the default time zone, so the
     * suffix matches the printed day.
     */
    public String formatDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy", Locale.US);
        String formattedDate = sdf.format(date);
        return formattedDate.split(" ")[0] +
                getDateSuffix(cal.get(Calendar.DAY_OF_MONTH)) +
                " " + formattedDate.split(" ")[1] + " " + formattedDate.split(" ")[2];
    }

    /**
     * Examples: 22 ends in "2" and gives "nd"; 12 falls in 11 to 13 and keeps "th"; 31 ends in "1"
     * and gives "st".
     */
    public String getDateSuffix(int date) {
        String dateStr = String.valueOf(date);
        String suff = "th";
        // 11th, 12th and 13th keep the default suffix
        if ((date <= 10) || (date >= 14)) {
            if (dateStr.endsWith("1")) {
                suff = "st";
            } else if (dateStr.endsWith("2")) {
                suff = "nd";
            } else if (dateStr.endsWith("3")) {
                suff = "rd";
            }
        }

        return suff;
    }

    public static Date convertStringToDate(String originalDateStr, String pattern) {

        SimpleDateFormat originalFormat = new SimpleDateFormat(pattern, Locale.US);

        Date newDate = null;
        try {
            // On a ParseException the stack trace is printed and null is returned.
            newDate = originalFormat.parse(originalDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    public static String convertDateToString(Date date, String newPattern) {
        String newDateStr = "";

        if (date != null) {
            SimpleDateFormat newFormat = new SimpleDateFormat(newPattern, Locale.US);
            newDateStr = newFormat.format(date);
        }

        return newDateStr;
    }

    public static String formatDateString(String originalDateStr, String originalFormat, String newFormat) {
        Date date = convertStringToDate(originalDateStr, originalFormat);
        return convertDateToString(date, newFormat);
    }

    /**
     * Example: 5,400,000 ms gives hours = 1 and minutes = (5,400,000 - 3,600,000) / 60,000 = 30,
     * producing the "hour" text for "1", a space, then the "minutes" text for "30". Zero hours
     * drops the hour part entirely. Zero minutes still uses the plural key, and leftover seconds
     * are discarded.
     */
    public static String formatTimeString(long d, DictionaryRepository dictionaryRepository) {
        long hours = d / HOUR_MILLIS;
        long minutes = (d - hours * HOUR_MILLIS) / MINUTE_MILLIS;
        StringBuilder durationStringBuilder = new StringBuilder();
        if (hours > 0) {
            durationStringBuilder.append(dictionaryRepository.getString(hours > 1 ? "hours" : "hour", Long.toString(hours)));
            durationStringBuilder.append(" ");
        }
        durationStringBuilder.append(dictionaryRepository.getString(minutes != 1 ? "minutes" : "minute", Long.toString(minutes)));

        return durationStringBuilder.toString();
    }
}
