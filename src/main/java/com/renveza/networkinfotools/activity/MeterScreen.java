/*
 * A GSM signal meter that shows a text rating and a gauge needle in dBm. A background
 * HandlerThread creates a PhoneStateListener and registers it for signal-strength changes. Each
 * callback sorts the ASU reading into a rating, then hops to the UI thread to set the label and
 * move the needle. onDestroy unregisters on the same thread and then stops it. On create, the text
 * from Connectivity.isConnectedFast is shown when connected. A rectangle banner is requested on
 * each resume, and back first tries an interstitial.
 */
package com.renveza.networkinfotools.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renveza.networkinfotools.Connectivity;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager;
import com.github.anastr.speedviewlib.SpeedView;
import com.github.anastr.speedviewlib.components.Style;

public class MeterScreen extends AppCompatActivity {

    RelativeLayout rel_main, rel_header, rel_main_layout, ad_layout, rel_banner;
    FrameLayout frame_native_layout;
    MyInterstitialAdsManager interstitialAdManager;
    ImageView img_back;
    /**
     * Created in Listener_method and stopped in onDestroy. onDestroy assumes it exists, so
     * Listener_method must run in onCreate first.
     */
    private HandlerThread handlerThreadCellularSignal = null;
    /**
     * Assigned on the background thread. The unregister in onDestroy is queued on that same thread
     * after the registration, so it sees the assigned listener.
     */
    private PhoneStateListenerEx phone_sate_listener;
    TextView txt_signal_strength, current_dbm_txt;
    SpeedView speedometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter);
        LoadInterstitialAd();

        rel_main = findViewById(R.id.app_rel_main);
        rel_header = findViewById(R.id.app_rel_header);
        rel_main_layout = findViewById(R.id.app_main_layout);
        ad_layout = findViewById(R.id.ad_layout);
        rel_banner = findViewById(R.id.rel_banner);
        frame_native_layout = findViewById(R.id.native_ad_layout);
        txt_signal_strength = findViewById(R.id.current_dbm);
        current_dbm_txt = findViewById(R.id.current_dbm_txt);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        speedometer = findViewById(R.id.speedView);
        // The gauge covers -150 to -10 dBm, and speedTo(-150) starts the needle at the minimum
        // until the first reading arrives.
        speedometer.setMinSpeed(-150);
        speedometer.setMaxSpeed(-10);
        speedometer.speedTo(-150);
        speedometer.setUnit("dbm");
        // This makes five sections, each coloured from a resource below. Indices 0 and 1 share the
        // color s4.
        speedometer.makeSections(5, Color.CYAN, Style.SQUARE);
        speedometer.getSections().get(4).setColor(getResources().getColor(R.color.s1));
        speedometer.getSections().get(3).setColor(getResources().getColor(R.color.s2));
        speedometer.getSections().get(2).setColor(getResources().getColor(R.color.s3));
        speedometer.getSections().get(1).setColor(getResources().getColor(R.color.s4));
        speedometer.getSections().get(0).setColor(getResources().getColor(R.color.s4));

        Listener_method();

        // Check for which internet connectivity
        Connectivity.isConnected(this);
        // When connected, the current_dbm view shows the string from isConnectedFast. When not
        // connected, it keeps its layout text.
        if (Connectivity.isConnected(this)) {
            String isconnected = Connectivity.isConnectedFast(this);
            txt_signal_strength.setText(isconnected);

        }
    }

    public void Listener_method() {

        handlerThreadCellularSignal = new HandlerThread("CELLULAR_INFO_THREAD");
        handlerThreadCellularSignal.start();
        // The Handler is bound to the background thread's looper, so the Runnable below runs on
        // that thread and not on the UI thread.
        Handler h = new Handler(handlerThreadCellularSignal.getLooper());
        h.post(new Runnable() {


            @Override
            public void run() {
                // A PhoneStateListener made with the no-argument constructor delivers callbacks on
                // the looper of the thread that created it. Creating it here puts
                // onSignalStrengthsChanged on the background thread.
                phone_sate_listener = new PhoneStateListenerEx();
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                telephonyManager.listen(phone_sate_listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

            }

        });
    }

    public class PhoneStateListenerEx extends PhoneStateListener {
        /**
         * Holds the raw ASU value from the latest callback.
         */
        public int signal_strength = 0;


        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // The GSM value is in ASU, 0 to 31, with 99 meaning unknown. An unknown value matches
            // no branch, so the last reading stays shown.
            int gsmSignalStrength = signalStrength.getGsmSignalStrength();
            signal_strength = signalStrength.getGsmSignalStrength();
            System.out.println("----- gsm strength" + gsmSignalStrength);
            System.out.println("----- gsm strength" + signal_strength);
            // ASU values map as 31 to Good, 20 to 30 to Average, 0 to 2 to Very weak and 3 to 19
            // to Weak. The under-3 test must come before the under-20 test, or Very weak could
            // never match.
            if (signal_strength > 30 && signal_strength != 99) {

                setText(current_dbm_txt, "Signal GSM  : Good ", gsmSignalStrength);
            } else if (signal_strength >= 20 && signal_strength <= 30) {
                setText(current_dbm_txt, "Signal GSM  : Average ", gsmSignalStrength);



            } else if (signal_strength < 3) {
                setText(current_dbm_txt, "Signal GSM  : Very weak ", gsmSignalStrength);


            } else if (signal_strength < 20) {
                setText(current_dbm_txt, "Signal GSM  : Weak ", gsmSignalStrength);


            }



        }
    }

    private void setText(final TextView txt, final String value,int singalStrength)
    {
        // Callbacks arrive on the background thread, so the label and gauge updates are posted to
        // the UI thread. The highest ASU, 31, puts the needle at 2 * 31 - 113 = -51.
        MeterScreen.this.runOnUiThread(new Runnable() {
            public void run()
            {
                txt.setText(value);
                // The needle shows the GSM reading in dBm, 2 * ASU - 113. For example, ASU 25 puts it at -63.
                speedometer.speedTo(2 * singalStrength - 113);

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume and, unlike the other screens, has no online or Play-user
        // check.
        AdMobConsent();
    }

    @Override
    protected void onDestroy() {
        // Runs on the listener's thread after its registration, then that thread ends.
        new Handler(handlerThreadCellularSignal.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                telephonyManager.listen(phone_sate_listener, PhoneStateListener.LISTEN_NONE);
            }
        });
        // quitSafely still delivers messages already queued, so the unregister posted just above
        // runs before the looper stops.
        handlerThreadCellularSignal.quitSafely();
        super.onDestroy();
    }


    private void AdMobConsent() {
        LoadBannerRectangleAd();
    }

    //Load Ads
    private void LoadBannerRectangleAd() {
        RelativeLayout rel_ad_layout = findViewById(R.id.ad_layout);
        // The rectangle banner goes into the ad_layout container.
        AdNetworkClass.ShowBannerRectangleAd(this, rel_ad_layout);
    }

    private void LoadInterstitialAd() {
        // Success finishes the screen. Failure does nothing, and closing then comes from
        // super.onBackPressed.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onFailedInterstitialAd() {
            }

            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }
        };
    }

    private void BackScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        // Activity back handling finishes the screen whichever branch ran, and
        // overridePendingTransition(0,0) suppresses the exit animation.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

}
