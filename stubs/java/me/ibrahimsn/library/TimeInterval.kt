/* Stand-in for the DataUsageManager library, which is not served here: it queries NetworkStatsManager
 * for real over the periods that Interval builds. */
package me.ibrahimsn.library

/** A period from start to end, in milliseconds since the epoch. */
data class TimeInterval(val start: Long, val end: Long)
