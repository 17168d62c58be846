package com.pribenex.me.adapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * timeInSecond is seconds, turned into milliseconds. Same day uses "HH:mm", same year "MM-dd
 * HH:mm", otherwise the full year with a padded day. All comparisons use the device's default
 * time zone.
 */
fun formatToNoticeTimeText(timeInSecond: Long): String {
    val timeCalendar = Calendar.getInstance()
    timeCalendar.time = Date(timeInSecond * 1000)

    val nowCalendar = Calendar.getInstance()
    nowCalendar.time = Date()
    val isSameYear = timeCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
    val isSameMonth = timeCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
    val isSameDay = timeCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)

    val pattern = when {
        isSameYear && isSameMonth && isSameDay -> {
            "HH:mm"
        }
        isSameYear -> {
            "MM-dd HH:mm"
        }
        else -> {
            "yyyy-MM-dd HH:mm"
        }
    }
    return SimpleDateFormat(pattern, Locale.CHINESE).format(Date(timeInSecond * 1000))
}
