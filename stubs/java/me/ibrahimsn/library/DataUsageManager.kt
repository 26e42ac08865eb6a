/* Stand-in for the DataUsageManager library, which is not served here: it queries NetworkStatsManager
 * for real over the periods that Interval builds. */
package me.ibrahimsn.library

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager

class DataUsageManager(private val networkStatsManager: NetworkStatsManager, private val subscriberId: String?) {

    /** What the app with this uid received and sent over the network type in the period. */
    fun getUsageApp(interval: TimeInterval, networkType: NetworkType, uid: Int): UsageAll {
        val usage = UsageAll(0, 0, interval.start)
        try {
            val stats = networkStatsManager.queryDetailsForUid(networkType.type, subscriberId, interval.start, interval.end, uid)
            val bucket = NetworkStats.Bucket()
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket)
                usage.downloads += bucket.rxBytes
                usage.uploads += bucket.txBytes
            }
            stats.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return usage
    }

    /** The whole device's usage over the network type, one entry a period. */
    fun getMultiUsageeach(intervals: List<TimeInterval>, networkType: NetworkType): List<UsageAll> = intervals.map { interval ->
        try {
            val bucket = networkStatsManager.querySummaryForDevice(networkType.type, subscriberId, interval.start, interval.end)
            UsageAll(bucket?.rxBytes ?: 0, bucket?.txBytes ?: 0, interval.start)
        } catch (e: Exception) {
            e.printStackTrace()
            UsageAll(0, 0, interval.start)
        }
    }
}
