/*
 * Shows WiFi and mobile data usage for one day or a date range as a two-line chart, with byte
 * totals and a WiFi-share ring. onCreate reads start_date and end_date from the intent, blocks
 * touches behind a progress dialog, and after a one-second delay on the main thread queries
 * DataUsageManager once per network type. drawLineChart turns each list into chart entries through
 * getDataSet and getDataSet1. Those two methods also fill the shared totals, the last-nonzero
 * positions and the x-axis label map that later steps read. Finally it writes the totals and
 * percentage, dismisses the dialog and lets touches through again.
 */
package com.renveza.networkinfotools.activity

import android.app.AlertDialog
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.renveza.networkinfotools.R
import com.renveza.networkinfotools.appads.AdNetworkClass
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.timqi.sectorprogressview.ColorfulRingProgressView

import me.ibrahimsn.library.DataUsageManager
import me.ibrahimsn.library.Interval
import me.ibrahimsn.library.NetworkType
import me.ibrahimsn.library.UsageAll

/**
 * Screen state lives in mutable fields so that the dataset builders can hand totals, label text
 * and marker positions back to drawLineChart without return values.
 */
class TotalDataUsage : AppCompatActivity() {
    /**
     * Epoch milliseconds taken from the intent extras; both stay 0 when the intent has no extras.
     */
    var start_date: Long = 0
    /**
     * A value of 0 selects the single-day query on start_date instead of a range query.
     */
    var end_date: Long = 0
    var push_animation: Animation? = null
    var dialog: AlertDialog? = null
    /**
     * Maps each chart x position, starting at 1, to its axis label such as a day number followed
     * by a month name; getDataSet fills it and the x-axis formatter reads it.
     */
    val numMap = HashMap<Int, String>()
    /**
     * Byte counters that only ever grow. Both dataset builders add to the download and upload
     * totals, so those two cover WiFi and mobile together.
     */
    var monthTotalDownloadSize: Long = 0
    var monthTotalUplodSize: Long = 0
    var monthTotalMobileSize: Long = 0
    var monthTotalWifdSize: Long = 0
    /**
     * Zero-based index of the last entry with nonzero traffic in its list, used to place a marker
     * icon on that point; it stays 0 if every entry is zero.
     */
    var mobile_point_postion:Int = 0
    var wifi_point_postion:Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_total_data_usage)
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push)
        findViewById<TextView>(R.id.TxtDayMobile).isSelected = true
        findViewById<TextView>(R.id.TxtTotalMobileData).isSelected = true
        findViewById<TextView>(R.id.TxtDayWifi).isSelected = true
        findViewById<TextView>(R.id.TxtTotalWifiData).isSelected = true
        val extras: Bundle? = intent.extras
        if (extras != null) {
            start_date = extras.getLong("start_date")
            end_date = extras.getLong("end_date")
        }
        // Both dates are logged even when no extras arrived and they are still 0.
        Log.d("TAG", "Selected dates: Start: $start_date End:$end_date")
        findViewById<TextView>(R.id.txtAppTotalDataUsage).isSelected = true

        findViewById<LinearLayout>(R.id.BtnLayoutTotalDataAppUsage).isSelected = true
        val lineHit = findViewById<LineChart>(R.id.TotalDatalineChartdata)
        lineHit?.setNoDataText(getString(R.string.nochartdata))
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener {
            it.startAnimation(push_animation)
            BackScreen()
        }
        // Block touches until the chart has been loaded
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // The dialog is built to be non-cancelable, so it only goes away when drawLineChart
        // dismisses it.
        dialog = setProgressDialog(this);
        if (!(dialog == null)) {
            if (!dialog!!.isShowing) dialog!!.show()
        }
        findViewById<TextView>(R.id.view_txt1).isSelected = true

        // Opens the per-app usage screen for the same date range.
        findViewById<LinearLayout>(R.id.BtnLayoutTotalDataAppUsage).setOnClickListener {
            it.startAnimation(push_animation)
            TotalUsage()
        }

        var usageManager: NetworkStatsManager =
            getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        var telephonyManager: TelephonyManager =
            applicationContext?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // On Android Q and later the ANDROID_ID setting is used. Older versions use the telephony
        // subscriber ID and fall back to ANDROID_ID when that is null.
        var subscriberId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            ) else telephonyManager.subscriberId ?: Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        var dataUsageManager = DataUsageManager(usageManager, subscriberId)
        var handler: Handler
        // The background thread does no querying itself. It only builds a Handler on the main
        // looper, so the usage queries and chart drawing run on the UI thread one second later,
        // while the dialog is showing.
        var thread: Thread = Thread(Runnable {
            handler = Handler(Looper.getMainLooper());
            handler.postDelayed({
                // No end date means the user picked one day, so both queries use the single-date
                // interval for start_date.
                if (end_date == 0L) {
                    var data1 = dataUsageManager.getMultiUsageeach(
                        Interval.getSingleDate(start_date),
                        NetworkType.WIFI
                    )
                    var data2 = dataUsageManager.getMultiUsageeach(
                        Interval.getSingleDate(start_date),
                        NetworkType.MOBILE
                    )
                    Log.i("wifidata",data1.size.toString())
                    drawLineChart(dataUsageManager, data1, data2)
                } else {
                    var data1 = dataUsageManager.getMultiUsageeach(
                        Interval.getInvrlBetDatsMill(start_date, end_date),
                        NetworkType.WIFI
                    )
                    var data2 = dataUsageManager.getMultiUsageeach(
                        Interval.getInvrlBetDatsMill(start_date, end_date),
                        NetworkType.MOBILE
                    )
                    drawLineChart(dataUsageManager, data1, data2)
                }

            }, 1000)
        })
        thread.start()
    }


    /**
     * Draws the chart from the two usage lists, then fills in the totals and the ring. It must run
     * once per query result, because the totals it relies on are accumulated inside the dataset
     * builders and never reset.
     */
    fun drawLineChart(
        manager: DataUsageManager,
        wifidata: List<UsageAll>,
        mobiledata: List<UsageAll>
    ) {

        val chart1 = findViewById<LineChart>(R.id.TotalDatalineChartdata)
        chart1?.setNoDataText(getString(R.string.nochartdata))


        // The width read from the display is stored in width_val but not read again in this
        // method.
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)

        val width_val = displaymetrics.widthPixels
        if (chart1 != null) {
            chart1.legend.isEnabled = false
        }
        if (chart1 != null) {
            chart1.description.isEnabled = false
        }

        // Order matters here: getDataSet must run before the WiFi icon step, which reads
        // wifi_point_postion, and before the x-axis formatter, which reads numMap. getDataSet1
        // likewise sets mobile_point_postion before the mobile icon step.
        val dataSets = getDataSet(wifidata)
        val dataSets1 = getDataSet1(mobiledata)
        // These two builders return fixed rows of zero-valued points: 31 at whole positions 1 to
        // 31 and 30 at half positions 1.5 to 30.5.
        val dataSets2 = getDataSet2()
        val dataSets3 = getDataSet3()
        val lineDataSets = ArrayList<ILineDataSet>()
        Log.i("wifidata",wifidata.size.toString())
        val set1 = LineDataSet(dataSets, "Wifi")
        val set2 = LineDataSet(dataSets1, "Mobile")
        val set3 = LineDataSet(dataSets2, "Mobile")
        val set4 = LineDataSet(dataSets3, "Mobile")
        if (chart1 != null) {
            chart1.setDrawGridBackground(false)
        }
        if (chart1 != null) {
            chart1.setDrawBorders(false)
        }
        if (chart1 != null) {
            chart1.axisLeft.isEnabled = false
        }
        if (chart1 != null) {
            chart1.axisRight.setDrawGridLines(false)
        }
        if (chart1 != null) {
            chart1.xAxis.setDrawGridLines(false)
        }

        set2.axisDependency = YAxis.AxisDependency.LEFT
        set2.isHighlightEnabled = true
        set2.lineWidth = 2f
        set2.color = Color.rgb(255, 153, 51)
        set2.setDrawCircleHole(false)
        set2.setDrawHighlightIndicators(false)
        set2.highLightColor = Color.RED
        // A value text size of 0 keeps the per-point numbers from showing, so only the line itself
        // is visible.
        set2.valueTextSize = 0f
        set2.setDrawCircles(false)
        set2.setDrawCircleHole(false)
        set2.valueTextColor = Color.WHITE
        set2.mode = LineDataSet.Mode.CUBIC_BEZIER
        // Both icon steps check the WiFi list size, so with two or fewer WiFi entries neither line
        // gets a marker.
        if (wifidata.size > 2) {
            // Puts an icon on the last mobile point that had traffic. With mobile values 0, 5, 0,
            // 0 the index is 1, so the second point is marked.
            set2.getEntryForIndex(mobile_point_postion)
                .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_orange))
        }
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.isHighlightEnabled = true
        set1.lineWidth = 2f
        set1.color = Color.rgb(78, 62, 179)
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        set1.setDrawCircleHole(false)
        set1.setDrawHighlightIndicators(false)
        set1.highLightColor = Color.RED
        set1.valueTextSize = 0f
        set1.valueTextColor = Color.WHITE
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        if (wifidata.size > 2) {
            set1.getEntryForIndex(wifi_point_postion)
                .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_blue))
        }
        // The third and fourth sets have zero line width and draw only small circles: orange at
        // whole positions and grey at the half positions.
        set3.axisDependency = YAxis.AxisDependency.LEFT
        set3.isHighlightEnabled = true
        set3.lineWidth = 0f
        set3.color = Color.rgb(211,211,211)
        set3.circleColor = Color.rgb(255,140,0)
        set3.circleRadius = 3f
        set3.circleHoleRadius = 0f
        set3.setDrawCircles(true)
        set3.setDrawCircleHole(false)
        set3.setDrawHighlightIndicators(false)
        set3.highLightColor = Color.RED
        set3.valueTextSize = 0f
        set3.valueTextColor = Color.WHITE
        set3.mode = LineDataSet.Mode.LINEAR

        set4.axisDependency = YAxis.AxisDependency.LEFT
        set4.isHighlightEnabled = true
        set4.lineWidth = 0f
        set4.color = Color.rgb(211,211,211)
        set4.circleColor = Color.rgb(211,211,211)
        set4.circleRadius = 1.5f
        set4.circleHoleRadius = 0f
        set4.setDrawCircles(true)
        set4.setDrawCircleHole(false)
        set4.setDrawHighlightIndicators(false)
        set4.highLightColor = Color.RED
        set4.valueTextSize = 0f
        set4.valueTextColor = Color.WHITE
        set4.mode = LineDataSet.Mode.LINEAR

        chart1?.description?.textSize = 12f

        chart1?.setDrawMarkers(true)
        chart1?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        chart1?.animateX(400)
        chart1?.xAxis?.isGranularityEnabled = true


        // From here on the chart is used without the null checks used above.
        val yAxis: YAxis = chart1.axisLeft
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawZeroLine(false)
        yAxis.setDrawGridLines(true)
        chart1.getAxisRight().setEnabled(false)
        chart1.getAxisLeft().setEnabled(true)
        val xAxis: XAxis = chart1.getXAxis()
        // Pinning the minimum at 0 keeps the axis from starting below zero when every value is 0.
        chart1.getAxisRight().setAxisMinimum(0f)
        chart1.getAxisLeft().setAxisMinimum(0f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setEnabled(true)
        xAxis.setGranularity(1f)
        xAxis.setAvoidFirstLastClipping(true)


        // Labels come only from numMap, so an x value with no entry, such as 0 or a position past
        // the WiFi list, gets no text.
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                return numMap[value.toInt()]
            }
        })

        // Entries are stored in gigabytes (bytes divided by 1024 * 1024 * 1024), so a value of 1.5
        // prints as "1.50" followed by the gbs string.
        yAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return StringBuilder().append(String.format("%.2f", value)).append(" ")
                    .append(resources?.getString(R.string.gbs)).toString()
            }
        })


        // Only the WiFi and mobile sets go into the chart data, with WiFi added first.
        lineDataSets.add(set1)
        lineDataSets.add(set2)
        val data = LineData(lineDataSets)
        chart1.setData(data)
        // At most five x units are shown at once. With a longer range, the remaining days lie
        // outside the visible window.
        chart1.setVisibleXRangeMaximum(5f)
        chart1?.invalidate()
        // Interval.getSize turns each byte count into display text. The download and upload
        // figures cover WiFi and mobile traffic combined.
        findViewById<TextView>(R.id.TxtDownloadTotalData).text =
            Interval.getSize(this@TotalDataUsage, monthTotalDownloadSize)
        findViewById<TextView>(R.id.TxtUploadTotalData).text =
            Interval.getSize(this@TotalDataUsage, monthTotalUplodSize);
        findViewById<TextView>(R.id.TxtTotalMobileData).text =
            Interval.getSize(this@TotalDataUsage, monthTotalMobileSize);
        findViewById<TextView>(R.id.TxtTotalWifiData).text = Interval.getSize(this@TotalDataUsage, monthTotalWifdSize)

        // This block runs only when both totals are nonzero. The block below then sets the same
        // ring value again and also updates the text, so the ring's final value comes from there.
        if (monthTotalWifdSize != 0L) {
            if (monthTotalMobileSize != 0L) {
                var percent =
                    monthTotalWifdSize * 100 / (monthTotalWifdSize + monthTotalMobileSize)
                findViewById<ColorfulRingProgressView>(R.id.WeekProgressViewTotal).percent = (percent.toFloat())

            }
            Interval.getSize(this@TotalDataUsage, monthTotalWifdSize);
        }

        // Checking both totals first keeps the division below from dividing by zero when the
        // period had no traffic.
        if (monthTotalWifdSize == 0L && monthTotalMobileSize == 0L) {
            findViewById<ColorfulRingProgressView>(R.id.WeekProgressViewTotal).percent = (0.toFloat())
            findViewById<TextView>(R.id.TxtWeekProgressScore).text = "0%"
        } else {
            // Integer division truncates, so 3 GB of WiFi and 1 GB of mobile gives 300 / 4 =
            // 75, and 2 against 1 gives 66. Mobile usage alone gives 0%.
            var v = (monthTotalWifdSize * 100) / (monthTotalWifdSize + monthTotalMobileSize)
            findViewById<ColorfulRingProgressView>(R.id.WeekProgressViewTotal).setPercent((v.toFloat()))
            val str = v.toInt().toString() + "%"
            findViewById<TextView>(R.id.TxtWeekProgressScore).text = str
        }
        // The dialog is dismissed and touches are re-enabled only at the end. If any earlier step
        // throws, neither happens.
        if ((!(dialog == null))) {
            if (dialog!!.isShowing) dialog!!.dismiss()
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Turns the WiFi list into chart entries at x = 1, 2, 3 and so on, with y in gigabytes. Along
     * the way it adds to the upload, download and WiFi totals and writes a label for each position
     * into numMap.
     */
    private fun getDataSet(wifidata: List<UsageAll>): List<Entry> {

        var entries = ArrayList<Entry>()
        var pos = 1
        for (loop in wifidata) {
            // Overwritten on every entry with traffic, so it ends at the last one. For usage of 2,
            // 0, 7, 0 bytes, the position ends at 2.
            if (loop.downloads + loop.uploads > 0) {
                wifi_point_postion = pos - 1
            }
            monthTotalUplodSize = monthTotalUplodSize + loop.uploads
            monthTotalDownloadSize = monthTotalDownloadSize + loop.downloads
            monthTotalWifdSize += loop.uploads + loop.downloads


            Log.i("datset", Interval.getDate(loop.timestamp, "dd").toString())
            Log.i(
                "datset_value",
                ((loop.downloads + loop.uploads).toFloat() / MEGABYTE / MEGABYTE).toString()
            )
            // Day and month are read from the bucket timestamp as separate strings; month converts
            // the two-digit month into a month-name string resource.
            var date = Interval.getDate(loop.timestamp, "dd").toString()
            var month=Interval.getDate(loop.timestamp, "MM").toString()
            Log.d("qazmonth",month)
            numMap.put(pos, date+ " " +month(month))
            entries.add(
                Entry(
                    pos.toFloat(),
                    (loop.downloads + loop.uploads).toFloat() / (MEGABYTE * 1024L)
                )
            )
            pos++
        }
        return entries
    }

    /**
     * Builds the mobile line the same way as getDataSet, at matching x positions, but writes no
     * labels. The x axis therefore carries the WiFi list's dates, and the mobile points line up
     * only while both lists hold the same buckets in the same order.
     */
    private fun getDataSet1(mobiledata: List<UsageAll>): List<Entry> {
        var entries = ArrayList<Entry>()
        var pos = 1
        for (loop in mobiledata) {
            if (loop.downloads + loop.uploads > 0) {
                mobile_point_postion = pos - 1
            }
            monthTotalUplodSize = monthTotalUplodSize + loop.uploads
            monthTotalDownloadSize = monthTotalDownloadSize + loop.downloads
            // Mobile bytes feed the ring's denominator together with the WiFi total.
            monthTotalMobileSize += loop.uploads + loop.downloads
            Log.i("datset", Interval.getDate(loop.timestamp, "dd").toString())
            Log.i(
                "datset_value",
                ((loop.downloads + loop.uploads).toFloat() / MEGABYTE).toString()
            )
            entries.add(
                Entry(
                    pos.toFloat(),
                    (loop.downloads + loop.uploads).toFloat() / (MEGABYTE * 1024L)
                )
            )
            pos++
        }
        return entries
    }

    /**
     * Returns 31 points with y = 0 at whole positions 1 to 31, one per possible day of a month.
     */
    private fun getDataSet2(): List<Entry> {
        var entries = ArrayList<Entry>()
        entries.add(Entry(1f, 0f))
        entries.add(Entry(2f, 0f))
        entries.add(Entry(3f, 0f))
        entries.add(Entry(4f, 0f))
        entries.add(Entry(5f, 0f))
        entries.add(Entry(6f, 0f))
        entries.add(Entry(7f, 0f))
        entries.add(Entry(8f, 0f))
        entries.add(Entry(9f, 0f))
        entries.add(Entry(10f, 0f))
        entries.add(Entry(11f, 0f))
        entries.add(Entry(12f, 0f))
        entries.add(Entry(13f, 0f))
        entries.add(Entry(14f, 0f))
        entries.add(Entry(15f, 0f))
        entries.add(Entry(16f, 0f))
        entries.add(Entry(17f, 0f))
        entries.add(Entry(18f, 0f))
        entries.add(Entry(19f, 0f))
        entries.add(Entry(20f, 0f))
        entries.add(Entry(21f, 0f))
        entries.add(Entry(22f, 0f))
        entries.add(Entry(23f, 0f))
        entries.add(Entry(24f, 0f))
        entries.add(Entry(25f, 0f))
        entries.add(Entry(26f, 0f))
        entries.add(Entry(27f, 0f))
        entries.add(Entry(28f, 0f))
        entries.add(Entry(29f, 0f))
        entries.add(Entry(30f, 0f))
        entries.add(Entry(31f, 0f))
        return entries
    }
    /**
     * Returns 30 points with y = 0 halfway between the whole positions, from 1.5 to 30.5.
     */
    private fun getDataSet3(): List<Entry> {
        var entries = ArrayList<Entry>()
        entries.add(Entry(1.5f, 0f))
        entries.add(Entry(2.5f, 0f))
        entries.add(Entry(3.5f, 0f))
        entries.add(Entry(4.5f, 0f))
        entries.add(Entry(5.5f, 0f))
        entries.add(Entry(6.5f, 0f))
        entries.add(Entry(7.5f, 0f))
        entries.add(Entry(8.5f, 0f))
        entries.add(Entry(9.5f, 0f))
        entries.add(Entry(10.5f, 0f))
        entries.add(Entry(11.5f, 0f))
        entries.add(Entry(12.5f, 0f))
        entries.add(Entry(13.5f, 0f))
        entries.add(Entry(14.5f, 0f))
        entries.add(Entry(15.5f, 0f))
        entries.add(Entry(16.5f, 0f))
        entries.add(Entry(17.5f, 0f))
        entries.add(Entry(18.5f, 0f))
        entries.add(Entry(19.5f, 0f))
        entries.add(Entry(20.5f, 0f))
        entries.add(Entry(21.5f, 0f))
        entries.add(Entry(22.5f, 0f))
        entries.add(Entry(23.5f, 0f))
        entries.add(Entry(24.5f, 0f))
        entries.add(Entry(25.5f, 0f))
        entries.add(Entry(26.5f, 0f))
        entries.add(Entry(27.5f, 0f))
        entries.add(Entry(28.5f, 0f))
        entries.add(Entry(29.5f, 0f))
        entries.add(Entry(30.5f, 0f))
        return entries
    }
    /**
     * Builds the loading dialog: cancelable neither by back press nor by an outside touch, with a
     * transparent background and a size that wraps the progress_dialog layout.
     */
    private fun setProgressDialog(context: Context): AlertDialog {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_dialog, null)
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        val b = dialogBuilder.create()
        val dialogWindow = b.window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wmlp = WindowManager.LayoutParams()
            // The window's current attributes are copied first so that only width and height
            // change.
            wmlp.copyFrom(b.window?.attributes)
            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            b.window?.attributes = wmlp
            b.setCancelable(false)
            b.setCanceledOnTouchOutside(false)
        }
        return b
    }

    /**
     * Maps a month string such as "03" to the m3 string resource. m.toInt() throws on text that is
     * not a number, and any value outside 1 to 12 returns the literal "1".
     */
    private fun month(m:String):String{
        var month=m.toInt()
        when(month)
        {
            1->{
                return getString(R.string.m1)
            }
            2-> {
                return getString(R.string.m2)
            }
            3-> {
                return getString(R.string.m3)
            }
            4-> {
                return getString(R.string.m4)
            }
            5-> {
                return getString(R.string.m5)
            }
            6-> {
                return getString(R.string.m6)
            }
            7-> {
                return getString(R.string.m7)
            }
            8-> {
                return getString(R.string.m8)
            }
            9-> {
                return getString(R.string.m9)
            }
            10-> {
                return getString(R.string.m10)
            }
            11-> {
                return getString(R.string.m11)
            }
            12-> {
                return getString(R.string.m12)
            }
            else -> {
                return "1"
            }
        }
    }
    /**
     * The banner is requested again on every resume, before the superclass call.
     */
    override fun onResume() {
        AdMobConsent()
        super.onResume()
    }

    private fun AdMobConsent() {
        LoadBannerAd()
    }

    /**
     * AdNetworkClass decides what goes into the ad_layout container.
     */
    private fun LoadBannerAd() {
        val ll = findViewById<RelativeLayout>(R.id.ad_layout)
        AdNetworkClass.ShowBannerAd(this, ll)
    }

    private fun BackScreen() {
        finish()
    }

    /**
     * Passes the same start and end dates on, so the per-app screen covers the same period. The
     * extra fragmenttype is set to 4.
     */
    private fun TotalUsage() {
        val appint = Intent(this, AppUsageDataActivity::class.java)
        appint.putExtra("start_date", start_date)
        appint.putExtra("end_date", end_date)
        appint.putExtra("fragmenttype", 4)
        startActivity(appint)
    }

    /**
     * 1024 * 1024 bytes. The gigabyte divisor used for chart values multiplies this by 1024 once
     * more.
     */
    private val MEGABYTE:Long=1048576
}
