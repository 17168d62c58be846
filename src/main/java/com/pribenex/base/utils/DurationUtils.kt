/*
 * Formats second counts as clock-style text and builds dates relative to today in the device's
 * default zone and calendar.
 */
package com.pribenex.base.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationUtils {

    /**
     * Minutes are not capped at 59: 125 gives "02:05" and 3725 gives "62:05".
     */
    fun durationToMinutesAndSecondsText(sec: Long): String {
        val duration = sec.toDuration(DurationUnit.SECONDS)
        val minutes = duration.inWholeMinutes
        val seconds = duration.inWholeSeconds % 60
        return String.format("%1\$02d:%2\$02d", minutes, seconds)
    }

    fun durationToHourMinuteAndSecondsText(sec: Long): String {
        val duration = sec.toDuration(DurationUnit.SECONDS)
        val hours = duration.inWholeHours
        val minutes = duration.inWholeMinutes % 60
        val seconds = duration.inWholeSeconds % 60
        // Under an hour the format skips the first argument: 3725 gives "01:02:05", while 125
        // gives "02:05".
        return String.format(if (hours > 0) "%1\$02d:%2\$02d:%3\$02d" else "%2\$02d:%3\$02d", hours, minutes, seconds)
    }

    fun getStartOfDay(): Date {
        return Date.from(
            LocalDateTime.of(
                LocalDate.now(),
                LocalTime.MIN
            ).atZone(ZoneId.systemDefault()).toInstant()
        )
    }

    /**
     * LocalTime.MAX is 23:59:59.999999999; Date keeps only milliseconds, so the result is
     * 23:59:59.999.
     */
    fun getOverOfDay(): Date {
        return Date.from(
            LocalDateTime.of(
                LocalDate.now(),
                LocalTime.MAX
            ).atZone(ZoneId.systemDefault()).toInstant()
        )
    }

    /**
     * 获取最近几天的日期
     *
     * @param daysAgo
     * 前多少天
     */
    fun getDaysAgo(daysAgo: Int): Date {
        val daysAgoCalendar = Calendar.getInstance()
        // Counts back from the current time of day, and a negative argument moves forward.
        daysAgoCalendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return daysAgoCalendar.time
    }
    fun getDaysAgoMint(day:Int):Long{
        val df: SimpleDateFormat= SimpleDateFormat("yyyy-MM-dd",Locale.getDefault() )
        // The day's text with a midnight time is parsed back to epoch milliseconds; if parse
        // returns null, the !! throws.
        val s =df.format(getDaysAgo(day)).toString() + " 00:00:00"
        val dd = SimpleDateFormat("yy-MM-dd HH:mm:ss")

        val datetimes :ParsePosition = ParsePosition(0)
        val startTime = dd.parse(s,datetimes)?.time
        return startTime!!
    }
}
