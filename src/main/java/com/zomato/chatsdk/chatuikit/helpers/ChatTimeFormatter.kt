package com.zomato.chatsdk.chatuikit.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Time and date texts of the chat screens. Timestamps are epoch milliseconds. */
object ChatTimeFormatter {

    const val TODAY = "Today"
    const val YESTERDAY = "Yesterday"

    /** Clock time of a message, such as "4:05 PM". */
    @JvmStatic
    fun formatTime(timestamp: Long): String =
        SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(timestamp))

    /** [TODAY], [YESTERDAY], or the date such as "12 Mar 2024". */
    @JvmStatic
    fun formatRelativeDate(timestamp: Long): String = getRelativeDayText(getStartOfDay(Date(timestamp)))

    @JvmStatic
    fun getRelativeDayText(startOfDay: Date): String {
        val today = getStartOfDay(Date())
        val days = Math.round((today.time - startOfDay.time).toDouble() / TimeUnit.DAYS.toMillis(1))
        return when (days) {
            0L -> TODAY
            1L -> YESTERDAY
            else -> SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(startOfDay)
        }
    }

    @JvmStatic
    fun getStartOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** Date and time, such as "12 Mar 2024, 4:05 PM". */
    @JvmStatic
    fun formatDateTime(timestamp: Long): String =
        SimpleDateFormat("d MMM yyyy, h:mm a", Locale.getDefault()).format(Date(timestamp))

    @JvmStatic
    fun formatDateWithPattern(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))

    /** Playback position or length as "m:ss". */
    @JvmStatic
    fun formatClock(millis: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0))
        return String.format(Locale.getDefault(), "%d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /** A measured duration in seconds with millisecond precision, such as "1.234". */
    @JvmStatic
    fun formatDuration(millis: Long): String = String.format(Locale.US, "%.3f", millis / 1000.0)
}
