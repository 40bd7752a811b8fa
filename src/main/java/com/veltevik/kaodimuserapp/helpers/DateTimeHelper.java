package com.veltevik.kaodimuserapp.helpers;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The device's time zone as the server takes it.
 */
public class DateTimeHelper {

    private static DateTimeHelper instance;

    private DateTimeHelper() {
    }

    public static DateTimeHelper getInstance() {
        if (instance == null) instance = new DateTimeHelper();
        return instance;
    }

    /**
     * Whole hours from UTC at this moment (daylight saving included), e.g. 8 in Kuala Lumpur.
     * Read on every call, so a change of the device's zone counts at once.
     */
    public int getTimeZoneOffset() {
        TimeZone zone = TimeZone.getDefault();
        return (int) TimeUnit.MILLISECONDS.toHours(zone.getOffset(System.currentTimeMillis()));
    }
}
