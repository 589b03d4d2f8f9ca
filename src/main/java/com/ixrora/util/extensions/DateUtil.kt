/*
 * Date helpers built on the default Calendar and time zone: day comparisons, day and year
 * arithmetic, string parsing and formatting, and duration text. Relative checks such as isTomorrow
 * compare against the current time at each call, and getDateCategory chains them into a day
 * bucket. Parsers return null instead of throwing. The top-level functions forward to DateUtil,
 * using with(DateUtil) to reach its member extensions.
 */
package com.ixrora.util.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtil {

    /**
     * Same day means equal YEAR and DAY_OF_YEAR in the default zone, so 23:59 and 00:01 the next
     * day differ despite being minutes apart.
     */
    fun Date.isSameDay(date2: Date): Boolean {
        val date1Calendar = this.toCalendar()
        val date2Calendar = date2.toCalendar()
        return date1Calendar.get(Calendar.YEAR) == date2Calendar.get(Calendar.YEAR) &&
                date1Calendar.get(Calendar.DAY_OF_YEAR) == date2Calendar.get(Calendar.DAY_OF_YEAR)
    }

    fun Date.isToday() = isSameDay(Date())

    fun Date.isTomorrow() = isSameDay(addDays(Date(), 1))

    fun Date.isDaysFromToday(plusDays: Int) = isSameDay(addDays(Date(), plusDays))

    /**
     * Calendar.add carries over: 31 January plus one day gives 1 February.
     */
    fun addDays(date: Date, days: Int): Date {
        val cal = date.toCalendar()
        cal.add(Calendar.DATE, days)
        return cal.time
    }

    /**
     * A 29 February plus one year lands on 28 February.
     */
    fun addYears(date: Date, years: Int): Date {
        val cal = date.toCalendar()
        cal.add(Calendar.YEAR, years)
        return cal.time
    }

    /**
     * JvmName keeps this from clashing on the JVM with the extension of the same name, which also
     * compiles to (Date, Date).
     */
    @JvmName("isSameDates")
    fun isSameDay(date1: Date, date2: Date) = date1.isSameDay(date2)

    @JvmName("isTodayDate")
    fun isToday(date: Date) = date.isToday()

    @JvmName("calendarOf")
    fun toCalendar(date: Date) = date.toCalendar()

    fun Date.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar
    }

    // 1 for today, 2 for tomorrow, up to 7 for six days ahead, 8 otherwise; 0 when skipped or no date
    fun getDateCategory(date: Date?, skipCategory: Boolean): Int {
        return if (date != null && !skipCategory) {
            when {
                date.isToday() -> 1
                // First match wins; past dates, such as yesterday, fall to 8.
                date.isTomorrow() -> 2
                date.isDaysFromToday(2) -> 3
                date.isDaysFromToday(3) -> 4
                date.isDaysFromToday(4) -> 5
                date.isDaysFromToday(5) -> 6
                date.isDaysFromToday(6) -> 7
                else -> 8
            }
        } else {
            0
        }
    }

    fun parseDate(birthDate: String?, format: String): Date? {
        if (birthDate == null)
            return null

        // A new formatter is made on each call; any exception yields null, and the default time
        // zone applies.
        return SimpleDateFormat(format, GenericExtensions.turkishLocale).run {
            try {
                parse(birthDate)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun parseIsoDate(date: String?): Date? = parseDate(date, "yyyy-MM-dd'T'HH:mm:ss")

    fun parseUtcDate(date: String): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // Read as UTC, unlike parseIsoDate; only ParseException is caught.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    fun formatIsoDateTime(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", GenericExtensions.turkishLocale).format(calendar.timeInMillis)
    }

    fun formatDuration(durationInMillis: Long): String {
        // Peels off whole days, hours, minutes and seconds in turn: 90061000 ms gives
        // "01:01:01:01"; leftover milliseconds are dropped.
        var timeLeft = durationInMillis
        val day = TimeUnit.MILLISECONDS.toDays(timeLeft)
        timeLeft -= TimeUnit.DAYS.toMillis(day)
        val hour = TimeUnit.MILLISECONDS.toHours(timeLeft)
        timeLeft -= TimeUnit.HOURS.toMillis(hour)
        val min = TimeUnit.MILLISECONDS.toMinutes(timeLeft)
        timeLeft -= TimeUnit.MINUTES.toMillis(min)
        val second = TimeUnit.MILLISECONDS.toSeconds(timeLeft)
        return String.format(Locale.getDefault(), "%02d:%02d:%02d:%02d", day, hour, min, second)
    }
}

// The same helpers as top-level functions, for the callers that import them one by one.

fun Date.isSameDay(date: Date) = with(DateUtil) { this@isSameDay.isSameDay(date) }

/**
 * Renamed for the JVM because the top-level extension isSameDay also compiles to (Date, Date).
 */
@JvmName("isSameDates")
fun isSameDay(date1: Date, date2: Date) = date1.isSameDay(date2)

fun Date.isToday() = with(DateUtil) { this@isToday.isToday() }

fun Date.isTomorrow() = with(DateUtil) { this@isTomorrow.isTomorrow() }

fun Date.toCalendar(): Calendar = with(DateUtil) { this@toCalendar.toCalendar() }

fun Date.calendar(): Calendar = toCalendar()

fun addDays(date: Date, days: Int) = DateUtil.addDays(date, days)

fun addYears(date: Date, years: Int) = DateUtil.addYears(date, years)

fun String?.parseIsoDate(): Date? = DateUtil.parseIsoDate(this)

fun String?.parseDate(format: String): Date? = DateUtil.parseDate(this, format)

fun String.parseUtcDate(): Date? = DateUtil.parseUtcDate(this)

fun String.date(): Date? = DateUtil.parseUtcDate(this)

fun Long.formatDuration(): String = DateUtil.formatDuration(this)
