/*
 * Classifies the device's current local hour into a coarse part of the day.
 */
package com.veltevik.kaodimuserapp.v2.utils

import java.util.Calendar

class TimeUtils {


    enum class TIMEOFDAY{
        MORNING, AFTERNOON, EVENING
    }

    companion object {
        fun getTimeOfDay(): TIMEOFDAY{
            val calendarInstance = Calendar.getInstance()
            val hour = calendarInstance.get(Calendar.HOUR_OF_DAY)

            // Hours 0–11 are morning, 12–14 afternoon and 15–23 evening: 14:59 gives AFTERNOON,
            // while 15:00 gives EVENING.
            return if( hour in 0..11 ){
                   TIMEOFDAY.MORNING
                }
                else if(hour in 12..14){
                   TIMEOFDAY.AFTERNOON
                }
            else {
                TIMEOFDAY.EVENING
            }
        }


    }
}
