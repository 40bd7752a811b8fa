/*
 * Calendar months with their days as Calendar entries, plus CalendarMeta flags for the whole
 * response.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class DatesResponse(val meta: CalendarMeta, val calendar_months: List<CalendarMonth>) {

    class CalendarMonth(val month: Int, val year: Int, val surchargable:Boolean, val rebatable:Boolean,
                        val days: List<Calendar>)
}
