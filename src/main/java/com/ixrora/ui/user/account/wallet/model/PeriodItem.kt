/*
 * Filter periods with display labels. getValue returns the epoch milliseconds of the period's
 * start, counted back from now in the default Calendar and time zone.
 */
package com.ixrora.ui.user.account.wallet.model

import java.util.Calendar
import java.util.Date

enum class PeriodItem(val period: String) {
    LAST_WEEK ("Son 1 Hafta"),
    LAST_MONTH("Son 1 Ay"),
    LAST_SIX_MONTH("Son 6 Ay"),
    LAST_YEAR("Son 1 Yıl");

    fun getValue(): Long {
        var date = Date()
        var calendar = Calendar.getInstance().apply { time = date }
        // For LAST_WEEK with Monday (2) as the first day and today Wednesday (4): (4 - 2 + 7) % 7
        // = 2, and 2 + 7 gives 9 days back. That lands on the previous Monday at the current time
        // of day.
        when(this) {
            // Start of the previous calendar week
            LAST_WEEK -> calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7) - 7)
            LAST_MONTH -> calendar.add(Calendar.MONTH, -1)
            LAST_SIX_MONTH -> calendar.add(Calendar.MONTH, -6)
            LAST_YEAR -> calendar.add(Calendar.YEAR, -1)
        }
        date = calendar.time
        return date.time
    }
}
