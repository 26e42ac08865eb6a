/*
 * Shows data usage in three tabs (day, week, month), each a fresh fragment swapped into one
 * container, plus a calendar fragment laid over the current tab. Tab clicks restyle all three
 * labels and replace the container's fragment. Ads are set up again on each resume. Back press
 * first goes through the interstitial manager built there, and the interstitial's success callback
 * finishes the activity.
 */
package com.renveza.networkinfotools.internetSpeed

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.renveza.networkinfotools.R
import com.renveza.networkinfotools.appads.AdNetworkClass
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager

class DataUsageActivity : AppCompatActivity() {
    /**
     * Selected tab index, 0 for day, 1 for week and 2 for month, written by the tab click
     * listeners.
     */
    var type = 0
    var push_animation: Animation? = null
    /**
     * One calendar instance is kept for the activity's lifetime so its is_open flag can be checked
     * before adding it again.
     */
    val calender_fragment: CalendarFragment = CalendarFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_datausage)
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push)

        // The day tab is shown first, matching type = 0 set just below.
        loadFragment(DayDataUsageFragment())

        type = 0
        val TxtDayDataUsage: TextView = findViewById(R.id.TxtDayDataUsage)
        // Each tab listener restyles all three labels, not just the old and new ones, so the
        // result does not depend on which tab was selected before.
        TxtDayDataUsage.setOnClickListener {
            it.startAnimation(push_animation)
            Log.i("click", "0")
            type = 0
            findViewById<TextView>(R.id.TxtDayDataUsage).setBackgroundResource(R.drawable.selected)
            findViewById<TextView>(R.id.TxtWeekDataUsage).setBackgroundResource(R.drawable.unselected)
            findViewById<TextView>(R.id.TxtMonthDataUsage).setBackgroundResource(R.drawable.unselected)
            findViewById<TextView>(R.id.TxtMonthDataUsage).setTextColor(Color.GRAY)
            findViewById<TextView>(R.id.TxtWeekDataUsage).setTextColor(Color.GRAY)
            findViewById<TextView>(R.id.TxtDayDataUsage).setTextColor(Color.WHITE)
            loadFragment(DayDataUsageFragment())
        }
        val TxtWeekDataUsage: TextView = findViewById(R.id.TxtWeekDataUsage)
        TxtWeekDataUsage.setOnClickListener {
            Log.i("click", "1")
            it.startAnimation(push_animation)
            type = 1
            findViewById<TextView>(R.id.TxtWeekDataUsage).setBackgroundResource(R.drawable.selected)
            findViewById<TextView>(R.id.TxtDayDataUsage).setBackgroundResource(R.drawable.unselected)
            findViewById<TextView>(R.id.TxtMonthDataUsage).setBackgroundResource(R.drawable.unselected)
            findViewById<TextView>(R.id.TxtMonthDataUsage).setTextColor(Color.GRAY)
            findViewById<TextView>(R.id.TxtDayDataUsage).setTextColor(Color.GRAY)
            findViewById<TextView>(R.id.TxtWeekDataUsage).setTextColor(Color.WHITE)
            loadFragment(WeekDataUsageFragment())
        }
        val TxtMonthDataUsage: TextView = findViewById(R.id.TxtMonthDataUsage)
        TxtMonthDataUsage.setOnClickListener {
            Log.i("click", "2")
            it.startAnimation(push_animation)
            type = 2
            findViewById<TextView>(R.id.TxtMonthDataUsage).setBackgroundResource(R.drawable.selected)
            findViewById<TextView>(R.id.TxtDayDataUsage).setBackgroundResource(R.drawable.unselected)
            findViewById<TextView>(R.id.TxtWeekDataUsage).setBackgroundResource(R.drawable.unselected)
            findViewById<TextView>(R.id.TxtWeekDataUsage).setTextColor(Color.GRAY)
            findViewById<TextView>(R.id.TxtDayDataUsage).setTextColor(Color.GRAY)
            findViewById<TextView>(R.id.TxtMonthDataUsage).setTextColor(Color.WHITE)
            loadFragment(MonthlyDataUsageFragment())
        }
        val img_cal: ImageView = findViewById(R.id.img_cal)
        img_cal.setOnClickListener {
            it.startAnimation(push_animation)
            // Adding the same fragment instance twice would throw, so the calendar is only added
            // while its is_open flag is false.
            if (!calender_fragment.is_open)
                loadFragmentCalnder(calender_fragment)
        }

        val rl_back: RelativeLayout = findViewById(R.id.rl_back)
        rl_back.setOnClickListener {
            it.startAnimation(push_animation)
            onBackPressed()
        }
    }


    private fun loadFragment(fragment: Fragment) {
        // load fragment
        val transaction = supportFragmentManager.beginTransaction()
        // Every tab switch replaces the container. Tabs are not back stack entries, so back
        // leaves the screen rather than stepping through tabs to an empty container.
        transaction.replace(R.id.DataUsagecontainer, fragment)
        transaction.commit()
    }

    /**
     * Uses add instead of replace, so the current tab's fragment stays under the calendar. The
     * back stack entry lets a back press pop the calendar off.
     */
    private fun loadFragmentCalnder(fragment: Fragment) {
        // load fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.DataUsagecontainer, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }


    /**
     * Runs before super.onResume(). A new interstitial manager is created on every resume and
     * replaces the previous one.
     */
    override fun onResume() {
        AdMobConsent()

        super.onResume()
    }

    private fun AdMobConsent() {
        LoadBannerAd();
        LoadInterstitialAd();
    }

    private fun LoadBannerAd() {
        val adLayout = findViewById<RelativeLayout>(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, adLayout);
    }

    private fun LoadInterstitialAd() {
        // A successful interstitial finishes the activity through BackScreen. A failed one does
        // nothing here.
        interstitialAdManager = object : MyInterstitialAdsManager(this@DataUsageActivity) {
            override fun onSuccessInterstitialAd() {
                BackScreen();
            }

            override fun onFailedInterstitialAd() {

            }
        }
    }
    var interstitialAdManager: MyInterstitialAdsManager? = null
    /**
     * With no manager yet, the safe call yields null and the elvis finishes the activity directly.
     * The dispatcher call after it then runs the default back handling in either case.
     */
    override fun onBackPressed() {
        interstitialAdManager?.ShowInterstitialAd(this@DataUsageActivity)
            ?: BackScreen()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Shared exit point, called from the interstitial success callback and from the back-press
     * fallback.
     */
    fun BackScreen(){
        finish()
    }

}
