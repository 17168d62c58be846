/*
 * Turns a Unix time in seconds into a short display string. The string is time only for today,
 * month-day and time for a date earlier this year, and the full date in other years.
 */
package com.pribenex.me.review

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun formatToNoticeTimeTexts(timeInSecond: Long): String {
    val notice = Calendar.getInstance()
    // The seconds value is scaled to milliseconds because Date takes milliseconds.
    notice.time = Date(timeInSecond * 1000)

    val now = Calendar.getInstance()
    now.time = Date()

    val isSameYear = notice.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    val isSameMonth = notice.get(Calendar.MONTH) == now.get(Calendar.MONTH)
    val isSameDay = notice.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)

    // The day branch also needs the year and month to match, since the day-of-month alone also
    // matches other months. For example, 7 March of this year gives 03-07 HH:mm.
    val datePatternForSdf = when {
        isSameYear && isSameMonth && isSameDay -> "HH:mm"
        isSameYear -> "MM-dd HH:mm"
        else -> "yyyy-MM-dd HH:mm"
    }
    val sdf = SimpleDateFormat(datePatternForSdf, Locale.CHINESE)
    return sdf.format(Date(timeInSecond * 1000))
}
