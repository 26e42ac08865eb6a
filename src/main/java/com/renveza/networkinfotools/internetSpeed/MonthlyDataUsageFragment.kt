/*
 * Shows a month-by-month data usage screen: wifi and mobile usage are drawn as two lines, with
 * byte totals and a wifi-share ring beside them. A modal progress dialog is shown while the view
 * is created, and touches on the activity window are blocked at the same time. onViewCreated
 * queries usage for each interval in Interval.last4montarray on a background thread, then posts
 * drawLineChart to the main looper. drawLineChart resets the monthly totals, and the dataset
 * builders then fill the totals, the x-label map and the highlight positions that it reads back.
 * When drawing finishes, drawLineChart (or else onDetach) dismisses the dialog and restores
 * touches.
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

import me.ibrahimsn.library.DataUsageManager
import me.ibrahimsn.library.Interval
import me.ibrahimsn.library.NetworkType
import me.ibrahimsn.library.UsageAll

class MonthlyDataUsageFragment : Fragment() {
    /**
     * Assigned in onViewCreated; drawLineChart looks the chart up by id again rather than reading
     * this field.
     */
    lateinit var lineChart : LineChart
    /**
     * Sum of uploads in bytes across both the wifi and mobile lists; set to zero at the start of
     * each drawLineChart call.
     */
    var monthTotalUplodSize : Long  = 0
    /**
     * Sum of downloads in bytes across both lists, reset the same way as the upload total.
     */
    var monthTotalDownloadSize : Long  = 0
    /**
     * Wifi uploads plus downloads in bytes, added only by getDataSet.
     */
    var monthTotalWifdSize : Long  = 0
    /**
     * Mobile uploads plus downloads in bytes, added only by getDataSet1.
     */
    var monthTotalMobileSize : Long  = 0
    /**
     * Maps a 1-based x position to a month label taken from the wifi timestamps. The x-axis
     * formatter reads it. Keys are overwritten on each draw and are never removed.
     */
    val numMap=HashMap<Int,String>()
    /**
     * Zero-based index of the last wifi entry with nonzero traffic. If no entry has traffic, it
     * keeps its previous value (0 at first).
     */
    var wifi_point_postion: Int = 0
    /**
     * Same as wifi_point_postion, but for the mobile list; set in getDataSet1.
     */
    var mobile_point_postion: Int = 0
    /**
     * Created in onCreateView; dismissed by drawLineChart after drawing, or by onDetach if drawing
     * has not finished.
     */
    var dialog: AlertDialog? = null
    /**
     * 1048576 bytes. MEGABYTE * 1024 = 1073741824 is the divisor that turns bytes into the GiB
     * values plotted on the chart.
     */
    private val MEGABYTE:Long = 1024 * 1024

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The inflated view is returned unchanged; the charts and text views are filled later,
        // from the posted runnable.
        val root = inflater.inflate(R.layout.fragment_monthly_data_usage, container, false)
        // With no attached context, dialog stays null and nothing below is shown or blocked.
        dialog = context?.let { setProgressDialog(it) }
        if (dialog!=null) {
            if (!dialog!!.isShowing) {
                // FLAG_NOT_TOUCHABLE makes the activity window ignore touches until the dialog is
                // dismissed. The flag is set only when the dialog is shown, so each clearFlags
                // call pairs with a show.
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                dialog?.show()
            }
        }
        return root
    }


    /**
     * If the fragment leaves before the chart is drawn, this is what dismisses the dialog and
     * clears the flag. Without it the activity window would stay untouchable.
     */
    override fun onDetach() {
        if (dialog!=null) {
            if (dialog!!.isShowing()) {
                activity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                dialog?.dismiss()
            }
        }
        super.onDetach()
    }


    /**
     * Needs an attached fragment: the casts on the system services are to non-null types, so a
     * null context makes the cast throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lineChart =

            view.findViewById(R.id.MonthLineChart)

        lineChart.setNoDataText(getString(R.string.nochartdata))
        val manager = context?.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager

        val telManager = activity?.applicationContext?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // On Android Q and above, the secure ANDROID_ID is used. Below Q, the telephony
        // subscriberId is used, and ANDROID_ID is the fallback when that is null.
        val subscriberId: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.Secure.getString(
                activity?.applicationContext?.contentResolver, Settings.Secure.ANDROID_ID)
        } else { // use old device ID
            if (telManager.subscriberId!=null) telManager.subscriberId else{
                Settings.Secure.getString(
                    activity?.applicationContext?.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }

        // The !! throws if no identifier was found by either path.
        val dataUsageManager =DataUsageManager(manager, subscriberId!!)
        // The usage queries run off the main thread; chart and view updates are handed back to the
        // main looper inside the runnable.
        Thread {
            // Query the usage here and draw the chart on the main thread after a short delay
            val wifi = dataUsageManager.getMultiUsageeach(Interval.last4montarray, NetworkType.WIFI)
            val mobile = dataUsageManager.getMultiUsageeach(Interval.last4montarray, NetworkType.MOBILE)
            val runnable = Runnable {
                drawLineChart(
                    dataUsageManager,
                    wifi,
                    mobile
                )

            }
            // The runnable runs on the main looper one second after posting.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 1000)
        }.start()

    }

    /**
     * Turns the two usage lists into chart lines, then fills the summary text views and the
     * wifi-share ring, and finally closes the progress dialog. Both lists must be non-null, as the
     * !! calls show. Each list also needs an entry at its stored highlight position for the icon
     * step.
     */
    private fun drawLineChart(
        manager: DataUsageManager,
        wifidata: List<UsageAll>?,
        mobiledata: List<UsageAll>?
    ) {
        val chart = view?.findViewById<LineChart>(R.id.MonthLineChart)
        view?.findViewById<LineChart>(R.id.MonthLineChart)?.getLegend()?.setEnabled(false)
        view?.findViewById<LineChart>(R.id.MonthLineChart)?.getDescription()?.setEnabled(false)
        // The dataset builders add to these totals, so they must start at zero for the figures to
        // describe only this draw.
        monthTotalUplodSize = 0; monthTotalDownloadSize = 0; monthTotalWifdSize = 0; monthTotalMobileSize = 0
        // getDataSet runs first and is the only builder that writes numMap. Both lines share the
        // same 1-based x positions, so the month labels apply to the mobile line too.
        val yVals1:MutableList<Entry> = getDataSet(wifidata!!)
        val yVals2 = getDataSet1(mobiledata!!)
        // The two baseline rows sit at y 0; set3 and set4 are styled below, but only set1 and set2
        // are added to dataSets.
        val yVals3 = getDataSet2()
        val yVals4 = getDataSet3()
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        Log.i("wifidata",wifidata.size.toString())

        val xVals=ArrayList<String>()

        // The legend is disabled above, so these labels are not shown on screen.
        val set1 = LineDataSet(yVals1, "Wifi")
        val set2 = LineDataSet(yVals2, "Mobile")

        val set3: LineDataSet
        set3 = LineDataSet(yVals3, "Mobile")
        val set4: LineDataSet
        set4 = LineDataSet(yVals4, "Mobile")



        chart?.setDrawGridBackground(false)
        chart?.setDrawBorders(false)
        chart?.getAxisLeft()?.setEnabled(false)
        chart?.getAxisRight()?.setDrawGridLines(false)
        chart?.getXAxis()?.setDrawGridLines(false)


        // mobile usage line
        set2.setAxisDependency(YAxis.AxisDependency.LEFT)
        set2.setHighlightEnabled(true)
        set2.setLineWidth(2f)
        set2.setColor(Color.rgb(255, 153, 51))
        set2.setDrawCircleHole(false)
        set2.setDrawHighlightIndicators(false)
        set2.setHighLightColor(Color.RED)

        set2.setValueTextSize(0f)
        set2.setDrawCircles(false)
        set2.setDrawCircleHole(false)

        set2.setValueTextColor(Color.WHITE)
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        // Puts an icon on the mobile entry at mobile_point_postion, which is the last month with
        // traffic. That value was written by getDataSet1 on the call just above.
        set2.getEntryForIndex(mobile_point_postion)
            .setIcon(context?.let {
                ContextCompat.getDrawable(it,
                    R.drawable.ic_orange)
            })

        // wifi usage line
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        set1.setHighlightEnabled(true)
        set1.setLineWidth(2f)
        set1.setColor(Color.rgb(78, 62, 179))
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        set1.setDrawCircleHole(false)
        set1.setDrawHighlightIndicators(false)
        set1.setHighLightColor(Color.RED)

        set1.setValueTextSize(0f)

        set1.setValueTextColor(Color.WHITE)
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        // The same icon step for the wifi line, at wifi_point_postion, using a different drawable.
        set1.getEntryForIndex(wifi_point_postion)
            .setIcon(context?.let {
                ContextCompat.getDrawable(it,
                    R.drawable.ic_blue)
            })



        // Zero-valued row with orange dots at whole x values; its line width is 0.
        set3.setAxisDependency(YAxis.AxisDependency.LEFT)
        set3.setHighlightEnabled(true)
        set3.setLineWidth(0f)
        set3.setColor(Color.rgb(211, 211, 211))
        set3.setCircleColor(Color.rgb(255, 140, 0))
        set3.setCircleRadius(3f)
        set3.setCircleHoleRadius(0f)

        set3.setDrawCircles(true)
        set3.setDrawCircleHole(false)
        set3.setDrawHighlightIndicators(false)
        set3.setHighLightColor(Color.RED)

        set3.setValueTextSize(0f)

        set3.setValueTextColor(Color.WHITE)
        set3.setMode(LineDataSet.Mode.LINEAR)

        // Zero-valued row with small grey dots at the half steps between x values.
        set4.setAxisDependency(YAxis.AxisDependency.LEFT)
        set4.setHighlightEnabled(true)
        set4.setLineWidth(0f)
        set4.setColor(Color.rgb(211, 211, 211))
        set4.setCircleColor(Color.rgb(211, 211, 211))
        set4.setCircleRadius(1.5f)
        set4.setCircleHoleRadius(0f)
        set4.setDrawCircles(true)
        set4.setDrawCircleHole(false)
        set4.setDrawHighlightIndicators(false)
        set4.setHighLightColor(Color.RED)

        set4.setValueTextSize(0f)

        set4.setValueTextColor(Color.WHITE)
        set4.setMode(LineDataSet.Mode.LINEAR)

        chart?.getDescription()?.setTextSize(12f)

        chart?.setDrawMarkers(true) // draw markers for data points

        val xAxis: XAxis? = chart?.getXAxis()
        xAxis?.setPosition(XAxis.XAxisPosition.BOTTOM)

        // This is the left axis of the same chart. The value formatter set on it below therefore
        // labels the axis that both lines depend on.
        val yAxis: YAxis? = view?.findViewById<LineChart?>(R.id.MonthLineChart)?.axisLeft
        chart?.animateX(400)
        chart?.getXAxis()?.setGranularityEnabled(true);

        if (chart != null) {
            chart.getAxisLeft().setDrawAxisLine(false)
            chart.getAxisLeft().setDrawZeroLine(false)
            chart.getAxisLeft().setDrawGridLines(true)
            chart.getAxisRight().setEnabled(false)
            chart.getAxisLeft().setEnabled(true)

            val xAxis_new = chart.xAxis
            // Both axis minimums are fixed at 0, so usage lines start from the bottom even when
            // every month is small.
            chart.getAxisRight().setAxisMinimum(0f) // this replaces setStartAtZero(true)

            chart.getAxisLeft().setAxisMinimum(0f) // this replaces setStartAtZero(true)

            xAxis_new.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis_new.setDrawAxisLine(false)

            xAxis_new.setDrawGridLines(false)
            xAxis_new.setEnabled(true)
            xAxis_new.setAvoidFirstLastClipping(true)

            // x labels are the month names collected in getDataSet
            xAxis_new.valueFormatter =  object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String?  {
                    return numMap[value.toInt()]
                }

            }


            // Labels y values in GiB with two decimals, followed by the unit string; for example,
            // 1.5 becomes "1.50 " plus the unit.
            yAxis?.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return java.lang.String.format("%.2f", value)
                        .toString() + " "+context?.resources?.getString(R.string.gbs)
                }
            })

            dataSets.add(set1);
            dataSets.add(set2);
            // Only the wifi and mobile lines make up the chart data; invalidate() triggers the
            // redraw.
            chart.data = LineData(dataSets)
            chart.invalidate()



            // Each summary view is filled only if it exists in the layout. Interval.getSize
            // receives the raw byte total and the context.
            if (view?.findViewById<TextView?>(R.id.TxtDownloaddata)!=null) {
                view?.findViewById<TextView>(R.id.TxtDownloaddata)!!
                    .setText(context?.let { Interval.getSize(it, monthTotalDownloadSize) })
            }
            if (view?.findViewById<TextView?>(R.id.TxtUploadData)!=null) {
                view?.findViewById<TextView>(R.id.TxtUploadData)!!.setText(context?.let {
                    Interval.getSize(
                        it,
                        monthTotalUplodSize
                    )
                })
            }
            if (view?.findViewById<TextView?>(R.id.TxtMonthMobileData)!=null) {
                view?.findViewById<TextView>(R.id.TxtMonthMobileData)!!.setText(context?.let {
                    Interval.getSize(
                        it,
                        monthTotalMobileSize
                    )
                })

            }
            if (view?.findViewById<TextView?>(R.id.TxtMonthWifiData)!=null) {
                view?.findViewById<TextView>(R.id.TxtMonthWifiData)!!.setText(context?.let {
                    Interval.getSize(
                        it,
                        monthTotalWifdSize
                    )
                })
            }

            // share of wifi in the total usage, in percent
            val totalSize = monthTotalWifdSize + monthTotalMobileSize
            // Integer division of the wifi share of all traffic. For example, 3221225472 wifi
            // bytes and 1073741824 mobile bytes give 100 * 3221225472 / 4294967296 = 75. When
            // there is no traffic at all, the share is 0.
            val progress_value =
                if (totalSize != 0L) 100 * monthTotalWifdSize/totalSize else 0L

            // The ring receives the same whole-number share that is shown as text below.
            if (view?.findViewById<ColorfulRingProgressView?>(R.id.WeekProgressView)!=null) {
                view?.findViewById<ColorfulRingProgressView>(R.id.WeekProgressView)
                    ?.setPercent(progress_value.toFloat())
            }
            if (view?.findViewById<TextView?>(R.id.TxtMothProgressScoreDay)!=null) {
                view?.findViewById<TextView?>(R.id.TxtMothProgressScoreDay)
                    ?.setText(progress_value.toInt().toString() + "%")
            }
            // This is inside the chart != null branch. If that branch is skipped, the dialog stays
            // open until onDetach.
            if (dialog!=null) {
                if (dialog!!.isShowing()) {
                    activity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    dialog?.dismiss()
                }
            }
        }
    }








    /**
     * Builds the wifi line. Each UsageAll becomes the point (i, bytes / 1073741824), with i
     * starting at 1. Along the way it adds to the upload, download and wifi totals. It also
     * records the month label for each i and the index of the last month with traffic. For
     * example, traffic of [0, 500000000, 0] gives points (1, 0), (2, about 0.466) and (3, 0), and
     * sets wifi_point_postion to 1.
     */
    private fun getDataSet(wifidata: List<UsageAll>): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()

         var i=1
        for (time in wifidata){

            // Later months overwrite earlier ones, so the last nonzero month wins.
            if (time.downloads+time.uploads>0) wifi_point_postion=i-1
            // The upload and download totals accumulate over both the wifi and mobile loops.
            // drawLineChart resets them before each draw.
            monthTotalUplodSize= monthTotalUplodSize+time.uploads
            monthTotalDownloadSize= monthTotalDownloadSize+time.downloads
            monthTotalWifdSize= monthTotalWifdSize + time.uploads + time.downloads
            Log.i("datset", Interval.getDate(time.timestamp,"dd").toString())
            Log.i("datset_value", ((time.downloads+time.uploads).toFloat()/MEGABYTE/MEGABYTE).toString())
            // The label uses the "MMM" pattern, taken from this entry's timestamp.
            numMap.put(i, Interval.getDate(time.timestamp,"MMM").toString())
           entries.add(Entry(i.toFloat(), (time.downloads+time.uploads).toFloat()/(MEGABYTE*1024)))
            i++
        }
        return entries
    }

    /**
     * Builds the mobile line in the same way as getDataSet. It adds to the shared upload and
     * download totals and the mobile total, but writes no labels.
     */
    private fun getDataSet1(mobiledata: List<UsageAll>): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
         var i=1
        for (time in mobiledata){
            // Zero-based, like the wifi index; it points at the last mobile month with nonzero
            // traffic.
            if (time.downloads+time.uploads>0) mobile_point_postion=i-1

            monthTotalUplodSize= monthTotalUplodSize+time.uploads
            monthTotalDownloadSize= monthTotalDownloadSize+time.downloads
            monthTotalMobileSize= monthTotalMobileSize + time.uploads + time.downloads
            Log.i("datset", Interval.getDate(time.timestamp,"dd").toString())
            Log.i("datset_value", ((time.downloads+time.uploads).toFloat()/MEGABYTE).toString())

            entries.add(Entry(i.toFloat(), (time.downloads+time.uploads).toFloat()/(MEGABYTE*1024)))
             i++
        }
        // the entries required by the LineChart
        return entries
    }

    /**
     * Returns 31 points at x = 1 to 31, all with y 0; drawLineChart uses them as the rows for
     * set3.
     */
    private fun getDataSet2(): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()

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

        // the entries required by the LineChart
        return entries
    }

    /**
     * Returns 30 points at x = 1.5 to 30.5, all with y 0, lying between the whole-number points of
     * getDataSet2.
     */
    private fun getDataSet3(): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()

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
        // the entries required by the LineChart
        return entries
    }



    // Builds the loading progress dialog
    fun setProgressDialog(context: Context): AlertDialog {
        // Uses the fragment's own layoutInflater, so it is only called while the fragment is
        // attached.
        val layout_inflator = layoutInflater
        val view = layout_inflator.inflate(R.layout.progress_dialog, null)
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false) // if you want user to wait for some process to finish,
        builder.setView(view)
        val dialog = builder.create()
        // The window settings below are applied only if the created dialog has a window.
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = WindowManager.LayoutParams()
            // Copying the current attributes first means only the width and height change to
            // WRAP_CONTENT.
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = layoutParams

            dialog.setCancelable(false)
            // Together with setCancelable(false), this means neither the back key nor a touch
            // outside closes the dialog. Only the explicit dismiss calls in this class close it.
            dialog.setCanceledOnTouchOutside(false)
        }
        return dialog
    }

}
