package com.veltevik.messenger.v2.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Milliseconds since 1970 as the server writes times, e.g. 2020-03-01T10:30:00.000+0800, in
     * the device's zone.
     */
    fun convertLongToString(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date(millis))

    /**
     * Whether two times fall on the same calendar day in the device's zone.
     */
    fun hasSameDate(millisFirst: Long, millisSecond: Long): Boolean {
        val first = Calendar.getInstance().apply { timeInMillis = millisFirst }
        val second = Calendar.getInstance().apply { timeInMillis = millisSecond }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }
}
