/*
 * A category menu that opens one of three detail screens and chooses how to show ads. Each card
 * click plays a push animation and starts MobileDataActivity, WifiActivity or NetworkInfoActivity.
 * The back control also plays the animation and then closes the menu. On every resume the ads are
 * checked again. If the device is online and GlobalInitialization reports a Play user, the code
 * waits for layout, measures the free height and loads either a native ad or a banner. Otherwise
 * it hides the whole ad area. Pause and destroy are passed on to AdNetworkClass.
 */
package com.renveza.networkinfotools.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.renveza.networkinfotools.GlobalConstants;
import com.renveza.networkinfotools.GlobalInitialization;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CategoryActivity extends AppCompatActivity
{
    /**
     * rel_main, rel_header and rel_main_layout are only measured to find the free height.
     * ad_layout is the whole ad container. rel_banner and frame_native_layout are the two slots,
     * and one of them is hidden once the choice is made.
     */
    RelativeLayout rl_back,rel_main,rel_header,rel_main_layout,ad_layout,rel_banner;
    CardView card_networkInfo,card_wifiInfo,card_mobile ;
    FrameLayout frame_native_layout;
    Animation  push_animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // One animation object is shared by all four click handlers. The navigation call right
        // after startAnimation does not wait for the animation to finish.
        push_animation = AnimationUtils.loadAnimation(this,R.anim.button_push);
        card_networkInfo = findViewById(R.id.card_networkInfo);
        card_wifiInfo= findViewById(R.id.card_wifiInfo);
        card_mobile= findViewById(R.id.card_mobile);

        rl_back = findViewById(R.id.rl_back);
        rel_main = findViewById(R.id.app_rel_main);
        rel_header = findViewById(R.id.app_rel_header);
        rel_main_layout = findViewById(R.id.app_main_layout);
        ad_layout = findViewById(R.id.ad_layout);
        rel_banner = findViewById(R.id.rel_banner);
        frame_native_layout = findViewById(R.id.native_ad_layout);
        card_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                DisplayMobileData();
            }
        });
        card_wifiInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                WifiInfo();
            }
        });
        card_networkInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                NetworkInfo();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                // The on-screen back control goes through the same onBackPressed path as the
                // system back key.
                onBackPressed();
            }
        });
    }

    private void DisplayMobileData() {
        Intent intent_next = new Intent(this,MobileDataActivity.class);
        startActivity(intent_next);
    }

    private void WifiInfo() {
        Intent intent_next = new Intent(this,WifiActivity.class);
        startActivity(intent_next);
    }

    private void NetworkInfo() {
        Intent intent_next = new Intent(this,NetworkInfoActivity.class);
        startActivity(intent_next);
    }

    @Override
    public void onResume() {
        // This runs on every resume, including the return from a detail screen, so the online and
        // Play checks are repeated each time.
        super.onResume();
        AdMobConsent();
    }


    private void AdMobConsent() {
        if(GlobalConstants.isOnline(this)){
            AdsProcess();
        }
        else{
            // When offline, the ad area is hidden and no load is attempted.
            HideViews();
        }
    }

    private void AdsProcess() {
        if(GlobalInitialization.IsGooglePlayUser()){
            LoadBannerOrNativeAd();
        }
        else{
            HideViews();
        }
    }

    //Load Ads
    private void LoadBannerOrNativeAd() {
        // Heights read as 0 before the first layout pass, so the measurement waits for a global
        // layout callback. The listener removes itself first, so each registration measures only
        // once.
        rel_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rel_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, with a root height of 1800 px, a content height of 1200 px, a
                // padding of 16 px and a header of 150 px, the free height is 1800 - 1200 - 16 -
                // 150 = 434 px.
                int remaining_space = rel_main.getHeight()-rel_main_layout.getHeight()-getResources().getDimensionPixelSize(R.dimen.normalPadding)-rel_header.getHeight();
                // The test is strict, so free space exactly equal to ad_native_height falls
                // through to the banner. Whichever slot is not used is set to GONE.
                if(remaining_space > getResources().getDimensionPixelSize(R.dimen.ad_native_height)){
                    LoadNativeAd();
                    rel_banner.setVisibility(View.GONE);
                }
                else{
                    LoadBannerAd();
                    frame_native_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void LoadBannerAd() {
        // This looks up the same view as the ad_layout field.
        RelativeLayout rel_ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this,rel_ad_layout);
    }

    private void LoadNativeAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        FrameLayout adFrameLayout = findViewById(R.id.native_ad_layout);
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        // The native ad view is inflated without a parent, and ShowNativeAd is handed it together
        // with the frame and the container.
        NativeAdView adView = (NativeAdView) layoutInflaterAndroid.inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this,adFrameLayout,ad_layout,adView);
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
        // Hiding the container removes both the banner and the native slot at once.
        ad_layout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // By default super.onBackPressed already finishes the activity, and BackScreen then calls
        // finish as well.
        super.onBackPressed();
        BackScreen();
    }

    private void BackScreen() {
        finish();
    }
}
