/*
 * Shows a summary of the current Wi‑Fi connection and the phone's SIM cards: SSID, number of
 * visible networks, carrier names and, below Android 11, the line number. onCreate wires the
 * buttons and calls Main_receiver, which registers WifiReceiver, requests a scan, fills the text
 * views and schedules the SIM labels on the main looper. Without READ_PHONE_STATE it stops after
 * the SSID. Later scan broadcasts update only the network count, and the receiver stays registered
 * until onDestroy. onResume places a banner or rectangle ad sized from the measured free space, or
 * hides the ad area when GlobalInitialization.IsGooglePlayUser is false.
 */
package com.renveza.networkinfotools.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renveza.networkinfotools.GlobalInitialization;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager;

import java.util.List;

public class wifinetworkActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    WifiManager wifi_manager;
    WifiReceiver wifiListReceiver;
    List<ScanResult> mScanResults;
    TextView txt_wifiName,txt_wifiCount,txt_sim1No,txt_sim2No,txt_simNumber1;
    String ssid;
    WifiInfo wInfo;
    RelativeLayout rl_back,rel_main,rel_header,rel_main_layout,ad_layout,rel_banner,rel_rect_banner;
    ImageView info_btn;
    Animation push_animation;
    SubscriptionManager sManager;
    /**
     * Carrier names, one per active subscription, read by the delayed runnable; it stays null when
     * no subscriptions are found.
     */
    String [] mStrings_array;
    MyInterstitialAdsManager interstitialAdManager;

    /**
     * The lint warning is suppressed here, while Main_receiver checks READ_PHONE_STATE at run time
     * before reading subscriptions.
     */
    @SuppressLint("MissingPermission")
    @Override
     protected void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifinetwork);

         push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
            LoadInterstitialAd();
        rel_main = findViewById(R.id.app_rel_main);
        rel_header = findViewById(R.id.app_rel_header);
        rel_main_layout = findViewById(R.id.app_main_layout);
        ad_layout = findViewById(R.id.ad_layout);
        rel_banner = findViewById(R.id.rel_banner);
        rel_rect_banner = findViewById(R.id.rel_rect_banner);

        txt_wifiName = findViewById(R.id.txt_wifiName);
        txt_wifiCount = findViewById(R.id.txt_wifiCount);
        txt_sim1No = findViewById(R.id.txt_sim1No);
        txt_sim2No = findViewById(R.id.txt_sim2No);
        txt_simNumber1= findViewById(R.id.txt_simNumber1);
        info_btn = findViewById(R.id.info_btn);

        wifi_manager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        rl_back =findViewById(R.id.rl_back);

        info_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                info_dialog();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                onBackPressed();
            }
        });

        Main_receiver();
     }
        /**
         * Sets up the receiver and fills every label once; later changes come only from
         * WifiReceiver and only to the count.
         */
        public void Main_receiver()
        {
            wifiListReceiver = new WifiReceiver();
            registerReceiver(wifiListReceiver, new IntentFilter(
                    WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            // The scan runs asynchronously, and its completion reaches WifiReceiver, which
            // refreshes txt_wifiCount.
            wifi_manager.startScan();

            wInfo = wifi_manager.getConnectionInfo();
            this.ssid = wInfo.getSSID();
            // A null SSID is shown as "N/A"; any other value is shown as WifiInfo returns it.
            if(ssid !=null) {
                txt_wifiName.setText(ssid);
            }else {
                txt_wifiName.setText("N/A");
            }

            sManager=(SubscriptionManager)getSystemService(TELEPHONY_SUBSCRIPTION_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
                // without the phone state permission no SIM or scan details are shown
                return;
            }
            // Reached only with READ_PHONE_STATE granted; the list may be null or empty when no
            // SIM is active.
            List<SubscriptionInfo> subsInfoList = sManager.getActiveSubscriptionInfoList();

            if(subsInfoList != null && subsInfoList.size()>0) {
                int subNumber = subsInfoList.size();
                // The array is sized to the subscription count, e.g. two active SIMs give indices
                // 0 and 1 for the two labels.
                mStrings_array = new String[subsInfoList.size()];
                for (int i = 0; i < subNumber; i++) {
                    // String.valueOf turns a null carrier name into the text "null" instead of
                    // throwing.
                    mStrings_array[i] = String.valueOf(subsInfoList.get(i).getCarrierName());
                    Log.v("carrierName", mStrings_array[i]);

                }


            }else

            {
                // These defaults stay when mStrings_array is null, because the delayed runnable
                // then throws and the catch leaves the labels unchanged.
                txt_sim1No.setText("Sim 1 is not available");
                txt_sim2No.setText("Sim 2 is not available");
            }

            Handler handler = new Handler(Looper.getMainLooper());
            // Runs 100 ms later on the main looper. If mStrings_array is null, the exception is
            // caught and the earlier "not available" texts stay.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    try {
                        if (mStrings_array[0] != null) {
                            txt_sim1No.setText(mStrings_array[0]);
                        } else {
                            txt_sim1No.setText("Sim 1 is not available");
                        }
                        // The length check covers a single SIM: an array of length 1 sets the
                        // second label to "not available" instead of reading past the end.
                        if (mStrings_array.length > 1 && mStrings_array[1] != null) {
                            txt_sim2No.setText(mStrings_array[1]);
                        } else {
                            txt_sim2No.setText("Sim 2 is not available");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 100);


            // This count is from the cached results at setup time; the receiver replaces it after
            // the requested scan completes.
            mScanResults = wifi_manager.getScanResults();
            Log.v("Loop",String.valueOf(mScanResults.size()));
            txt_wifiCount.setText(String.valueOf(mScanResults.size()));
            // On API 30 (Android 11) and above the line number is not read, and a fixed message is
            // shown instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                txt_simNumber1.setText("Cannot fetch mo. number");

            }else {
                TelephonyManager tMgr = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
                if (tMgr.getLine1Number() != null) {
                    String mobileNumber = tMgr.getLine1Number();
                    // An empty line number is treated like a missing one and shows the same
                    // message.
                    if (mobileNumber.equals("") || mobileNumber == null) {
                        txt_simNumber1.setText("Cannot fetch mo. number");
                    } else {
                        txt_simNumber1.setText(mobileNumber);
                    }
                } else {
                    txt_simNumber1.setText("Cannot fetch mo. number");
                }
            }






        }

        /**
         * Only requests a scan, and the count changes when WifiReceiver gets the resulting
         * broadcast.
         */
        @Override
        public void onRefresh()
        {
            wifi_manager.startScan();
            Toast.makeText(this, "Start Scanning!", Toast.LENGTH_SHORT).show();
        }

    public void info_dialog(){

        // Each tap on info_btn builds and shows a new dialog from infos_dialog.
        final Dialog dialog =new Dialog(this);
        dialog.setContentView(R.layout.infos_dialog);
        dialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        AdMobConsent();
    }
    private void AdMobConsent() {
        AdsProcess();

    }
    private void AdsProcess() {

        // Users for whom IsGooglePlayUser returns false get no ads, and the ad container is
        // hidden.
        if (GlobalInitialization.IsGooglePlayUser()) {
            LoadBannerOrRectBanner();
        } else {
            HideViews();
        }
    }
    private void LoadBannerOrRectBanner() {
        //  Once the layout is measured: if the free space below the content
        //  exceeds the rectangle ad height, load a Rect Banner Ad,
        //  otherwise load a Banner Ad
        ViewTreeObserver vto = rel_main.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so it measures only once; each
                // onResume adds a new one.
                rel_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int screenHeight = rel_main.getHeight();
                int viewHeight = rel_main_layout.getHeight();
                int paddingHeight = getResources().getDimensionPixelSize(R.dimen.normalPadding);
                int rectHeight = getResources().getDimensionPixelSize(R.dimen.ad_rectangle_height);
                int topViewHeight = rel_header.getHeight();

                // Free space under the content, e.g. a 1800 px screen, 1000 px content, 40 px
                // padding and a 150 px header leave 610 px, and a 500 px rectangle height then
                // selects the rectangle ad.
                int diff = screenHeight - viewHeight - paddingHeight -topViewHeight;

                if (diff > rectHeight) {
                    // Show Rect Banner
                    LoadBannerRectangleAd();

                    rel_banner.setVisibility(View.GONE);
                } else {
                    // Show Banner Only
                    LoadBannerAd();
                    rel_rect_banner.setVisibility(View.GONE);
                }
            }
        });

    }
    /*************************************************************************************
     Banner Ads Start
     *************************************************************************************/
    private void LoadBannerAd() {
        // The banner goes into ad_layout, and the field is looked up again before use.
        ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(wifinetworkActivity.this, ad_layout);
    }

    private void LoadBannerRectangleAd() {
        // This local variable hides the field of the same name and refers to ad_layout, so both ad
        // types use the same container.
        RelativeLayout rel_rect_banner = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerRectangleAd(wifinetworkActivity.this, rel_rect_banner);
    }
    private void HideViews() {
        ad_layout.setVisibility(View.GONE);

    }
    @Override
    protected void onDestroy() {
        // Pairs with the single registration made in Main_receiver, which onCreate calls once.
        unregisterReceiver(wifiListReceiver);
        super.onDestroy();


    }

    /*************************************************************************************
     Interstitial Ads Start
     *************************************************************************************/
    private void LoadInterstitialAd() {

        interstitialAdManager = new MyInterstitialAdsManager(wifinetworkActivity.this) {
            @Override
            public void onSuccessInterstitialAd() {

                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }

    @Override
    public void onBackPressed() {

        // interstitialAdManager is set in onCreate, so the ad branch is the one normally taken;
        // super.onBackPressed then finishes the activity either way.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(wifinetworkActivity.this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        // below line is use to disable the activity transition.
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {

        finish();
    }

    class WifiReceiver extends BroadcastReceiver
        {

            // Called when new wifi scan results are available
            @Override
            public void onReceive(Context c, Intent intent) {

                // Fresh results are read from WifiManager here, and only the count label changes;
                // SSID and SIM labels keep their setup values.
                if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {

                    List<ScanResult> scanResults = wifi_manager.getScanResults();

                    Log.v("Loop",String.valueOf(scanResults.size()));
                    txt_wifiCount.setText(String.valueOf(scanResults.size()));


                }
            }

        }

    }
