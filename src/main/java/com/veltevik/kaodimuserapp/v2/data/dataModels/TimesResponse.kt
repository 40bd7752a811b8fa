/*
 * Pairs calendar meta with time slots, each a Calendar from this package.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class TimesResponse(val meta: CalendarMeta,
                    val timeslots: List<Calendar>)
