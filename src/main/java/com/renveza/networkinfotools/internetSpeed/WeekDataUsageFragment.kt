/*
 * Shows recent per-week Wi-Fi and mobile data usage as a line chart, plus byte totals and a Wi-Fi
 * share ring. onCreateView puts up a modal progress dialog and makes the activity window ignore
 * touches. onViewCreated builds a DataUsageManager, queries both network types on a worker thread,
 * then posts drawLineChart to the main thread. drawLineChart resets the shared totals and lets
 * getDataSet and getDataSet1 turn each list into chart entries while they accumulate totals, week
 * labels and marker positions. It then fills the chart and text views, dismisses the dialog and
 * restores touch; onDetach does the same if the fragment leaves first.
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
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.timqi.sectorprogressview.ColorfulRingProgressView

import java.util.ArrayList
import java.util.Calendar

import me.ibrahimsn.library.DataUsageManager
import me.ibrahimsn.library.Interval
import me.ibrahimsn.library.NetworkType
import me.ibrahimsn.library.UsageAll

class WeekDataUsageFragment : Fragment() {

    /**
     * Maps each Wi-Fi entry's x position (1, 2, ...) to a label such as "W23". getDataSet fills it
     * and the x-axis formatter reads it; keys are overwritten on each draw, not cleared.
     */
    val numMap = hashMapOf<Int, String>()
    /**
     * Bytes per MiB. Dividing by this and then by 1024 turns bytes into GiB for chart values.
     */
    private val MEGABYTE = 1024L * 1024L
    var dialog: AlertDialog? = null
    lateinit var lineChart: LineChart
    /**
     * Zero-based index of the last week with non-zero traffic in each series, written by
     * getDataSet1 and getDataSet. These are not reset between draws, so an all-zero series keeps
     * the previous value (0 at first).
     */
    var mobile_point_postion = 0
    var wifi_point_postion = 0
    /**
     * Running byte totals across the queried weeks. Upload and download sum both networks; the
     * Wifd and Mobile totals each cover one network. drawLineChart resets them to zero before each
     * draw.
     */
    var monthTotalUplodSize = 0L
    var monthTotalWifdSize = 0L
    var monthTotalMobileSize = 0L
    var monthTotalDownloadSize = 0L


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_week_data_usage, container, false)
        // The dialog cannot be cancelled and the window ignores touches, so the user cannot
        // interact until drawLineChart or onDetach clears FLAG_NOT_TOUCHABLE and dismisses it.
        dialog = context?.let { setProgressDialog(it) }
        if (dialog != null && !dialog!!.isShowing()) {
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dialog?.show()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lineChart = view.findViewById(R.id.WeekLineChart);
        lineChart.setNoDataText(getString(R.string.nochartdata))
        val networkStatsManager = getContext()?.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val telManager = activity?.applicationContext?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // From Android Q on, the ID passed to DataUsageManager is ANDROID_ID. Earlier versions use
        // the telephony subscriber ID when it is non-null and fall back to ANDROID_ID otherwise.
        val subscriberId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.Secure.getString(activity?.applicationContext?.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            if (telManager.subscriberId != null)
                telManager.subscriberId
            else {
                Settings.Secure.getString(activity?.applicationContext?.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
        val dataUsageManager = DataUsageManager(networkStatsManager, subscriberId)
        val thread = Thread {
            // View updates must happen on the main thread, so the draw is posted to a Handler
            // bound to the main looper instead of running on this worker thread.
            val handler = Handler(Looper.getMainLooper())
            // The worker thread runs both usage queries. The chart update then runs on the main
            // thread, 1000 ms later.
            val wifi = dataUsageManager.getMultiUsageeach(Interval.last7weeekarray, NetworkType.WIFI)
            val mobile = dataUsageManager.getMultiUsageeach(Interval.last7weeekarray, NetworkType.MOBILE)
            handler.postDelayed({
                drawLineChart(dataUsageManager, wifi, mobile);
            }, 1000)
        }
        thread.start()

    }

    /**
     * Runs on the main thread with the two usage lists. It converts them to entries, styles the
     * Wi-Fi and mobile lines, sets axes and formatters, then writes the totals and the Wi-Fi share
     * into the text views and the ring.
     */
    private fun drawLineChart(dataUsageManager: DataUsageManager, wifidata: List<UsageAll>, mobiledata: List<UsageAll>) {

        val chart = view?.findViewById<LineChart>(R.id.WeekLineChart)?.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setNoDataText(getString(R.string.nochartdata))


        }


        // getDataSet fills numMap and all running totals, which start from zero on each draw.
        monthTotalUplodSize = 0; monthTotalWifdSize = 0; monthTotalMobileSize = 0; monthTotalDownloadSize = 0
        val values = getDataSet(wifidata)
        val values1 = getDataSet1(mobiledata)
        val values2 = getDataSet2()
        val values3 = getDataSet3()

        val dataSets = ArrayList<LineDataSet>()

        val set = LineDataSet(values, "Wifi")


        val set1 = LineDataSet(values1, "Mobile")

        val set2 = LineDataSet(values2, "Mobile")

        val set3 = LineDataSet(values3, "Mobile")

        chart?.setDrawGridBackground(false);
        chart?.setDrawBorders(false);
        chart?.axisLeft?.setEnabled(false);
        chart?.axisRight?.setDrawGridLines(false);
        chart?.xAxis?.setDrawGridLines(false);


        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        set1.setHighlightEnabled(true)
        set1.setLineWidth(2f)
        set1.setColor(
            Color.rgb(
                255,
                153,
                51
            )
        )
        set1.setDrawCircleHole(false)
        set1.setDrawHighlightIndicators(false)
        set1.setHighLightColor(Color.RED)
        set1.setValueTextSize(0f)
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        set1.setValueTextColor(Color.WHITE)
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)



        // Puts the orange icon on the last week with mobile traffic, using the index that
        // getDataSet1 recorded.
        set1.getEntryForIndex(mobile_point_postion).setIcon(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_orange) });

        set.setAxisDependency(YAxis.AxisDependency.LEFT)
        set.setHighlightEnabled(true)
        set.setLineWidth(2f)
        set.setColor(Color.rgb(78, 62, 179))
        set.setDrawCircles(false)
        set.setDrawCircleHole(false)
        set.setDrawCircleHole(false)
        set.setDrawHighlightIndicators(false)
        set.setHighLightColor(Color.RED)
        set.setValueTextSize(0f)
        set.setValueTextColor(Color.WHITE)
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER)



        // Puts the blue icon on the last week with Wi-Fi traffic, using the index that getDataSet
        // recorded.
        set.getEntryForIndex(wifi_point_postion).setIcon(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_blue) });


        set2.setAxisDependency(YAxis.AxisDependency.LEFT)
        set2.setHighlightEnabled(true)
        set2.setLineWidth(0f)
        set2.setColor(Color.rgb(211, 211, 211))

        set2.setCircleColor(Color.rgb(255, 140, 0));
        set2.setCircleRadius(3f);
        set2.setCircleHoleRadius(0f);
        set2.setDrawCircles(true)
        set2.setDrawCircleHole(false)
        set2.setDrawHighlightIndicators(false)
        set2.setHighLightColor(Color.RED)
        set2.setValueTextSize(0f)
        set2.setValueTextColor(Color.WHITE)
        set2.setMode(LineDataSet.Mode.LINEAR)


        set3.setAxisDependency(YAxis.AxisDependency.LEFT)
        set3.setHighlightEnabled(true)
        set3.setLineWidth(0f)
        set3.setColor(Color.rgb(211, 211, 211))

        set3.setCircleColor(Color.rgb(211, 211, 211));
        set3.setCircleRadius(1.5f);
        set3.setCircleHoleRadius(0f);

        set3.setDrawCircles(true)
        set3.setDrawCircleHole(false)
        set3.setDrawHighlightIndicators(false)
        set3.setHighLightColor(Color.RED)
        set3.setValueTextSize(0f)
        set3.setValueTextColor(Color.WHITE)
        set3.setMode(LineDataSet.Mode.LINEAR)

        chart?.description?.setTextSize(12f)


        chart?.setDrawMarkers(true);
        chart?.xAxis?.position = XAxis.XAxisPosition.BOTTOM;

        chart?.animateX(400)

        chart?.xAxis?.setGranularityEnabled(true)

        // If the view is already gone, drawing stops here. The dialog then stays up until onDetach
        // dismisses it.
        if (chart == null) return

        chart?.axisLeft?.apply {
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            setDrawGridLines(true)
        }

        chart?.axisRight?.setEnabled(false);
        chart?.axisLeft?.setEnabled(true);
        chart?.axisRight?.setAxisMinimum(0f);
        // Both axes start at zero, so the y range always begins at 0 GiB whatever the data.
        chart?.axisLeft?.setAxisMinimum(0f);


        val xAxis = chart?.xAxis

        xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM;
            setDrawAxisLine(false);
            setDrawGridLines(false);
            setEnabled(true)
            setAvoidFirstLastClipping(true)

            // x values are week indexes; show the matching week label
            valueFormatter = object : ValueFormatter() {
                @Override
                override fun getFormattedValue(value: Float): String? {

                    // x is truncated to Int, so 1.7 looks up key 1. An x value with no key yields
                    // null.
                    return numMap.get(value.toInt());
                }
            }


        }
        chart?.axisLeft?.apply {
            valueFormatter = object : ValueFormatter() {

                @Override
                override fun getFormattedValue(value: Float): String {
                    // Chart values are already in GiB (see getDataSet), so 2.5 renders as "2.50"
                    // followed by the gbs string.
                    return String.format("%.2f", value) + " " + context?.resources?.getString(R.string.gbs)
                }
            }


        }


        dataSets.add(set)


        dataSets.add(set1)


        // Wi-Fi is added first, so it is data set index 0 and mobile is index 1.
        chart?.data = LineData(dataSets as List<ILineDataSet>?)
        chart?.invalidate()

        // Each text view gets a byte total formatted by Interval.getSize. The download and upload
        // totals include both networks.
        if (requireView()?.findViewById<TextView?>(R.id.TxtDownloaddata) != null) {
            view?.findViewById<TextView>(R.id.TxtDownloaddata)?.setText(context?.let { Interval.getSize(it, monthTotalDownloadSize) })
        }
        if (requireView()?.findViewById<TextView?>(R.id.TxtUploadData) != null) {
            view?.findViewById<TextView>(R.id.TxtUploadData)?.setText(context?.let { Interval.getSize(it, monthTotalUplodSize) })
        }

        if (requireView()?.findViewById<TextView?>(R.id.TxtWeekMobileData) != null) {
            view?.findViewById<TextView>(R.id.TxtWeekMobileData)?.setText(context?.let { Interval.getSize(it, monthTotalMobileSize) })
        }
        if (requireView()?.findViewById<TextView?>(R.id.TxtWeekWifiData) != null) {
            view?.findViewById<TextView>(R.id.TxtWeekWifiData)?.setText(context?.let { Interval.getSize(it, monthTotalWifdSize) })
        }


        val totalSize = monthTotalWifdSize + monthTotalMobileSize
        // Integer Wi-Fi share, truncated: 3 GiB Wi-Fi and 1 GiB mobile give 300 / 4 = 75, shown as
        // "75%". With no traffic at all the share is 0 instead of a division by zero.
        val percent = if (totalSize > 0) monthTotalWifdSize * 100 / totalSize else 0L;
        if (requireView()?.findViewById<ColorfulRingProgressView?>(R.id.WeekProgressView) != null)
            requireView()?.findViewById<ColorfulRingProgressView>(R.id.WeekProgressView)?.setPercent(percent.toFloat())
        if (requireView()?.findViewById<TextView?>(R.id.TxtWeekProgressScoreDay) != null) {
            view?.findViewById<TextView>(R.id.TxtWeekProgressScoreDay)?.setText(percent.toInt()?.toString() + "%")
        }

        // Undoes the touch block and the dialog set up in onCreateView once everything is drawn.
        if (dialog != null && dialog!!.isShowing()) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dialog?.dismiss()
        }


    }


    /**
     * If the fragment detaches before the posted draw has run, this clears the touch block and
     * dismisses the dialog, so the activity window does not stay untouchable.
     */
    override fun onDetach() {

        if (dialog != null && dialog!!.isShowing()) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dialog?.dismiss();
        }
        super.onDetach()
    }

    /**
     * Turns each Wi-Fi item into an entry at x = 1, 2, ... in list order, with y in GiB. It adds
     * the item's bytes to the shared totals, records the last non-empty week and labels x with the
     * week of year. Example: 1,610,612,736 bytes / 1,048,576 / 1024 = 1.5.
     */
    private fun getDataSet(wifidata: List<UsageAll>): List<Entry> {


        val lineEntries: MutableList<Entry> = ArrayList()
        var i = 1
        val c = Calendar.getInstance()
        c[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        for (e in wifidata) {
            if (e.downloads + e.uploads > 0L) {
                wifi_point_postion = i - 1
            }
            monthTotalUplodSize += (e.uploads)
            monthTotalDownloadSize += (e.downloads)
            monthTotalWifdSize += (e.uploads) + (e.downloads)
            Log.i("datset", Interval.getDate(e.timestamp, "dd").toString())
            Log.i("datset_value",
                (((e.downloads) + (e.uploads)).toFloat() / MEGABYTE / MEGABYTE).toString()
            )

            // The week number follows the default locale's and time zone's Calendar rules for the
            // item's timestamp.
            c.timeInMillis = e.timestamp
            numMap.put(i, "W" + c.get(Calendar.WEEK_OF_YEAR))

            lineEntries.add(
                Entry(
                    i.toFloat(), (((e.downloads) + (e.uploads)).toFloat() / MEGABYTE / 1024)
                )
            )
            i++
        }

        return lineEntries
    }

    /**
     * Does the same conversion for mobile items, but adds to the mobile total and leaves numMap
     * alone. Its x positions match the Wi-Fi week labels only when both lists have the same length
     * and order.
     */
    private fun getDataSet1(mobiledata: List<UsageAll>): List<Entry> {


        val lineEntries: MutableList<Entry> = ArrayList()
        var i = 1
        for (e in mobiledata) {
            if (e.downloads + e.uploads > 0L) {
                mobile_point_postion = i - 1
            }
            monthTotalUplodSize += (e.uploads)
            monthTotalDownloadSize += (e.downloads)
            monthTotalMobileSize += (e.uploads) + (e.downloads)
            Log.i("datset", Interval.getDate(e.timestamp, "dd").toString())
            Log.i("datset_value", (((e.downloads) + (e.uploads)).toFloat() / (MEGABYTE)).toString())

            lineEntries.add(
                Entry(
                    i.toFloat(), (((e.downloads) + (e.uploads)).toFloat() / (MEGABYTE) / 1024)
                )
            )
            i++
        }
        return lineEntries
    }

    private fun getDataSet2(): List<Entry> {


        val lineEntries: MutableList<Entry> = ArrayList()


        lineEntries.add(Entry(1.0f, 0f))
        lineEntries.add(Entry(2.0f, 0f))
        lineEntries.add(Entry(3.0f, 0f))
        lineEntries.add(Entry(4.0f, 0f))
        lineEntries.add(Entry(5.0f, 0f))
        lineEntries.add(Entry(6.0f, 0f))
        lineEntries.add(Entry(7.0f, 0f))
        return lineEntries
    }

    private fun getDataSet3(): List<Entry> {


        val lineEntries: MutableList<Entry> = ArrayList()


        lineEntries.add(Entry(1.5f, 0f))
        lineEntries.add(Entry(2.5f, 0f))
        lineEntries.add(Entry(3.5f, 0f))
        lineEntries.add(Entry(4.5f, 0f))
        lineEntries.add(Entry(5.5f, 0f))
        lineEntries.add(Entry(6.5f, 0f))

        return lineEntries
    }

    /**
     * Builds the progress dialog from R.layout.progress_dialog with a transparent background,
     * sized to wrap its content, and not cancellable by back or outside touch. It uses the
     * fragment's layoutInflater, so it must be called while the fragment is attached.
     */
    fun setProgressDialog(context: Context): AlertDialog {
        val view = layoutInflater.inflate(R.layout.progress_dialog, null)
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setView(view)
        val dialog = builder.create()
        // Copying the current window attributes first keeps every other window setting, so only
        // the width and height change.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = layoutParams
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
