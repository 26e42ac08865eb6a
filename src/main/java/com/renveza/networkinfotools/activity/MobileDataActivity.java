/*
 * Shows a read-only screen of telephony details for the device's network and SIM cards. onCreate
 * builds the interstitial ad manager, wires the back control and then calls fill once. fill reads
 * from a TelephonyBasic object and from TelephonyDualSimInfo and writes each value into its
 * TextView. A banner ad is requested on every resume. Leaving goes through onBackPressed, which
 * asks the interstitial manager to show an ad whose success callback finishes the activity.
 */
package com.renveza.networkinfotools.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager;
import com.renveza.networkinfotools.network.TelephonyBasic;
import com.renveza.networkinfotools.network.TelephonyDualSimInfo;

public class MobileDataActivity extends AppCompatActivity {

    RelativeLayout rl_back;
    MyInterstitialAdsManager interstitialAdManager;
    /**
     * Holds the same view as txt_sim_number; fill writes to it through this field only on API 30
     * and above.
     */
    TextView nw_sim_number;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_data);

        // The manager is built before the back listener is wired, so onBackPressed normally finds
        // it non-null.
        LoadInterstitialAd();

        nw_sim_number = findViewById(R.id.txt_sim_number);

        rl_back=findViewById(R.id.rl_back);
        // The on-screen back control reuses onBackPressed, so both ways out get the same ad and
        // exit behaviour.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        fill();
    }

    /**
     * In this class fill is called only from onCreate, so the values reflect the moment the screen
     * was created and are not refreshed on resume.
     */
    public void fill() {
        // With no application context, returns early and leaves every field with its layout's
        // default text.
        if (getApplicationContext() == null)
            return;

        // One TelephonyBasic serves all the single-SIM fields. Booleans are shown as YES/NO here,
        // but as Yes/No for dual SIM support below.
        TelephonyBasic basic = new TelephonyBasic(MobileDataActivity.this);
        ((TextView) findViewById(R.id.txt_imei)).setText("");
        ((TextView) findViewById(R.id.nw_operator)).setText(basic.getNetworkOperator());
        ((TextView) findViewById(R.id.txt_operator_name)).setText(basic.getNetworkOperatorName());
        ((TextView) findViewById(R.id.txt_phonetype)).setText(basic.getPhoneType());
        ((TextView) findViewById(R.id.txt_roaming)).setText(basic.inRoaming() ? "YES" : "NO");
        ((TextView) findViewById(R.id.txt_sim_serial)).setText("");
        ((TextView) findViewById(R.id.txt_sim_opr_name)).setText(basic.getSimOperatorName());
        ((TextView) findViewById(R.id.txt_sim_opr_code)).setText(basic.getSimOperatorCode());
        ((TextView) findViewById(R.id.txt_sim_state)).setText(basic.getSIMState());

        ((TextView) findViewById(R.id.txt_dual_support)).setText((TelephonyDualSimInfo.getInstance(MobileDataActivity.this).isDualSIM() ? "Yes" : "No"));
        ((TextView) findViewById(R.id.txt_imei_sim_1)).setText(TelephonyDualSimInfo.getInstance(MobileDataActivity.this).getImsiSIM1());
        ((TextView) findViewById(R.id.txt_imei_sim_2)).setText(TelephonyDualSimInfo.getInstance(MobileDataActivity.this).getImsiSIM2());
        ((TextView) findViewById(R.id.txt_ready_sim_1)).setText((TelephonyDualSimInfo.getInstance(MobileDataActivity.this).isSIM1Ready() ? "YES" : "NO"));
        ((TextView) findViewById(R.id.txt_ready_sim_2)).setText((TelephonyDualSimInfo.getInstance(MobileDataActivity.this).isSIM2Ready() ? "YES" : "NO"));
        ((TextView) findViewById(R.id.txt_dual_sim_23)).setText(TelephonyDualSimInfo.api23DualSImDetection(MobileDataActivity.this));
        // The SIM phone number is not shown on API 30 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This is the same view as txt_sim_number; the other branch looks it up again by id
            // instead of using the field.
            nw_sim_number.setText("-");
        } else {
            ((TextView) findViewById(R.id.txt_sim_number)).setText(basic.getSimPhoneNumber());
        }
    }


    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, so the banner is requested again each time the screen returns to
        // the foreground.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(MobileDataActivity.this, findViewById(R.id.ad_layout));
    }

    private void LoadInterstitialAd() {
        // In this anonymous subclass a successful ad finishes the activity through BackScreen,
        // while a failed ad does nothing here.
        interstitialAdManager = new MyInterstitialAdsManager(MobileDataActivity.this) {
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
        // With a manager, finishing is left to the ad's success callback; without one the activity
        // finishes at once. super.onBackPressed then runs in both cases.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(MobileDataActivity.this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        // no transition animation
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        MobileDataActivity.this.finish();   //used to finish current activity
    }
}
