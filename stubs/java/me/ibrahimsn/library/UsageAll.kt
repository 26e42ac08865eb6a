/* Stand-in for the DataUsageManager library, which is not served here: it queries NetworkStatsManager
 * for real over the periods that Interval builds. */
package me.ibrahimsn.library

/** Bytes received and sent in a period that starts at timestamp. */
data class UsageAll(var downloads: Long, var uploads: Long, var timestamp: Long)
