/*
 * Shows a screen whose button offers to open the phone's radio information settings. Tapping the
 * button builds a confirmation dialog. Choosing continue launches an explicit intent aimed at the
 * RadioInfo activity of the com.android.phone package, and a toast reports when that launch
 * throws. Banner ads load on each resume. Back navigation, from the system or from the image
 * control, goes through an interstitial ad manager whose success callback finishes the activity.
 */
package com.renveza.networkinfotools.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager;

public class NetworkActivitionScreen extends AppCompatActivity {

    Button btn_activation;
    ImageView img_back;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_activition_screen);

        // Built before the listeners are wired, so onBackPressed can hand the exit to the manager.
        LoadInterstitialAd();

        btn_activation = findViewById(R.id.btn_activation);
        img_back = findViewById(R.id.img_back);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. It is final so the button listeners below can
                // dismiss it.
                final Dialog conform_dialog = new Dialog(NetworkActivitionScreen.this, R.style.TransparentBackground);
                conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // force_dialog must contain both button ids used below; otherwise findViewById
                // returns null and setOnClickListener throws.
                conform_dialog.setContentView(R.layout.force_dialog);

                Button btn_dialog_conform_continue = conform_dialog.findViewById(R.id.dialog_conform_btn_continue);
                Button btn_dialog_conform_back = conform_dialog.findViewById(R.id.dialog_conform_btn_cancel);

                btn_dialog_conform_continue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // startActivity throws if that component is absent or cannot be launched
                        // on the device. The catch turns any such exception into a toast instead
                        // of a crash.
                        try {
                            // Open the phone app's radio info settings screen
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setClassName("com.android.phone",
                                    "com.android.phone.settings.RadioInfo");
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(NetworkActivitionScreen.this, "Device Not Supported....", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after either outcome, so the dialog closes whether or not the
                        // settings screen opened.
                        conform_dialog.dismiss();

                    }
                });

                btn_dialog_conform_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; nothing is launched.
                        conform_dialog.dismiss();
                    }
                });

                conform_dialog.show();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requests the banner again every time the screen resumes.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(NetworkActivitionScreen.this, findViewById(R.id.ad_layout));
    }

    private void LoadInterstitialAd() {
        // A successful ad finishes the activity through BackScreen; a failed ad does nothing here.
        interstitialAdManager = new MyInterstitialAdsManager(NetworkActivitionScreen.this) {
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
            interstitialAdManager.ShowInterstitialAd(NetworkActivitionScreen.this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        // no transition animation
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        NetworkActivitionScreen.this.finish();   //used to finish current activity
    }
}
