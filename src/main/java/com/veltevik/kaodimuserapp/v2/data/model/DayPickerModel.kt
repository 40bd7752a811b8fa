/*
 * Holds a day's label text together with that day's list of CalendarModel entries.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class DayPickerModel(
    var dayText: String = "",
    var timePickers: List<CalendarModel> = listOf()
)
