/*
 * Lists installed apps that hold the INTERNET permission, ranked by their combined Wi-Fi and
 * mobile traffic over a period chosen by the launching intent, and shows them in a RecyclerView.
 * onCreate reads the fragmenttype extra and the optional date extras into the fields, then builds
 * a DataUsageManager keyed by a subscriber id. It runs getPackagesData on a worker thread and
 * posts the adapter setup back to the main looper. getPackagesData reads type, start_date and
 * end_date, so those fields must be set before the thread starts. Back presses go through an
 * interstitial ad manager created in onCreate, whose success callback finishes the activity.
 */
package com.renveza.networkinfotools.activity

import android.Manifest
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renveza.networkinfotools.R
import com.renveza.networkinfotools.appads.AdNetworkClass
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager
import com.renveza.networkinfotools.model.Package
import com.example.internetspeedmeterdesign.AppDataUsageData_Adpter

import java.util.Collections

import me.ibrahimsn.library.DataUsageManager
import me.ibrahimsn.library.Interval
import me.ibrahimsn.library.NetworkType
import me.ibrahimsn.library.TimeInterval

class AppUsageDataActivity : AppCompatActivity() {
    /**
     * start_date and end_date bound the custom period; they are read from the extras and used only
     * when type is 4, and stay 0 otherwise.
     */
    var start_date: Long =0
    var end_date: Long =0
    /**
     * Period selector: 0 is the last seven days, 1 the last seven weeks, 2 the last four months,
     * and 4 the start_date to end_date range. Any other value means today, including the -1 kept
     * when no extras arrive; a missing key inside present extras reads as 0.
     */
    var type=-1
    var interstitialAdManager: MyInterstitialAdsManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_usage_data)

        LoadInterstitialAd()

        val extras = intent.extras
        extras?.let {
            type=extras.getInt("fragmenttype")
        }
        // The extras!! here holds because type can only become 4 when the bundle was present;
        // otherwise type keeps -1.
        if (type == 4) {
            start_date = extras!!.getLong("start_date")
            end_date = extras.getLong("end_date")
        }
        Log.d("TAG", "Selected dates: Start: $start_date End:$end_date")
        val txtgraphheading=findViewById<TextView>(R.id.txtAppDataUsage)
        txtgraphheading.setSelected(true)

        val mNetworkStatsManager =
            getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val subscriberId: String
        // From Android 10 on, the device's ANDROID_ID is used as the subscriber key
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            subscriberId = Settings.Secure.getString(
                this.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
        } else {
            // Before Android 10 the SIM subscriber id is preferred, with ANDROID_ID as the
            // fallback when the telephony manager returns null.
            if (telephonyManager.subscriberId != null) {
                subscriberId = telephonyManager.subscriberId
            } else {
                subscriberId = Settings.Secure.getString(
                    this.getContentResolver(),
                    Settings.Secure.ANDROID_ID
                )
            }
        }

        // This single manager is shared by the worker-thread queries and by the adapter created
        // later on the main thread.
        val dataUsageManager = DataUsageManager(mNetworkStatsManager, subscriberId)

        val recyclerLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.RVAppDataUsages).layoutManager = recyclerLayoutManager
        findViewById<RecyclerView>(R.id.RVAppDataUsages).itemAnimator = DefaultItemAnimator()

        // getPackagesData runs on the thread; the adapter setup runs on the main looper 1000 ms
        // after it, and the progress bar stays visible until then.
        Thread(
            Runnable {
                // filterNotNull gives the list a non-null element type, and the result is wrapped
                // again as an ArrayList for the adapter.
                val packages = ArrayList(getPackagesData(dataUsageManager).filterNotNull())
                Handler(Looper.getMainLooper()).postDelayed({
                    // Set the adapter onto the recyclerview
                    val adapter = AppDataUsageData_Adpter(packages,dataUsageManager,this)
                    findViewById<RecyclerView>(R.id.RVAppDataUsages).adapter = adapter
                    findViewById<ProgressBar>(R.id.progress_Bar).visibility = View.GONE
                }, 1000)
            }).start()
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { onBackPressed() }
    }
    /**
     * Builds one Package per app that holds INTERNET, filling in version, package name, label and
     * the download, upload and total counts for the period chosen by type, then sorts by total,
     * highest first. It makes two usage queries per app, which is why it runs on the worker
     * thread. For example, an app with 300 Wi-Fi and 200 mobile downloads and 100 uploads in all
     * gets downaload 500, upload 100 and total 600.
     */
    fun getPackagesData(manager:DataUsageManager): ArrayList<Package?> {
        val packageManager: PackageManager = this.packageManager

        //Get list of apps with permission to access internet
        val packages: MutableList<PackageInfo> =
            packageManager.getInstalledPackages(PackageManager.GET_META_DATA)

        // remove the apps with no permission to access internet
        val packageNames = ArrayList<Package?>(packages.size)

        for (i in packages.indices) {
            val packageInfo = packages[i]
            // Apps whose INTERNET check comes back denied are skipped before any Package is
            // created.
            if (packageManager.checkPermission(
                    Manifest.permission.INTERNET,
                    packageInfo.packageName
                ) == PackageManager.PERMISSION_DENIED
            )
                continue
            val packagedata = Package()
            packagedata.version = packageInfo.versionName
            packagedata.packageName = packageInfo.packageName
            // The entry is added before the label lookup, so an app whose ApplicationInfo cannot
            // be found stays in the list with only its version and package name set.
            packageNames.add(packagedata)

            var applicationInfo: ApplicationInfo? = null
            try {
                applicationInfo = packageManager.getApplicationInfo(packageInfo.packageName, PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            if (applicationInfo == null)
                continue
            val applicationName = packageManager.getApplicationLabel(applicationInfo).toString()
            packagedata.name = applicationName

            // Maps type to a library interval, with the values described at the type field.
            var interval:TimeInterval
            if (type == 0) {
                interval=Interval.last7day
            } else if (type == 1) {
                interval=Interval.last7weeek
            } else if (type == 2) {
                interval=Interval.last4month
            } else if (type == 4){
                interval=TimeInterval(start_date,end_date)
            } else {
                interval=Interval.today
            }

            // Both queries resolve the same uid from the package name; the Wi-Fi and mobile
            // results are then summed for each direction.
            val wifiUsage=manager.getUsageApp(interval,NetworkType.WIFI,Interval.getPackageUid(this,packagedata.packageName))
            val mobileUsage=manager.getUsageApp(interval,NetworkType.MOBILE,Interval.getPackageUid(this,packagedata.packageName))

            // downloads over Wi-Fi and mobile
            val downaload=(wifiUsage.downloads)+(mobileUsage.downloads)

            // uploads over Wi-Fi and mobile
            val upload=(wifiUsage.uploads)+(mobileUsage.uploads)
            packagedata.downaload=downaload
            packagedata.upload= upload
            packagedata.total=downaload + upload

        }
        // highest total usage first
        Collections.sort(packageNames) { object1, object2 ->
            object2?.total!!.compareTo(object1?.total!!)
        }
        return packageNames
    }

    /**
     * The banner is loaded again on every resume, before the superclass call.
     */
    override fun onResume() {
        AdMobConsent()
        super.onResume()
    }

    private fun AdMobConsent() {
        LoadBannerAd()
    }

    private fun LoadBannerAd() {
        val ad_layout = findViewById<RelativeLayout>(R.id.ad_layout)
        AdNetworkClass.ShowBannerAd(this,ad_layout)
    }
    private fun LoadInterstitialAd() {
        // Only a successful interstitial finishes the activity through BackScreen; a failed one
        // does nothing here.
        interstitialAdManager = object : MyInterstitialAdsManager(this@AppUsageDataActivity) {
            override fun onSuccessInterstitialAd() {
                BackScreen()
            }

            override fun onFailedInterstitialAd() {
            }
        }
    }
    /**
     * With a manager, finishing is left to the ad callback; without one, BackScreen finishes at
     * once. Both branches then pass the press on to onBackPressedDispatcher.
     */
    override fun onBackPressed() {
        if (interstitialAdManager != null) {
            interstitialAdManager!!.ShowInterstitialAd(this)
        } else {
            BackScreen()
        }
        onBackPressedDispatcher.onBackPressed()
    }
    fun BackScreen() {
        finish()
    }

}
