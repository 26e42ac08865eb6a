/* Stand-in for the DataUsageManager library, which is not served here: it queries NetworkStatsManager
 * for real over the periods that Interval builds. */
package me.ibrahimsn.library

import android.content.Context
import android.content.pm.PackageManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The periods the data-usage screens show, each ending now, and the helpers they use. */
object Interval {
    private fun startOfDay(millis: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** count periods of one field, oldest first; the last one is the current, up to now. */
    private fun periods(field: Int, count: Int): ArrayList<TimeInterval> {
        val now = System.currentTimeMillis()
        val start = startOfDay(now)
        when (field) {
            Calendar.WEEK_OF_YEAR -> start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
            Calendar.MONTH -> start.set(Calendar.DAY_OF_MONTH, 1)
        }
        start.add(field, 1 - count)
        val list = ArrayList<TimeInterval>()
        for (i in 0 until count) {
            val end = (start.clone() as Calendar).apply { add(field, 1) }
            list.add(TimeInterval(start.timeInMillis, minOf(end.timeInMillis - 1, now)))
            start.add(field, 1)
        }
        return list
    }

    private fun span(list: List<TimeInterval>) = TimeInterval(list.first().start, list.last().end)

    val today: TimeInterval get() = periods(Calendar.DAY_OF_YEAR, 1)[0]
    val last7day: TimeInterval get() = span(last7dayarray)
    val last7weeek: TimeInterval get() = span(last7weeekarray)
    val last4month: TimeInterval get() = span(last4montarray)
    val last7dayarray: ArrayList<TimeInterval> get() = periods(Calendar.DAY_OF_YEAR, 7)
    val last7weeekarray: ArrayList<TimeInterval> get() = periods(Calendar.WEEK_OF_YEAR, 7)
    val last4montarray: ArrayList<TimeInterval> get() = periods(Calendar.MONTH, 4)

    /** The whole day that holds the moment. */
    fun getSingleDate(millis: Long): ArrayList<TimeInterval> = getInvrlBetDatsMill(millis, millis)

    /** One whole day a period, from the day of start to the day of end. */
    fun getInvrlBetDatsMill(start: Long, end: Long): ArrayList<TimeInterval> {
        val list = ArrayList<TimeInterval>()
        val day = startOfDay(start)
        while (day.timeInMillis <= end) {
            val next = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
            list.add(TimeInterval(day.timeInMillis, next.timeInMillis - 1))
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
        return list
    }

    /** The uid of an installed package, or -1. */
    fun getPackageUid(context: Context, packageName: String): Int = try {
        context.packageManager.getApplicationInfo(packageName, 0).uid
    } catch (e: PackageManager.NameNotFoundException) {
        -1
    }

    /** A byte count in B, KB, MB or GB with two decimals, for example "1.50 MB". */
    fun getSize(context: Context, bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.2f %s", value, units[unit])
    }

    fun getDate(millis: Long, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))
}
