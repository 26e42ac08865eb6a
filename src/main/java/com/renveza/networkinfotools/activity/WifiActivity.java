/*
 * Lists nearby Wi‑Fi scan results in a RecyclerView and lets the user act on a tapped entry.
 * onCreate registers WifiReceiver for scan-result broadcasts, requests a scan, fills realWifiList
 * through sortScaResult and starts GetStatusTask_Save. That task's onPostExecute, and each later
 * broadcast, rebuild realWifiList and attach a new WifiListAdapter built over mScanResults and
 * realWifiList. On a tap, devices above Android P get a dialog leading to the system Wi‑Fi
 * settings, while older ones add an open network through WifiSupport or open WifiDialog for a
 * secured one. Leaving the screen goes through the interstitial manager, whose success callback
 * finishes the activity.
 */
package com.renveza.networkinfotools.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renveza.networkinfotools.CollectionUtils;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.WifiSupport;
import com.renveza.networkinfotools.adapter.WifiListAdapter;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager;
import com.renveza.networkinfotools.dialog.WifiDialog;
import com.renveza.networkinfotools.model.Wifi_model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener
{

    RecyclerView wifi_list;



    WifiManager wifi_manager;
    /**
     * Latest raw list from WifiManager.getScanResults; it is reassigned on every refresh and
     * passed to each new adapter together with realWifiList.
     */
    List<ScanResult> mScanResults;
    WifiReceiver mReceiver;
    WifiListAdapter mAdapter;

    SwipeRefreshLayout swipe;


    RelativeLayout rl_back;

    /**
     * Shared model list that sortScaResult clears and refills in place; adapter click positions
     * index into it, so it must hold the same entries the adapter is showing.
     */
    List<Wifi_model> realWifiList = new ArrayList<>();
    ProgressDialog pDialog;
    /**
     * Holds the settings prompt opened by the most recent tap, so the button listeners dismiss
     * whichever dialog was shown last.
     */
    Dialog dialog;
    MyInterstitialAdsManager interstitialAdManager;


    GetStatusTask_Save get_save_taskimg;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifi);

        LoadInterstitialAd();
        wifi_manager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        wifi_list=findViewById(R.id.wifi_list);
        rl_back = findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        swipe = findViewById(R.id.swipe);
        //setting up the swipe refresh layout
        swipe.setOnRefreshListener(this);
        swipe.setColorSchemeResources(android.R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        //register the broadcast receiver for scan results
        mReceiver = new WifiReceiver();
        // First registration of the scan-result receiver; onPause unregisters it and onResume
        // registers it again.
        registerReceiver(mReceiver, new IntentFilter(
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // startScan only requests a scan, and new results arrive later through WifiReceiver. The
        // two lines after it therefore read whatever results the system already has cached.
        wifi_manager.startScan();
        Toast.makeText(this, "Fetching data..", Toast.LENGTH_SHORT).show();
        sortScaResult();
        mScanResults = wifi_manager.getScanResults();
        get_save_taskimg = new GetStatusTask_Save();
        // The task shows a blocking progress dialog and, when it finishes, is the first place an
        // adapter is attached to wifi_list.
        get_save_taskimg.execute();


                // This adapter has an empty click handler and is not set on wifi_list here; the
                // list only appears once onPostExecute or the receiver attaches its own adapter.
                mAdapter = new WifiListAdapter(WifiActivity.this,mScanResults,realWifiList) {
                    @Override
                    public void onFavouriteAdapterClickItem(int position, View view, Object object) {

                    }
                };
            }
    @Override

    public void onPause()
    {
        // Stops broadcasts while the screen is not in the foreground, so onReceive does not
        // rebuild the list or its adapter in the background.
        unregisterReceiver(mReceiver);

        super.onPause();
    }

    /**
     * flag is a position in realWifiList and must be in range, otherwise get throws. It opens
     * WifiDialog for that entry's SSID and capabilities text.
     */
    private void noConfigurationWifi(int flag)
    {

        WifiDialog mWifiDialog =new WifiDialog(this, R.style.dialog_download,realWifiList.get(flag).getWifiName(),realWifiList.get(flag).getCapabilities());

        if(!mWifiDialog.isShowing())
        {
            mWifiDialog.show();
        }
    }


    /**
     * Rebuilds realWifiList from WifiSupport scan results. With a null or empty result list the
     * list is left empty, because it is cleared before the check.
     */
    public void sortScaResult() {
        List<ScanResult> scanResults=null;
        scanResults= WifiSupport.getWifiScanResult(WifiActivity.this);
        scanResults= WifiSupport.noSameName(scanResults);
        realWifiList.clear();
        if (!CollectionUtils.isNullOrEmpty(scanResults)) {
            for (int i=0;i<scanResults.size();i++)
            {
                Wifi_model infos=new Wifi_model();
                infos.setWifiName(scanResults.get(i).SSID);
                // Every entry starts as "not connected", which is one of the two states the click
                // handlers accept before trying to connect.
                infos.setState("not connected");
                infos.setCapabilities(scanResults.get(i).capabilities);
                // The level comes from WifiSupport.getLevel and is stored as text by appending an
                // empty string.
                infos.setLevel(WifiSupport.getLevel(scanResults.get(i).level)+"");
                realWifiList.add(infos);
                // Sorting runs after every add, so n results cause n sorts, and the final order is
                // the same as one sort at the end. Wifi_model has to be Comparable for this call
                // to compile.
                Collections.sort(realWifiList);
            }
        }
    }



    /**
     * Only requests a scan; the list changes when WifiReceiver gets the broadcast. The spinner is
     * cleared at once rather than waiting for that broadcast.
     */
    @Override
    public void onRefresh()
    {

        wifi_manager.startScan();
        Toast.makeText(this, "Start Scanning!", Toast.LENGTH_SHORT).show();
        swipe.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        // Pairs with the unregister in onPause so that each foreground period has a registration.
        registerReceiver(mReceiver, new IntentFilter(
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        AdMobConsent();
        super.onResume();
    }
    private void AdMobConsent() {
        LoadBannerAd();

    }
    private void LoadBannerAd() {
        RelativeLayout rel_banner = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(WifiActivity.this, rel_banner);
    }

    /*************************************************************************************
     Interstitial Ads Start
     *************************************************************************************/
    private void LoadInterstitialAd() {

        interstitialAdManager = new MyInterstitialAdsManager(WifiActivity.this) {
            @Override
            public void onSuccessInterstitialAd() {

                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }

    /**
     * The interstitial is shown when the manager exists, which it does after onCreate;
     * super.onBackPressed then runs in either branch and finishes the activity.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(WifiActivity.this);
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

    /**
     * On each scan broadcast this rebuilds realWifiList through sortScaResult, then builds and
     * attaches the adapter with fresh mScanResults.
     */
    class WifiReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context c, Intent intent)
        {

            // Other actions are ignored, although the filter only lets
            // SCAN_RESULTS_AVAILABLE_ACTION through.
            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
            {

                mScanResults = wifi_manager.getScanResults();
                // realWifiList is refilled before the adapter is built, so click positions match
                // the new entries.
                sortScaResult();

                mAdapter = new WifiListAdapter(WifiActivity.this,mScanResults,realWifiList) {
                    @Override
                    public void onFavouriteAdapterClickItem(int position, View view, Object object)
                    {
                                // Only taps on the row's top_view act; other child views passed to
                                // this callback do nothing.
                                if (view.getId() == R.id.top_view)
                                {
                                    // On API 29 and above the app does not add the network itself;
                                    // a confirm dialog offers to open ACTION_WIFI_SETTINGS.
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                                    {
                                        dialog = new Dialog(WifiActivity.this);
                                        dialog.setContentView(R.layout.dialog_wifi);

                                        Button yes = dialog.findViewById(R.id.btn_yes);
                                        Button no = dialog.findViewById(R.id.btn_no);

                                        yes.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                Intent settingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                                startActivity(settingsIntent);
                                                dialog.dismiss();
                                            }
                                        });
                                        no.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                    else
                                    {
                                        final Wifi_model wifi_model= realWifiList.get(position);
                                        // Entries built by sortScaResult are always "not
                                        // connected", so this check passes for all of them.
                                        if (wifi_model.getState().equals("not connected") || wifi_model.getState().equals("connected")) {
                                            // Only networks WifiSupport classes as passwordless
                                            // are added directly, and any other cipher type opens
                                            // WifiDialog for credentials.
                                            if (WifiSupport.getWifiCipher(realWifiList.get(position).getCapabilities()) == WifiSupport.WifiCipherType.WIFICIPHER_NOPASS) {
                                                WifiConfiguration tempConfig = WifiSupport.isExsits(wifi_model.getWifiName(), WifiActivity.this);

                                                // If WifiSupport.isExsits finds no saved
                                                // configuration, a new open configuration is created
                                                // with a null password; otherwise the saved one is
                                                // added again.
                                                if (tempConfig == null) {
                                                    WifiSupport.addNetWork(WifiSupport.createWifiConfig(wifi_model.getWifiName(), null, WifiSupport.WifiCipherType.WIFICIPHER_NOPASS), WifiActivity.this);
                                                } else {
                                                    WifiSupport.addNetWork(tempConfig, WifiActivity.this);
                                                }
                                            } else {
                                                noConfigurationWifi(position);
                                            }
                                        }
                                    }
                                }
                    }
                };

                // A new layout manager and adapter replace the previous ones on every broadcast,
                // so the scroll position is reset.
                wifi_list.setLayoutManager(new LinearLayoutManager(WifiActivity.this));
                wifi_list.setAdapter(mAdapter);






            }
        }
    }

    /**
     * Runs one scan request off the main thread, then on the main thread rebuilds the list,
     * attaches the adapter and closes the progress dialog.
     */
    public  class GetStatusTask_Save extends AsyncTask<String,Void,String>
    {

        @Override

        protected void onPreExecute()
        {
            super.onPreExecute();
            // The dialog cannot be cancelled and stays up until onPostExecute dismisses it.
            pDialog = new ProgressDialog(WifiActivity.this);
            pDialog.setMessage("Wait for a second ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings)
        {
            // This registers mReceiver again, so onPause's unregister still removes every
            // registration. onReceive still runs on the main thread, even though registration
            // happens here.
            registerReceiver(mReceiver, new IntentFilter(
                    WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            wifi_manager.startScan();
            // Because startScan returns before scanning finishes, this reads the cached results;
            // onPostExecute reads them again anyway.
            mScanResults = wifi_manager.getScanResults();
            return null;
        }

        @Override

        protected void onPostExecute(String s)
        {
            Toast.makeText(WifiActivity.this, "Start Scanning!", Toast.LENGTH_SHORT).show();
            // onPostExecute runs on the main thread, so realWifiList and the RecyclerView are
            // updated there and not in doInBackground.
            sortScaResult();
            mScanResults = wifi_manager.getScanResults();

                // Same click handling as in WifiReceiver: on API 29 and above a settings prompt,
                // below it a direct add for open networks or WifiDialog.
                mAdapter = new WifiListAdapter(WifiActivity.this,mScanResults,realWifiList) {
                    @Override
                    public void onFavouriteAdapterClickItem(int position, View view, Object object) {

                            if (view.getId() == R.id.top_view) {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                                    dialog = new Dialog(WifiActivity.this);
                                    dialog.setContentView(R.layout.dialog_wifi);

                                    Button yes = dialog.findViewById(R.id.btn_yes);
                                    Button no = dialog.findViewById(R.id.btn_no);

                                    yes.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                                Intent settingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                                startActivity(settingsIntent);
                                                dialog.dismiss();
                                        }
                                    });
                                    no.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    final Wifi_model wifi_model = realWifiList.get(position);
                                    if (wifi_model.getState().equals("not connected") || wifi_model.getState().equals("connected")) {
                                        if (WifiSupport.getWifiCipher(realWifiList.get(position).getCapabilities()) == WifiSupport.WifiCipherType.WIFICIPHER_NOPASS) {
                                            WifiConfiguration tempConfig = WifiSupport.isExsits(wifi_model.getWifiName(), WifiActivity.this);

                                            if (tempConfig == null) {
                                                WifiSupport.addNetWork(WifiSupport.createWifiConfig(wifi_model.getWifiName(), null, WifiSupport.WifiCipherType.WIFICIPHER_NOPASS), WifiActivity.this);
                                            } else {
                                                WifiSupport.addNetWork(tempConfig, WifiActivity.this);
                                            }
                                        } else {
                                            noConfigurationWifi(position);
                                        }
                                    }
                                }
                            }
                    }
                };
                wifi_list.setLayoutManager(new LinearLayoutManager(WifiActivity.this));
                wifi_list.setAdapter(mAdapter);

            // Dismissed only after the adapter is attached, so the list is ready when the dialog
            // closes.
            pDialog.dismiss();
        }
    }

}
