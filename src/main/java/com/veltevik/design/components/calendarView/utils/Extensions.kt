/*
 * Builds a date's YearMonth from its year and month fields.
 */
package com.veltevik.design.components.calendarView.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

fun getYearMonth(date: LocalDate): YearMonth = YearMonth.of(date.year, date.month)
