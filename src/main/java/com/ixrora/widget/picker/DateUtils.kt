/*
 * Calendar helpers for the picker, using the default locale.
 */
package com.ixrora.widget.picker

import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun toCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = date
        // Seconds and milliseconds are cleared, so 10:15:42.300 becomes 10:15:00.000, while
        // minutes and larger fields stay.
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        return calendar
    }

    fun now(): Date {
        val calendar = Calendar.getInstance(Locale.getDefault())
        return calendar.time
    }
}
