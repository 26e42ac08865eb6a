/*
 * Home screen that sends each card tap to its feature screen once the needed permissions are in
 * place. Each card listener stores the tapped card in click, plays the push animation, and checks
 * the runtime permissions through PermissionClass. screen() later reads click to pick the target,
 * so click must be set before any permission round trip. The data-usage card also needs the
 * usage-stats app-op, which is checked through AppOpsManager and requested by opening the system
 * usage-access settings while a mode watcher waits to relaunch this activity. Back leads to
 * ExitActivity, and every resume loads a rectangle banner ad.
 */
package com.renveza.networkinfotools.activity

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.renveza.networkinfotools.PermissionClass
import com.renveza.networkinfotools.R
import com.renveza.networkinfotools.appads.AdNetworkClass
import com.renveza.networkinfotools.internetSpeed.DataUsageActivity
import com.renveza.networkinfotools.internetSpeed.InternetSpeedActivity

    class FirstActivity : AppCompatActivity() {
    var card_start: CardView? = null
    var card_wifiInfo: CardView? = null
    var card_internetSpeed: CardView? = null
    var card_dataUsage: CardView? = null
    var card_tools: CardView? = null
    var img_info: ImageView? = null
    /**
     * Last tapped card, from 1 to 5, and 0 until a card is tapped. It outlives the permission
     * dialog, so the result callback can continue to the same screen.
     */
    var click = 0

    var push_animation: Animation? = null
    /**
     * Created at field initialization with this activity, but the listeners call HasPermission,
     * RequestPermissions and the other helpers on PermissionClass itself rather than through this
     * field.
     */
    var permissionClass: PermissionClass = PermissionClass(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)

        // bind views
        card_start = findViewById<CardView>(R.id.card_start)
        card_wifiInfo = findViewById<CardView>(R.id.card_wifiInfo)
        card_internetSpeed = findViewById<CardView>(R.id.card_internetSpeed)
        card_dataUsage = findViewById<CardView>(R.id.card_dataUsage)
        card_tools = findViewById<CardView>(R.id.card_tools)
        img_info = findViewById<ImageView>(R.id.img_info)
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push)

        // All five card listeners follow one pattern: set click first, animate, then either
        // continue or ask for permissions. screen() is left to run after the grant in
        // onRequestPermissionsResult.
        card_start!!.setOnClickListener { v ->
            click = 1
            v.startAnimation(push_animation)
            if (PermissionClass.HasPermission()) {
                screen()
            } else {
                PermissionClass.RequestPermissions()
            }
        }

        card_wifiInfo!!.setOnClickListener { v ->
            click = 2
            v.startAnimation(push_animation)
            if (PermissionClass.HasPermission()) {
                screen()
            } else {
                PermissionClass.RequestPermissions()
            }
        }

        card_internetSpeed!!.setOnClickListener { v ->
            click = 3
            v.startAnimation(push_animation)
            if (PermissionClass.HasPermission()) {
                screen()
            } else {
                PermissionClass.RequestPermissions()
            }
        }

        card_dataUsage!!.setOnClickListener { v ->
            click = 4
            v.startAnimation(push_animation)
            if (PermissionClass.HasPermission()) {
                // Data usage has a second gate: after the runtime permissions, usage access must
                // also be allowed, or requestPermissions opens its settings screen.
                if (!hasPermissions()) {
                    requestPermissions()
                } else {
                    screen()
                }
            } else {
                PermissionClass.RequestPermissions()
            }
        }

        card_tools!!.setOnClickListener { v ->
            click = 5
            v.startAnimation(push_animation)
            if (PermissionClass.HasPermission()) {
                screen()
            } else {
                PermissionClass.RequestPermissions()
            }
        }

        img_info!!.setOnClickListener { v ->
            v.startAnimation(push_animation)
            startActivity(Intent(this, InfoActivity::class.java))
        }
    }

    /**
     * Dispatches on click; any value other than 1 to 4, including 5 and the initial 0, opens
     * ToolsScreen.
     */
    fun screen() {
        when (click) {
            1 -> startActivity(Intent(this, CategoryActivity::class.java))

            2 -> startActivity(Intent(this, wifinetworkActivity::class.java))

            3 -> startActivity(Intent(this, InternetSpeedActivity::class.java))

            4 -> startActivity(Intent(this, DataUsageActivity::class.java))

            else -> startActivity(Intent(this, ToolsScreen::class.java))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Continues to the card the user last tapped; data usage first needs usage access. When
        // checkRequestPermissionRationale is false, the settings dialog is offered instead.
        if (PermissionClass.HasPermission()) {
            if (click == 4 && !hasPermissions()) {
                requestPermissions()
            } else {
                screen()
            }
        } else if (!PermissionClass.checkRequestPermissionRationale()) {
            PermissionClass.openSettingDialog()
        }
    }

    /**
     * Blocking prompt: OK only dismisses it, No finishes this activity, and back cannot cancel it.
     * alertDialog is declared first so the OK lambda can capture it, and it is assigned from
     * create() before the dialog is shown.
     */
    private fun dialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.alert_msg)
        var alertDialog: AlertDialog? = null
        builder.setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, which -> alertDialog?.dismiss() })

        builder.setNegativeButton(R.string.no, DialogInterface.OnClickListener { dialog, which -> finish() })
        alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Only deals with usage access: when it is missing, this registers the watcher and opens the
     * usage-access settings. The runtime permissions are left alone.
     */
    private fun requestPermissions() {
        hasPermissionToReadNetworkHistory()
    }

    private fun hasPermissions(): Boolean {
        return hasPermissionToReadNetworkHistoryChck()
    }
    private val READ_PHONE_STATE_REQUEST: Int = 37
    /**
     * Runs for any request code, including 5 from the usage-access settings. It only checks: the
     * watcher registered when settings were opened still stands.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning without access shows the blocking dialog; with access, DataUsageActivity opens
        // and this screen finishes.
        if (!hasPermissions()) {
            dialog()
        }
        if (hasPermissions()) {
            startActivity(Intent(this, DataUsageActivity::class.java))
            finish()
        }
    }
    override fun onStart() {
        super.onStart()
    }


    private fun requestReadNetworkHistoryAccess() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // Request code 5 routes the return from settings into onActivityResult.
        startActivityForResult(intent, 5)
    }

    /**
     * Reads the usage-stats app-op for this app's uid. Only MODE_ALLOWED counts as granted, so a
     * default or ignored mode reads as missing. Below Android 6 the check passes outright.
     */
    private fun hasPermissionToReadNetworkHistoryChck(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val appOps =
            (getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        val mode: Int = appOps.checkOpNoThrow(
            "android:get_usage_stats",
            Process.myUid(), packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Does the same check as hasPermissionToReadNetworkHistoryChck, but on failure it also
     * registers a mode watcher and, unless forOnresume is true, opens the usage-access settings.
     * The one caller shown uses the default false.
     */
    private fun hasPermissionToReadNetworkHistory(forOnresume: Boolean = false): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val appOps =
            (getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        val mode: Int = appOps.checkOpNoThrow(
            "android:get_usage_stats",
            Process.myUid(), packageName
        )

        if (mode == AppOpsManager.MODE_ALLOWED) {
            return true
        }

        // Relaunch this screen once usage access has been granted
        appOps.startWatchingMode("android:get_usage_stats",
            applicationContext.packageName,
            object : AppOpsManager.OnOpChangedListener {
                // The watcher can fire on any mode change of the op for this package, so it reads
                // the mode again and keeps waiting until it is allowed.
                override fun onOpChanged(op: String, packageName: String) {
                    val mode: Int = appOps.checkOpNoThrow(
                        "android:get_usage_stats",
                        Process.myUid(), this@FirstActivity.packageName
                    )
                    if (mode != AppOpsManager.MODE_ALLOWED) {
                        return
                    }
                    // The watcher unregisters itself before relaunching, so one grant leads to a
                    // single restart.
                    appOps.stopWatchingMode(this)
                    val intent =
                        Intent(this@FirstActivity, FirstActivity::class.java)
                    // Extras from the current launch are copied onto the relaunched FirstActivity.
                    if (this@FirstActivity.intent.extras != null) {
                        intent.putExtras(this@FirstActivity.intent.extras!!)
                    }
                    // NEW_TASK is required because the start goes through applicationContext
                    // rather than an activity; CLEAR_TASK drops the existing task, this instance
                    // included.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(intent)
                }
            })

        // The watcher stays registered even when the settings screen is not opened.
        if (!forOnresume)
            requestReadNetworkHistoryAccess()
        return false
    }

    override fun onResume() {
        super.onResume()
        AdMobConsent()
    }

    private fun AdMobConsent() {
        LoadBannerRectangleAd()
    }

    private fun LoadBannerRectangleAd() {
        val ad_layout = findViewById<RelativeLayout>(R.id.ad_layout)
        AdNetworkClass.ShowBannerRectangleAd(this,ad_layout)
    }

    /**
     * super.onBackPressed runs first; then ExitActivity is started and this activity finishes.
     */
    override  fun onBackPressed() {
        super.onBackPressed()
        BackScreen()
    }

    private fun BackScreen() {
        startActivity(Intent(this, ExitActivity::class.java))
        finish()
    }
}
