/*
 * Shows per-day Wi-Fi and mobile data usage as a line chart, along with byte totals and a Wi-Fi
 * share ring. onCreateView shows a progress dialog that cannot be cancelled and makes the activity
 * window ignore touches. onViewCreated builds a DataUsageManager and posts a callback on the
 * main-thread handler that runs one second later. That callback calls drawLineChart, which zeroes
 * the shared totals and turns each usage list into chart entries through getDataSet and
 * getDataSet1; these also fill the totals, the axis label map and the marker indexes.
 * drawLineChart then styles the chart, writes the totals into text views, and finally dismisses
 * the dialog and restores touches.
 */
package com.renveza.networkinfotools.internetSpeed

import android.app.AlertDialog
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.renveza.networkinfotools.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.EntryXComparator
import com.timqi.sectorprogressview.ColorfulRingProgressView

import java.util.Calendar
import java.util.Collections

import me.ibrahimsn.library.DataUsageManager
import me.ibrahimsn.library.Interval
import me.ibrahimsn.library.NetworkType
import me.ibrahimsn.library.UsageAll

/**
 * The fields hold state that the lifecycle callbacks and drawLineChart share; lineChart and the
 * two text views are lateinit, so they must be assigned in onCreateView and onViewCreated before
 * the delayed callback runs.
 */
class DayDataUsageFragment : Fragment() {
    lateinit var lineChart: LineChart
    lateinit var txtdatadownload: TextView
    lateinit var txtdataupload: TextView
    /**
     * Stays null when no context exists in onCreateView; every later use checks for null before
     * touching it.
     */
    var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_day_data_usage, container, false)

        // FLAG_NOT_TOUCHABLE makes the activity window ignore touches until drawLineChart or
        // onDetach clears it; the isShowing check stops a second show of the same dialog.
        dialog = context?.let { setProgressDialog(it) }
        if (dialog != null) {
            if (!dialog!!.isShowing) {
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                dialog!!.show()
            }
        }
        txtdatadownload = view.findViewById(R.id.TxtDownloadDayData)
        txtdataupload = view.findViewById(R.id.TxtUploadDayData)
        return view
    }

    /**
     * Bound to the main looper, so the delayed drawing runs on the UI thread, where view and chart
     * calls belong.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // A null token removes every pending callback and message of this handler, so
        // drawLineChart cannot run after the view is gone; its requireView calls would throw then.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        // This covers the case where loading never finished, for example when the fragment leaves
        // before the one-second callback runs; it dismisses the dialog and lifts the touch block.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                dialog!!.dismiss()
            }
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lineChart = view.findViewById(R.id.DaylineChartdata)
        // This text is shown until lineChart.data is set in drawLineChart.
        lineChart.setNoDataText(getString(R.string.nochartdata))


        // The !! throws if the context or the service is null, so this relies on the fragment
        // being attached, which holds during onViewCreated.
        val networkStatsManager: NetworkStatsManager =
            (context?.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?)!!
        val telephonyManager =
            activity?.applicationContext?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Chooses the ID handed to DataUsageManager: from API 29 (Q) on it is always ANDROID_ID;
        // below that the subscriber ID is used when the telephony manager returns one, with
        // ANDROID_ID as the fallback when it is null.
        val deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.Secure.getString(
                activity?.applicationContext?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } else if (telephonyManager.subscriberId != null) {
            telephonyManager.subscriberId
        } else {
            Settings.Secure.getString(
                activity?.applicationContext?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        Log.i("deviceId", "$deviceId")
        val dataUsageManager =
            DataUsageManager(networkStatsManager, deviceId)

        // Load the last 7 days of Wi-Fi and mobile usage after a short delay and draw the chart,
        // unless the view has gone by then (onDestroyView removes the callback).
        handler.postDelayed({
            drawLineChart(
                dataUsageManager,
                dataUsageManager.getMultiUsageeach(Interval.last7dayarray, NetworkType.WIFI),
                dataUsageManager.getMultiUsageeach(Interval.last7dayarray, NetworkType.MOBILE)
            )
        }, 1000)

    }

    /**
     * Makes one entry per Wi-Fi element, with x as the 1-based position and y as downloads plus
     * uploads divided by 1024³. Example: 536870912 bytes in the second element give Entry(2, 0.5).
     * As a side effect it adds to the upload, download and Wi-Fi totals and stores in numMap,
     * under each x, the text Interval.getDate returns for that timestamp with pattern EEE.
     */
    private fun getDataSet(wifidata: List<UsageAll>): List<Entry> {
        val entries = ArrayList<Entry>()
        val c = Calendar.getInstance()
        var count = 1
        for (all in wifidata) {
            if (all.downloads + all.uploads > 0) {
                // This is overwritten on every non-empty element, so the marker ends on the last
                // element with traffic, or stays 0 when none has any; count - 1 turns the 1-based
                // x into the list index that getEntryForIndex expects.
                wifi_point_postion = count - 1
            }
            monthTotalUplodSize = monthTotalUplodSize + all.uploads
            monthTotalDownloadSize = monthTotalDownloadSize + all.downloads
            monthTotalWifdSize += (all.uploads + all.downloads)
            c.timeInMillis = all.timestamp
            numMap[count] = Interval.getDate(all.timestamp, "EEE").toString()
            entries.add(Entry(count.toFloat(), (all.downloads + all.uploads).toFloat() / (MEGABYTE * 1024)))
            count++

        }
        // The chart needs entries in ascending x. Because x follows list order they already are,
        // and the sort keeps that rule if the entry building changes.
        Collections.sort(entries, EntryXComparator())
        return entries
    }

    /**
     * Does the same conversion as getDataSet for the mobile list, but adds to monthTotalMobileSize
     * and sets mobile_point_postion. It never writes numMap, so the x labels come only from the
     * Wi-Fi list.
     */
    private fun getDataSet1(mobiledata: List<UsageAll>): List<Entry> {
        val entries = ArrayList<Entry>()
        var count = 1
        for (all in mobiledata) {
            if (all.downloads + all.uploads > 0) {
                mobile_point_postion = count - 1
            }
            monthTotalUplodSize = monthTotalUplodSize + all.uploads
            monthTotalDownloadSize = monthTotalDownloadSize + all.downloads
            monthTotalMobileSize += (all.uploads + all.downloads)
            Log.i("datset", Interval.getDate(all.timestamp, "dd").toString())
            // This log divides only by MEGABYTE, so it prints mebibytes, while the plotted y
            // divides by a further 1024.
            Log.i("datset_value", ((all.downloads + all.uploads).toFloat() / MEGABYTE).toString())
            entries.add(
                Entry(
                    count.toFloat(),
                    (all.downloads + all.uploads).toFloat() / (MEGABYTE * 1024)
                )
            )
            count++
        }
        Collections.sort(entries, EntryXComparator())
        return entries
    }


    /**
     * Returns twelve points at the whole x values 1 to 12, each with y = 0.
     */
    private fun getDataSet2(): List<Entry> {
        val entries = ArrayList<Entry>()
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

        return entries
    }

    /**
     * Returns eleven zero-height points at the half steps 1.5 to 11.5, between the whole x values
     * of getDataSet2.
     */
    private fun getDataSet3(): List<Entry> {
        val entries = ArrayList<Entry>()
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
        return entries
    }


    /**
     * Maps a 1-based chart x to its axis label text; getDataSet writes it and the x-axis formatter
     * reads it.
     */
    var numMap: HashMap<Int, String> = HashMap()
    /**
     * Zero-based index of the entry that gets the coloured icon in each line; the default 0 means
     * the first entry.
     */
    var wifi_point_postion: Int = 0
    var mobile_point_postion: Int = 0
    /**
     * Byte totals that getDataSet and getDataSet1 add to, and drawLineChart zeroes before it fills
     * them; the upload and download totals sum both networks.
     */
    var monthTotalWifdSize: Long = 0
    var monthTotalMobileSize: Long = 0
    var monthTotalUplodSize: Long = 0
    var monthTotalDownloadSize: Long = 0
    /**
     * 1024 × 1024 = 1048576 bytes; multiplying by 1024 again gives the divisor that the plotted y
     * values use.
     */
    private val MEGABYTE = (1024L * 1024L)
    private fun drawLineChart(
        dataUsageManager: DataUsageManager,
        wifidata: List<UsageAll>,
        mobiledata: List<UsageAll>

    ) {
        lineChart.legend.isEnabled = false

        lineChart.description.isEnabled = false
        // Zeroing comes before both getDataSet calls, so a repeat draw does not count bytes twice.
        monthTotalWifdSize = 0; monthTotalMobileSize = 0; monthTotalUplodSize = 0; monthTotalDownloadSize = 0
        val wifidata = getDataSet(wifidata)

        val mobiledata = getDataSet1(mobiledata)

        val graydata = getDataSet2()

        val graydata2 = getDataSet3()

        val dataSets = ArrayList<ILineDataSet>()


        val setwifilinedata = LineDataSet(wifidata, "Wifi")
        val setmobilelinedata = LineDataSet(mobiledata, "Mobile")

        val setgraylinedata = LineDataSet(graydata, "Mobile")
        val setgraylinedata2 = LineDataSet(graydata2, "Mobile")

        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)

        lineChart.axisLeft.isEnabled = false
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.xAxis.setDrawGridLines(false)


        setmobilelinedata.axisDependency = YAxis.AxisDependency.LEFT
        setmobilelinedata.isHighlightEnabled = true
        setmobilelinedata.lineWidth = 2f
        setmobilelinedata.color = Color.rgb(255, 153, 51)
        setmobilelinedata.setDrawCircleHole(false)
        setmobilelinedata.setDrawHighlightIndicators(false)
        setmobilelinedata.highLightColor = Color.RED // e.g. vertical line when clicked
        setmobilelinedata.valueTextSize = 0f

        setmobilelinedata.setDrawCircles(false)
        setmobilelinedata.setDrawCircleHole(false)
        setmobilelinedata.valueTextColor = Color.WHITE
        setmobilelinedata.mode = LineDataSet.Mode.CUBIC_BEZIER
        // Needs a non-empty mobile list, because getEntryForIndex on an empty set has no entry at
        // index 0; with data, the icon lands on the last element with traffic.
        setmobilelinedata.getEntryForIndex(mobile_point_postion).icon =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_orange) }


        setwifilinedata.axisDependency = YAxis.AxisDependency.LEFT
        setwifilinedata.isHighlightEnabled = true
        setwifilinedata.lineWidth = 2f
        setwifilinedata.color = Color.rgb(78, 62, 179)
        setwifilinedata.setDrawCircles(false)

        setwifilinedata.setDrawCircleHole(false)
        setwifilinedata.setDrawHighlightIndicators(false)
        setwifilinedata.highLightColor = Color.RED // e.g. vertical line when clicked
        setwifilinedata.valueTextSize = 0f
        setwifilinedata.valueTextColor = Color.WHITE
        setwifilinedata.mode = LineDataSet.Mode.CUBIC_BEZIER
        // The same marker rule applies to the Wi-Fi line, using wifi_point_postion and the blue
        // drawable.
        setwifilinedata.getEntryForIndex(wifi_point_postion).icon =
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_blue) }

        setgraylinedata.axisDependency = YAxis.AxisDependency.LEFT
        setgraylinedata.isHighlightEnabled = true
        // With zero line width and circles enabled, this set shows only dots.
        setgraylinedata.lineWidth = 0f
        setgraylinedata.color = Color.rgb(211, 211, 211)
        setgraylinedata.circleColor = Color.rgb(255, 140, 0)
        setgraylinedata.circleRadius = 3f
        setgraylinedata.circleHoleRadius = 0f
        setgraylinedata.setDrawCircles(true)
        setgraylinedata.setDrawCircleHole(false)
        setgraylinedata.setDrawCircleHole(false)

        setgraylinedata.setDrawHighlightIndicators(false)
        setgraylinedata.highLightColor = Color.RED // e.g. vertical line when clicked
        setgraylinedata.valueTextSize = 0f
        setgraylinedata.valueTextColor = Color.WHITE
        setgraylinedata.mode = LineDataSet.Mode.LINEAR



        setgraylinedata2.axisDependency = YAxis.AxisDependency.LEFT
        setgraylinedata2.isHighlightEnabled = true
        setgraylinedata2.lineWidth = 0f
        setgraylinedata2.color = Color.rgb(211, 211, 211)
        setgraylinedata2.circleColor = Color.rgb(211, 211, 211)
        setgraylinedata2.circleRadius = 1.5f
        setgraylinedata2.circleHoleRadius = 0f
        setgraylinedata2.setDrawCircles(true)
        setgraylinedata2.setDrawCircleHole(false)
        setgraylinedata2.setDrawHighlightIndicators(false)
        setgraylinedata2.highLightColor = Color.RED // e.g. vertical line when clicked
        setgraylinedata2.valueTextSize = 0f
        setgraylinedata2.valueTextColor = Color.WHITE
        setgraylinedata2.mode = LineDataSet.Mode.LINEAR

        lineChart.description.textSize = 12f

        lineChart.setDrawMarkers(true)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Animates the x direction over 400 ms when the data is drawn.
        lineChart.animateX(400)

        lineChart.xAxis.setGranularityEnabled(true)

        lineChart.moveViewToX(10F)
        // Limits the visible span to at most 10 x units, and moveViewToX places the view's left
        // edge at x = 10.
        lineChart.setVisibleXRangeMaximum(10f)
        lineChart.isScrollContainer = true
        lineChart.isHorizontalScrollBarEnabled = true
        lineChart.isScaleXEnabled = true


        var yAxis: YAxis = lineChart.getAxisLeft()
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawZeroLine(false)
        yAxis.setDrawGridLines(true)

        lineChart.axisRight.isEnabled = false
        lineChart.axisLeft.isEnabled = true

        // Both axes start at zero, because usage byte sums are never negative.
        lineChart.axisRight.axisMinimum = 0f
        lineChart.axisLeft.axisMinimum = 0f
        var xAxis: XAxis = lineChart.getXAxis()


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = true
        xAxis.setAvoidFirstLastClipping(true)


        // Labels each axis value by its whole part looked up in numMap; an x with no entry gets a
        // null label.
        xAxis.valueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                return numMap[value.toInt()]

            }
        }

        // Prints two decimals and then the gbs string, so 0.5 becomes "0.50 " followed by that
        // text; String.format uses the default locale, so the decimal mark can vary.
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {

                return String.format("%.2f", value) + ' ' + context?.resources?.getString(R.string.gbs)

            }
        }

        // Only these two sets go into the chart data, and they are drawn in list order, so the
        // mobile line is drawn after the Wi-Fi line.
        dataSets.add(setwifilinedata)
        dataSets.add(setmobilelinedata)


        val data = LineData(dataSets)


        lineChart.data = data
        // Asks the chart to redraw with the new data.
        lineChart.invalidate()

        // Every lookup goes through requireView, which throws without a view; onDestroyView
        // removes this callback, so it runs only while the view exists. Interval.getSize turns
        // each byte total into the shown text.
        if (requireView().findViewById<TextView>(R.id.TxtDownloadDayData) != null) {
            requireView().findViewById<TextView>(R.id.TxtDownloadDayData)
                .setText(context?.let { Interval.getSize(it, monthTotalDownloadSize) })
        }

        if (requireView().findViewById<TextView>(R.id.TxtUploadDayData) != null) {
            requireView().findViewById<TextView>(R.id.TxtUploadDayData)
                .setText(context?.let { Interval.getSize(it, monthTotalUplodSize) })
        }

        if (requireView().findViewById<TextView>(R.id.TxtDayMobileData) != null) {
            requireView().findViewById<TextView>(R.id.TxtDayMobileData)
                .setText(context?.let { Interval.getSize(it, monthTotalMobileSize) })
        }

        if (requireView().findViewById<TextView>(R.id.TxtDayWifiData) != null) {
            requireView().findViewById<TextView>(R.id.TxtDayWifiData)
                .setText(context?.let { Interval.getSize(it, monthTotalWifdSize) })
        }

        // Gives the Wi-Fi share as a whole percent, truncated by Long division, and 0 when there
        // is no traffic at all, which avoids dividing by zero. Example: 3000 Wi-Fi bytes and 1000
        // mobile bytes give 100 × 3000 / 4000 = 75.
        val totalSize = monthTotalWifdSize + monthTotalMobileSize
        val percent =
            if (totalSize != 0L) (100L * monthTotalWifdSize) / totalSize else 0L

        if (requireView().findViewById<ColorfulRingProgressView>(R.id.WeekProgressView) != null) {
            requireView().findViewById<ColorfulRingProgressView>(R.id.WeekProgressView)
                .setPercent(percent.toFloat())
        }

        if (requireView().findViewById<TextView>(R.id.TxtDayProgressScoreDay) != null) {
            requireView().findViewById<TextView>(R.id.TxtDayProgressScoreDay)
                .setText("${percent.toInt()}%")
        }
        // Loading has finished here, so the dialog goes away and the window takes touches again.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                dialog!!.dismiss()
            }
        }
    }


    /**
     * Builds the dialog without showing it: it holds the progress_dialog layout on a transparent,
     * wrap-content window, and neither the back key nor an outside touch closes it, so callers
     * must dismiss it themselves.
     */
    fun setProgressDialog(context: Context): AlertDialog {
        val inflate = layoutInflater.inflate(R.layout.progress_dialog, null)
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setView(inflate)
        val dialog = builder.create()
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = WindowManager.LayoutParams()
            // Copies the current attributes first, so only the width and height change.
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams

        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
