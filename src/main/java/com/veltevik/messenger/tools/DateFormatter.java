package com.veltevik.messenger.tools;

import android.content.Context;
import android.text.format.DateFormat;

import com.veltevik.messenger.v2.repositories.dictionaryRepository.DictionaryRepository;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the messenger shows them: times follow the device's 12 or 24 hour setting, and
 * recent days are named (kaomessenger_today, kaomessenger_yesterday).
 */
public class DateFormatter {

    private static DateFormatter instance;

    private DateFormatter() {
    }

    public static DateFormatter getInstance() {
        if (instance == null) instance = new DateFormatter();
        return instance;
    }

    public static Date convertStringToDate(String dateString, String pattern) {
        return com.veltevik.kaodimuserapp.general.DateFormatter.convertStringToDate(dateString, pattern);
    }

    /**
     * For a chat in the inbox: the time for today, "Yesterday", then the day and month, with the
     * year once it is not this year.
     */
    public String formatDateToString(Date date, Context context, DictionaryRepository dictionaryRepository) {
        int daysAgo = daysAgo(date);
        if (daysAgo == 0) return time(date, context);
        if (daysAgo == 1) return dictionaryRepository.getString("kaomessenger_yesterday");
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return new SimpleDateFormat(thisYear ? "d MMM" : "d MMM yyyy", Locale.US).format(date);
    }

    /**
     * For a message: its time, after "Today" or "Yesterday" or the date when it is older. A null
     * date (an unparsable time) gives an empty string.
     */
    public String timeWrapDate(Date date, Context context, DictionaryRepository dictionaryRepository) {
        if (date == null) return "";
        int daysAgo = daysAgo(date);
        String day;
        if (daysAgo == 0) day = dictionaryRepository.getString("kaomessenger_today");
        else if (daysAgo == 1) day = dictionaryRepository.getString("kaomessenger_yesterday");
        else day = new SimpleDateFormat("d MMM yyyy", Locale.US).format(date);
        return day + ", " + time(date, context);
    }

    private static String time(Date date, Context context) {
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Whole calendar days between the date and today in the device's zone: 0 today, 1 yesterday.
     */
    private static int daysAgo(Date date) {
        Calendar then = startOfDay(date);
        Calendar today = startOfDay(new Date());
        long diff = today.getTimeInMillis() - then.getTimeInMillis();
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
