/*
 * Shows a menu of four network tools, opens the matching activity for each entry, and fills an ad
 * slot on the screen. A tap on a tool entry animates the view, stores a key in action_name and
 * calls NextScreen, which maps that key to an activity. On every resume the screen checks
 * connectivity and whether the install is a Google Play user. It then either hides the ad
 * container or, after layout, picks a native ad when enough vertical space is left and a banner
 * otherwise. The native ad's pause and destroy calls are forwarded to AdNetworkClass along with
 * the activity lifecycle.
 */
package com.renveza.networkinfotools.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renveza.networkinfotools.GlobalConstants;
import com.renveza.networkinfotools.GlobalInitialization;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.google.android.gms.ads.nativead.NativeAdView;

public class ToolsScreen extends AppCompatActivity {
    RelativeLayout rel_main, rel_header, rel_main_layout, ad_layout,
            rel_banner;
    FrameLayout frame_native_layout;
    Animation push_animation;
    ImageView img_back;

    RelativeLayout rl_networkactive, rl_signaltest, rl_networkdetails, rl_networkTest;
    /**
     * Key of the last tapped entry. NextScreen compares it with the four tool keys below, and BACK
     * matches none of them.
     */
    String action_name = "back";
    String SIGNALTEST = "signaltest";
    String NETWORKActive = "networkActive";
    String NETWORK_DETAIL = "networkDetail";
    String NETWORK_TEST = "networkTest";
    String BACK = "back";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_screen);
        init();
    }

    public void init() {
        rel_main = findViewById(R.id.app_rel_main);
        rel_header = findViewById(R.id.app_rel_header);
        rel_main_layout = findViewById(R.id.app_main_layout);
        ad_layout = findViewById(R.id.ad_layout);
        rel_banner = findViewById(R.id.rel_banner);
        frame_native_layout = findViewById(R.id.native_ad_layout);

        rl_networkactive = findViewById(R.id.rl_networkactive);
        rl_signaltest = findViewById(R.id.rl_signaltest);
        rl_networkdetails = findViewById(R.id.rl_networkdetails);
        rl_networkTest = findViewById(R.id.rl_networkTest);
        img_back = findViewById(R.id.img_back);
        // One shared animation instance is started on whichever view is tapped.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });

        rl_networkactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                action_name = NETWORKActive;
                NextScreen();
            }
        });
        rl_signaltest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                action_name = SIGNALTEST;
                NextScreen();
            }
        });
        rl_networkdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                action_name = NETWORK_DETAIL;
                NextScreen();
            }
        });
        rl_networkTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                action_name = NETWORK_TEST;
                NextScreen();
            }
        });

        // A view holds one click listener, so this one replaces the listener set on img_back
        // above. A tap now also stores BACK before going back.
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action_name = BACK;
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad choice is made again each time the screen comes back
        // into view.
        AdMobConsent();
    }

    private void AdMobConsent() {
        if (GlobalConstants.isOnline(this)) {
            AdsProcess();
        } else {
            HideViews();
        }
    }

    private void AdsProcess() {
        if (GlobalInitialization.IsGooglePlayUser()) {
            LoadBannerOrNativeAd();
        } else {
            HideViews();
        }
    }

    private void LoadBannerOrNativeAd() {
        // Heights are read in a layout listener because they are still zero before the first
        // layout pass. The listener removes itself, so the choice is made once per registration.
        rel_main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rel_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // For example, rel_main at 1800 px minus content at 1200, padding at 20
                        // and header at 150 leaves 430 px. With a native height of 300 px, that
                        // picks the native ad.
                        int remaining_height = rel_main.getHeight() - rel_main_layout.
                                getHeight() - getResources().getDimensionPixelSize(R.dimen.normalPadding) - rel_header.getHeight();
                        int adHeight = getResources().getDimensionPixelSize(R.dimen.ad_native_height);
                        // The slot for the ad type that was not chosen is set to GONE so that it
                        // takes up no space.
                        if (remaining_height > adHeight) {
                            LoadNativeAd();
                            rel_banner.setVisibility(View.GONE);
                        } else {
                            LoadBannerAd();
                            frame_native_layout.setVisibility(View.GONE);
                        }
                    }
                }
        );

    }

    private void LoadBannerAd() {
        RelativeLayout relativeLayout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, relativeLayout);
    }

    private void LoadNativeAd() {
        RelativeLayout relativeLayout = findViewById(R.id.ad_layout);
        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
        // The native ad view is inflated with no parent. AdNetworkClass receives it together with
        // the containers to fill.
        NativeAdView nativeAdLayout = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this, frameLayout, relativeLayout, nativeAdLayout);
    }


    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

    private void HideViews() {
        // Used when the device is offline or the install is not a Google Play user, so no ad
        // request is made.
        ad_layout.setVisibility(View.GONE);
    }

    private void BackScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // finish runs before the default back handling, and the zero transition below removes the
        // exit animation.
        BackScreen();
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }


    private void NextScreen() {
        // equalsIgnoreCase matches the keys regardless of case. A key that matches none of them,
        // such as BACK, starts nothing.
        if (action_name.equalsIgnoreCase(NETWORKActive)) {
            NetworkActive();
        } else if (action_name.equalsIgnoreCase(SIGNALTEST)) {
            Meter();
        } else if (action_name.equalsIgnoreCase(NETWORK_DETAIL)) {
            NetworkDetail();
        } else if (action_name.equalsIgnoreCase(NETWORK_TEST)) {
            NetworkTest();
        }
    }

    private void NetworkActive() {
        Intent active_intent = new Intent(ToolsScreen.this, NetworkActivitionScreen.class);
        startActivity(active_intent);
    }

    private void Meter() {
        Intent meter_intent = new Intent(ToolsScreen.this, MeterScreen.class);
        startActivity(meter_intent);
    }

    private void NetworkDetail() {
        Intent detail_intent = new Intent(ToolsScreen.this, NetworkDetailScreen.class);
        startActivity(detail_intent);
    }

    private void NetworkTest() {
        Intent test_intent = new Intent(ToolsScreen.this, NetworkTestPage.class);
        startActivity(test_intent);
    }

}
