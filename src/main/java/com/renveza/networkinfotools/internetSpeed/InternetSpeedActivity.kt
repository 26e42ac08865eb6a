/*
 * Runs a network speed test screen and keeps each finished result as a history row. A press on the
 * start layout runs an AsyncTask that checks whether an HTTP request succeeds. Only when it does,
 * a background thread waits for the GetSpeedTestHostsHandler list, picks the nearest server by
 * distance, and runs ping, download and upload tests strictly one after another. The thread polls
 * each test and posts its readings to the UI thread, where they fill the text views and the
 * ShaderSeekArc gauge. The handler field, conStat, the formatted result strings and the static
 * gauge positions are the state these steps share.
 */
package com.renveza.networkinfotools.internetSpeed

import android.annotation.SuppressLint
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.renveza.networkinfotools.R
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager
import com.renveza.networkinfotools.database.DBHandler
import com.renveza.networkinfotools.model.HistoryDetails
import com.renveza.networkinfotools.speed.GetSpeedTestHostsHandler
import com.renveza.networkinfotools.speed.HttpDownloadTest
import com.renveza.networkinfotools.speed.HttpUploadTest
import com.renveza.networkinfotools.speed.PingTest
import com.renveza.networkinfotools.speed.ShaderSeekArc

import java.io.IOException
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale

class InternetSpeedActivity : AppCompatActivity() {

    /**
     * Loader whose isFinished flag the measuring thread waits on. onCreate and onResume replace it
     * with a freshly started instance, a timed-out wait sets it to null, and the next successful
     * connection check recreates it when it is null.
     */
    internal var getSpeedTestHostsHandler: GetSpeedTestHostsHandler? = null
    var height = 0;
    var width = 0;

    /**
     * These strings are written only inside UI-thread runnables and read by the final runnable
     * that saves history, so each holds the last value posted before that runnable.
     */
    var ping_txt = ""
    var download_txt = ""
    var upload_txt = ""
    /**
     * Set true on every download sample and false when the final upload rate is posted or a start
     * attempt fails; the final-download branch resets the gauge only while it is false.
     */
    var is_uploading = false;
    var push_animation: Animation? = null

    /**
     * SpeedinHistory stores connection type 0 only for "MOBILE_DATA"; every other value, this
     * initial one included, stores type 1.
     */
    var conStat = "Not Connected"

    var interstitialAdManager: MyInterstitialAdsManager? = null
    lateinit var seek_arc: ShaderSeekArc
    /**
     * Any server whose value list holds one of these strings at position 5 is skipped when the
     * nearest server is chosen.
     */
    lateinit var tempBlackList: HashSet<String>

    companion object {
        // These live in the companion object, so they outlive a single activity instance;
        // lastPosition keeps the previous sample's position so the next rotation starts where the
        // last one ended.
        internal var position = 0
        internal var lastPosition = 0
    }

    /**
     * Each resume starts a new loader and drops the reference to the old one, so the measuring
     * thread waits on the newest instance; on first launch this runs right after the one started
     * in onCreate.
     */
    override fun onResume() {
        super.onResume()

        getSpeedTestHostsHandler = GetSpeedTestHostsHandler()
        getSpeedTestHostsHandler!!.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speedometer)
        // Runs first so that interstitialAdManager is set before any back press; onBackPressed
        // falls back to BackScreen when it is null.
        LoadInterstitialAd();

        val startButton = findViewById<TextView>(R.id.startButton)
        startButton.isSelected = true
        startButton.isEnabled = true
        // Played on the clicked view on every press, even when the button is disabled and the
        // press is ignored.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push)

        val progressBarM = findViewById<ProgressBar>(R.id.progressBarM)
        seek_arc = findViewById(R.id.seek_arc)


        // US symbols force '.' as the decimal separator, and "##.##" with FLOOR truncates to two
        // places: 12.3456 gives "12.34", 0.999 gives "0.99" and 5.0 gives "5".
        val otherSymbols = DecimalFormatSymbols(Locale.US)
        val df = DecimalFormat("##.##", otherSymbols)
        df.roundingMode = RoundingMode.FLOOR

        findViewById<TextView>(R.id.TxtUploadDataSpeedTest).text = "0 "
        findViewById<TextView>(R.id.TxtDownloaddataSpeedTest).text = "0 "
        findViewById<TextView>(R.id.TxtPingDataSpeedTest).text = "0 "

        findViewById<TextView>(R.id.TxtDownloaddataSpeedTestNu).isSelected = true
        findViewById<TextView>(R.id.TxtUploadDataSpeedTestNo).isSelected = true
        findViewById<TextView>(R.id.txtUploadSpeedTest).isSelected = true

        val displaymetrics = DisplayMetrics()
        // The screen size in pixels is kept in height and width.
        windowManager?.defaultDisplay?.getMetrics(displaymetrics)

        height = displaymetrics.heightPixels


        width = displaymetrics.widthPixels

        // The same colour value is used at all three stops, which sit at the start, middle and end
        // of the arc, so the arc draws in a single colour.
        seek_arc.setColors(intArrayOf(0xff564ab1.toInt(), 0xff564ab1.toInt(), 0xff564ab1.toInt()))
        seek_arc.setPositions(floatArrayOf(0.0f, 0.5f, 1.0f))
        seek_arc.setArcWidthRate(0.1f)
        seek_arc.setProgressTextSize(60)


        tempBlackList = HashSet()

        getSpeedTestHostsHandler = GetSpeedTestHostsHandler()
        getSpeedTestHostsHandler!!.start()


        startButton.isSelected = true
        // The button's enabled state works as a busy flag. The first press disables it, so later
        // presses do nothing until a path re-enables it: a finished run, a server-list timeout or
        // a failed connection check.
        findViewById<LinearLayout>(R.id.BtnLayoutStartSpeedTest).setOnClickListener {

            it.startAnimation(push_animation)
            if (startButton.isEnabled) {

                startButton.isEnabled = false

                try {
                    // test only starts asynchronous work, so this catch sees only failures thrown
                    // while starting it.
                    test(it, startButton, df)
                } catch (e: Exception) {
                    is_uploading = false
                }
            }
        }

        try {

            // A one-time gauge sweep at startup; a failure is logged and the screen still opens.
            animate_speedometer()

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Sweeps the arc up and back down with two 1500 ms CountDownTimers that tick every 100 ms.
     * Going up, each tick sets i*10 (10, 20, ...), and onFinish pins the arc at 149.9. After a 500
     * ms pause, the second timer sets 150 - i*10 (140, 130, ...), and its onFinish sets 0. Both
     * timers share the captured i, which is why it is reset between them.
     */
    private fun animate_speedometer() {
        var i = 0
        object : CountDownTimer(1500, 100) {

            override fun onTick(millisUntilFinished: Long) {

                seek_arc.setProgress(((++i) * 10.0f))
            }

            override fun onFinish() {
                seek_arc.setProgress((149.9f))
                i = 0
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    object : CountDownTimer(1500, 100) {

                        override fun onTick(millisUntilFinished: Long) {

                            seek_arc.setProgress((150 - (++i) * 10.0f))
                        }

                        override fun onFinish() {
                            seek_arc.setProgress((0.0f))
                        }
                    }.start()
                }, 500)

            }
        }.start()
    }

    /**
     * Runs the connection check on an AsyncTask, and only its success path starts the measuring
     * thread. The annotation silences the lint warning about a local AsyncTask class that holds
     * references to the activity.
     */
    @SuppressLint("StaticFieldLeak")
    private fun test(view: View, startButton: TextView, df: DecimalFormat) {


        class RetrieveFeedTask :
            AsyncTask<NetworkInfo, Void, Boolean>() {
            private var exception: Exception? = null

            /**
             * Both values are read when the task is built on the UI thread, before doInBackground
             * runs. A null activeNetwork makes the check return false without sending any request.
             */
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

            /**
             * The arguments are ignored, since execute passes none. The result is true only when
             * the connection reports response code 200. Any other code, such as a redirect, gives
             * false, and an IOException is logged and also gives false. The 1000 ms timeout limits
             * only the connect step.
             */
            override fun doInBackground(vararg activeNetwork1: NetworkInfo): Boolean {

                var isClientWifiConnected = false;
                if (activeNetwork != null) {
                    try {
                        val url = URL("https://www.google.com/")
                        val urlc = url.openConnection() as HttpURLConnection
                        urlc.setRequestProperty("User-Agent", "test")
                        urlc.setRequestProperty("Connection", "close")
                        urlc.connectTimeout = 1000
                        urlc.connect()
                        if (urlc.responseCode == HttpURLConnection.HTTP_OK) {
                            isClientWifiConnected = true
                        }
                        urlc.disconnect()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.i("warning", "Error checking internet connection", e)
                    }

                }
                return isClientWifiConnected
            }

            /**
             * Runs on the UI thread. On true it resets the readouts, shows the progress bar,
             * records the connection type and starts the measuring thread. Otherwise it shows a
             * toast and re-enables the button.
             */
            override fun onPostExecute(result: Boolean?) {
                super.onPostExecute(result)
                try {
                    if (result!! && result == true) {

                        findViewById<TextView>(R.id.TxtUploadDataSpeedTest).text = "0 "
                        findViewById<TextView>(R.id.TxtDownloaddataSpeedTest).text = "0 "
                        findViewById<TextView>(R.id.TxtPingDataSpeedTest).text = "0 "

                        findViewById<ProgressBar>(R.id.progressBarM).visibility = View.VISIBLE


                        val cn = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                        var networkInfos = cn.getAllNetworkInfo()
                        // A connected WIFI entry sets "WIFI" and a connected MOBILE entry sets
                        // "MOBILE_DATA". When both are connected, the one later in the array wins.
                        for (ni in networkInfos) {
                            if (ni.typeName.equals("WIFI", ignoreCase = true)) {
                                if (ni.isConnected) conStat = "WIFI"
                            }

                            if (ni.typeName.equals("MOBILE", ignoreCase = true)) {
                                if (ni.isConnected) conStat = "MOBILE_DATA"
                            }

                        }
                        startButton.isEnabled = false






                        // After a timed-out wait has set the loader to null, this recreates and
                        // starts it, so the new attempt has a list to wait for.
                        if (getSpeedTestHostsHandler == null) {
                            getSpeedTestHostsHandler = GetSpeedTestHostsHandler()
                            getSpeedTestHostsHandler!!.start()
                        }


                        // Measuring runs off the UI thread because it sleeps and polls; every view
                        // change inside is posted with runOnUiThread.
                        Thread(object : Runnable {
                            lateinit var rotate: RotateAnimation
                            override fun run() {

                                runOnUiThread { startButton.setText(R.string.pinging) }

                                // Wait up to about a minute for the server list
                                var i = 600
                                // Polls every 100 ms. After 600 polls it shows the no-connection
                                // toast, re-enables the button, sets the loader to null so the
                                // next press starts a new one, and ends the thread.
                                while (!getSpeedTestHostsHandler!!.isFinished) {
                                    i--
                                    try {
                                        Thread.sleep(100)
                                    } catch (e: InterruptedException) {
                                        e.printStackTrace()
                                    }

                                    if (i <= 0) {
                                        runOnUiThread {
                                            val toast = Toast.makeText(
                                                applicationContext,
                                                getString(R.string.noconn),
                                                Toast.LENGTH_LONG
                                            )
                                            toast.show()
                                            startButton.isEnabled = true
                                            startButton.isEnabled = true
                                            startButton.setTextSize(20f)
                                            startButton.setText(R.string.restart)
                                        }
                                        getSpeedTestHostsHandler = null
                                        return
                                    }

                                }


                                var pingTestHost = ""

                                var cityInfo = ""


                                val mapKey = getSpeedTestHostsHandler!!.mapKey
                                val mapValue = getSpeedTestHostsHandler!!.mapValue
                                val selfLat = getSpeedTestHostsHandler!!.selfLat
                                val selfLon = getSpeedTestHostsHandler!!.selfLon
                                // This is the starting minimum distance in metres, the unit of
                                // Location.distanceTo. Only a server nearer than it can be chosen,
                                // and findServerIndex stays 0 when none is.
                                var tmp = 19349458.0
                                var findServerIndex = 0
                                // Pick the nearest server that is not blacklisted
                                for (index in mapKey.keys) {

                                    // In each value list, positions 0 and 1 hold latitude and
                                    // longitude, 2 the city text, 5 the string checked against the
                                    // blacklist and 6 the ping host; mapKey holds the test URL for
                                    // the same index.
                                    if (tempBlackList.contains(mapValue[index]!![5])) {
                                        continue
                                    }

                                    val source = Location("Source")
                                    source.latitude = selfLat
                                    source.longitude = selfLon

                                    val ls = mapValue[index]
                                    val dest = Location("Dest")
                                    dest.latitude = ls!![0].toDouble()
                                    dest.longitude = ls[1].toDouble()

                                    // The strict comparison keeps the first of several equally
                                    // distant servers, in key iteration order.
                                    val distance = source.distanceTo(dest).toDouble()
                                    if (tmp > distance) {
                                        tmp = distance
                                        findServerIndex = index
                                    }
                                }

                                val info = mapValue[findServerIndex]
                                // A null here means there is no entry at the chosen index. The
                                // button shows the location message and the thread returns before
                                // any test runs.
                                if (info == null) {
                                    runOnUiThread {
                                        startButton.setTextSize(12f)
                                        startButton.setText(R.string.loc)
                                    }
                                    return
                                }
                                cityInfo = info[2]
                                pingTestHost = info[6]

                                val testAddr: String = mapKey[findServerIndex]!!.replace("http://", "https://")
                                Log.i("testAddr", testAddr)
                                runOnUiThread {
                                    findViewById<TextView>(R.id.BtnLocationText).text = cityInfo
                                }

                                runOnUiThread {

                                    startButton.setTextSize(22f)
                                    startButton.setText(R.string.testing)
                                    findViewById<ProgressBar>(R.id.progressBarM).visibility = View.GONE

                                }


                                val ping: MutableList<Double> = ArrayList()
                                val download: MutableList<Double> = ArrayList()
                                val upload: MutableList<Double> = ArrayList()


                                val pingTest = PingTest(
                                    pingTestHost.replace(":8080", ""),
                                    3
                                )

                                // Download from the server's directory, i.e. the upload URL without its last path segment
                                val downloadTest = HttpDownloadTest(
                                    testAddr.replace(
                                        testAddr.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[testAddr.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size - 1],
                                        ""
                                    ),
                                    applicationContext?.filesDir.toString()
                                )
                                val uploadTest = HttpUploadTest(testAddr)


                                // Each start flag ensures its test's start() is called once. The
                                // finished flags are copied from isFinished only at the end of a
                                // pass, so the pass after a test ends still runs that test's
                                // final-value branch.
                                var pingStart = false
                                var pingFinished = false
                                var downloadStart = false
                                var downloadFinished = false
                                var uploadStart = false
                                var uploadFinished = false
                                // Stages run strictly in sequence: ping, then download, then upload.
                                // Each one starts only after the previous stage's finished flag is set.
                                while (true) {

                                    if (!pingStart) {
                                        pingTest.start()
                                        pingStart = true
                                    }

                                    if (pingFinished && !downloadStart) {
                                        downloadTest.start()
                                        downloadStart = true
                                    }

                                    if (downloadFinished && !uploadStart) {
                                        uploadTest.start()
                                        uploadStart = true
                                    }


                                    // While ping runs, each pass records instantRtt and shows it
                                    // truncated, so 23.456 shows "23.45". After it finishes, every
                                    // later pass reposts avgRtt unless its integer part is 0. An
                                    // average of 0.8, for example, only prints the error line and
                                    // leaves the last instant value on screen.
                                    if (!pingFinished) {
                                        ping.add(pingTest.instantRtt)

                                        runOnUiThread(Runnable {

                                            findViewById<TextView>(R.id.TxtPingDataSpeedTest).text =
                                                df.format(pingTest.instantRtt) + " "
                                            ping_txt = df.format(pingTest.instantRtt)
                                            Log.i("add2", pingTest.instantRtt.toString())



                                        })


                                    } else {
                                        if (pingTest.avgRtt.toInt() == 0) {
                                            println("Ping error...")
                                        } else {

                                            var addp =  String.format("%.2f", pingTest.avgRtt);
                                            Log.i("add1",addp);
                                            runOnUiThread {
                                                findViewById<TextView>(R.id.TxtPingDataSpeedTest).text =
                                                    df.format(pingTest.avgRtt) + " "
                                                ping_txt = df.format(pingTest.avgRtt)

                                            }

                                        }
                                    }
                                    if (pingFinished) {
                                        if (!downloadFinished) {

                                            // Set on every download pass, so it is still true when
                                            // the final download branch checks it, until the final
                                            // upload is posted.
                                            is_uploading = true

                                            val instantDownloadRate = downloadTest.instantDownloadRate
                                            download.add(instantDownloadRate)
                                            // The position follows the current sample, and
                                            // lastPosition is updated after the post, so the next
                                            // sample's rotation starts from this one.
                                            position = getPositionByRate(instantDownloadRate)

                                            runOnUiThread(Runnable {
                                                rotate = RotateAnimation(
                                                    lastPosition.toFloat(),
                                                    position.toFloat(),
                                                    Animation.RELATIVE_TO_SELF,
                                                    0.5f,
                                                    Animation.RELATIVE_TO_SELF,
                                                    0.5f
                                                )
                                                rotate.setInterpolator(LinearInterpolator())
                                                rotate.setDuration(100)

                                                // The gauge receives the raw rate, not the mapped
                                                // position.
                                                setprgress(downloadTest.instantDownloadRate.toFloat())
                                                findViewById<TextView>(R.id.TxtDownloaddataSpeedTest).text =
                                                    df.format(downloadTest.instantDownloadRate) + " "
                                                download_txt = df.format(downloadTest.instantDownloadRate)



                                            })

                                            lastPosition = position;

                                        } else {
                                            // A final rate below 1 has integer part 0, so it
                                            // counts as an error and the last instant reading
                                            // stays. Otherwise the final rate is shown and stored
                                            // in download_txt, and it is reposted on each pass
                                            // until the loop ends.
                                            if (downloadTest.finalDownloadRate.toInt() == 0) {
                                                println("Download error...")
                                            } else {


                                                runOnUiThread(Runnable {

                                                    findViewById<TextView>(R.id.TxtDownloaddataSpeedTest).text =
                                                        df.format(downloadTest.getFinalDownloadRate()) + " "
                                                    download_txt = df.format(downloadTest.getFinalDownloadRate())

                                                    if (!is_uploading) {
                                                        setprgress(0f)

                                                    }

                                                    Log.i("qazspeed",download_txt);

                                                })

                                            }
                                        }
                                    }

                                    if (downloadFinished) {
                                        if (!uploadFinished) {

                                            // The upload phase mirrors the download phase, with
                                            // its own readout and string, and starts only after
                                            // downloadFinished is set.
                                            val instantUploadRate = uploadTest.instantUploadRate
                                            upload.add(instantUploadRate)
                                            position = getPositionByRate(instantUploadRate)

                                            runOnUiThread(Runnable {

                                                rotate = RotateAnimation(
                                                    lastPosition.toFloat(),
                                                    position.toFloat(),
                                                    Animation.RELATIVE_TO_SELF,
                                                    0.5f,
                                                    Animation.RELATIVE_TO_SELF,
                                                    0.5f
                                                )
                                                rotate.setInterpolator(LinearInterpolator())
                                                rotate.setDuration(100)

                                                findViewById<TextView>(R.id.TxtUploadDataSpeedTest).text =
                                                    df.format(uploadTest.instantUploadRate) + " "
                                                setprgress(uploadTest.instantUploadRate.toFloat())
                                                upload_txt = df.format(uploadTest.instantUploadRate)
                                                Log.i("qazspeed","upload  "+upload_txt);

                                            })

                                            lastPosition = position

                                        } else {
                                            if (uploadTest.finalUploadRate.toInt() == 0) {
                                                println("Upload error...")
                                            } else {


                                                runOnUiThread(Runnable {
                                                    findViewById<TextView>(R.id.TxtUploadDataSpeedTest).text =
                                                        df.format(uploadTest.getFinalUploadRate()) + " "
                                                    upload_txt = df.format(uploadTest.getFinalUploadRate())
                                                    // Clearing this once the final upload is posted lets
                                                    // a later final-download branch reset the gauge
                                                    // again.
                                                    is_uploading = false

                                                })

                                            }
                                        }
                                    }



                                    // uploadFinished is set only after a pass, so the final
                                    // upload rate is posted before the loop ends and the history
                                    // row gets it.
                                    if (pingFinished && downloadFinished && uploadFinished) {
                                        // Runnables posted from one thread to the main looper run
                                        // in order, so this one runs after every earlier reading
                                        // and the strings it saves are the latest ones. It
                                        // re-enables the button, resets the gauge and writes one
                                        // history row.
                                        runOnUiThread(Runnable {
                                            startButton.isEnabled = true
                                            startButton.setTextSize(20f)
                                            startButton.setText(R.string.restart)
                                            setprgress(0f)
                                            SpeedinHistory(ping_txt,download_txt,upload_txt);

                                        })

                                        break
                                    }

                                    // These flags are updated last in each pass, after that pass's
                                    // readings have been posted.
                                    if (pingTest.isFinished()) {
                                        pingFinished = true
                                    }
                                    if (downloadTest.isFinished()) {
                                        downloadFinished = true
                                    }
                                    if (uploadTest.isFinished()) {
                                        uploadFinished = true
                                    }


                                    // The loop sleeps 300 ms between passes while ping runs, 200
                                    // ms during download, and 300 ms otherwise, including during
                                    // upload.
                                    if (pingStart && !pingFinished) {

                                        try {
                                            Thread.sleep(300)
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                        }

                                    } else if (downloadStart && !downloadFinished) {

                                        try {
                                            Thread.sleep(200)
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                        }


                                    } else {

                                        try {
                                            Thread.sleep(300)
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                        }

                                    }

                                }


                            }

                        }).start()


                    } else {
                        // On a failed check the button is enabled again so that another press can
                        // retry.
                        is_uploading = false
                        val toast = Toast.makeText(
                            applicationContext,
                            R.string.noconnection,
                            Toast.LENGTH_LONG
                        )
                        toast.show()
                        startButton.setEnabled(true)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    is_uploading = false
                }


            }

        }




        // execute runs with no arguments; the task's constructor reads the connectivity state here
        // on the UI thread.
        RetrieveFeedTask().execute()


    } //end test  function


    /**
     * Wraps setProgress so that an exception from the arc is logged and does not propagate out of
     * the UI runnable that called it.
     */
    fun setprgress(i: Float) {


        try {
            seek_arc.setProgress(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Formats the current time as day-month on the first line and the four-digit year on the
     * second. It then opens DBHandler on "historymanagerfinal" with version 1 and adds one
     * HistoryDetails row, with type 0 when conStat is "MOBILE_DATA" and 1 otherwise. The measuring
     * loop calls it once per completed run.
     */
    fun SpeedinHistory(ping: String, download: String, uplod: String) {

        var c: Calendar = Calendar.getInstance()
        var sdf: SimpleDateFormat = SimpleDateFormat("dd-MM\nyyyy", Locale.US)
        var formattedDate: String = sdf.format(c.getTime())
        Log.i("formatted", formattedDate)


        var handler: DBHandler = DBHandler(applicationContext, "historymanagerfinal", null, 1)
        Log.i("Add", "Added Succesfully" + ping)


        if (conStat.equals("MOBILE_DATA")) {
            handler.addContact(HistoryDetails(formattedDate, 0, ping, download, uplod))
        } else {
            handler.addContact(HistoryDetails(formattedDate, 1, ping, download, uplod))


        }
        Log.i("Add", "Data Added Succesfully")


    }


    /**
     * The manager's success callback finishes the activity through BackScreen; its failure
     * callback does nothing.
     */
    private fun LoadInterstitialAd() {

        interstitialAdManager = object : MyInterstitialAdsManager(this@InternetSpeedActivity) {
            override fun onSuccessInterstitialAd() {

                BackScreen()
            }

            override fun onFailedInterstitialAd() {

            }
        }
    }

    /**
     * The Elvis operator runs BackScreen only when the left-hand expression is null, as when
     * interstitialAdManager is null. super.onBackPressed runs in every case, and
     * overridePendingTransition(0, 0) removes the exit transition.
     */
    public override fun onBackPressed() {

        interstitialAdManager?.ShowInterstitialAd(this)
            ?: BackScreen()

        super.onBackPressed()
        overridePendingTransition(0, 0)
    }

    fun BackScreen() {
        finish()
    }


    /**
     * Maps a rate to a gauge position piecewise, with integer truncation. For example, 0.5 gives
     * 15, 5 gives 30 + 30 = 60, 20 gives 90 + 30 = 120, 40 gives 150 + 15 = 165 and 75 gives 180 +
     * 30 = 210. The bands end at 1 → 30, 10 → 90, 30 → 150, 50 → 180 and 100 → 240.
     */
    fun getPositionByRate(rate: Double): Int {
        if (rate <= 1) {
            return (rate * 30).toInt()
        } else if (rate <= 10) {
            return 30 + (rate * 6).toInt()
        } else if (rate <= 30) {
            return 90 + ((rate - 10) * 3).toInt()
        } else if (rate <= 50) {
            return 150 + ((rate - 30) * 1.5).toInt()
        } else if (rate <= 100) {
            return 180 + ((rate - 50) * 1.2).toInt()
        }

        return 0
    }




}
