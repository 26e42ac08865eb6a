/* Stand-in for the DataUsageManager library, which is not served here: it queries NetworkStatsManager
 * for real over the periods that Interval builds. */
package me.ibrahimsn.library

import android.net.ConnectivityManager

/** The kind of network usage is counted for, with its ConnectivityManager type. */
enum class NetworkType(val type: Int) {
    WIFI(ConnectivityManager.TYPE_WIFI),
    MOBILE(ConnectivityManager.TYPE_MOBILE)
}
