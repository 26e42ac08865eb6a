/*
 * An about/settings screen with rows for share, rate, privacy policy and a GDPR consent reset,
 * plus the app's version name. The consent row is shown only when the stored "EEA_USER" flag is
 * true, and confirming the reset clears the UMP ConsentInformation state. Ads follow the same flow
 * as the category screen: on each resume it checks connectivity and Play status, then measures
 * after layout to pick native or banner. Back first asks MyInterstitialAdsManager to show an
 * interstitial, and that manager finishes the screen when the ad succeeds. A static field exposes
 * the live instance from setup until onDestroy.
 */
package com.renveza.networkinfotools.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appizona.yehiahd.fastsave.FastSave;
import com.renveza.networkinfotools.GlobalConstants;
import com.renveza.networkinfotools.GlobalInitialization;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class InfoActivity extends Activity
{
    RelativeLayout rel_share_app, rel_rate_us,rel_privacy,rel_user_consent,rel_main,rel_header,rel_main_layout,ad_layout,rel_banner;
    ImageView img_back;
    TextView txt_version_name;
    Animation push_animation;
    FrameLayout frame_native_layout;
    MyInterstitialAdsManager interstitialAdManager;
    /**
     * Filled by CheckUMPUser from the stored flag. It decides whether the consent-reset row is
     * visible.
     */
    boolean is_eea_user = false;
    /**
     * This is set inside SetView and cleared at the start of onDestroy, so it is non-null only
     * while an instance that got that far in setup is alive.
     */
    public static Activity info_activity;
    /**
     * Obtained in CheckUMPUser and used later by the reset dialog, which checks it for null.
     */
    ConsentInformation mConsentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetView();

    }

    private void SetView() {
        // getPackageInfo throws a checked exception, which is why the setup is wrapped in a try.
        // Any exception skips every later step, so listeners after the failing line stay unset.
        try {
            setContentView(R.layout.activity_info);
            // The interstitial manager is created before any view lookup, so onBackPressed can use
            // it.
            LoadInterstitialAd();
            rel_main = findViewById(R.id.app_rel_main);
            rel_header = findViewById(R.id.app_rel_header);
            rel_main_layout = findViewById(R.id.app_main_layout);
            ad_layout = findViewById(R.id.ad_layout);
            rel_banner = findViewById(R.id.rel_banner);
            frame_native_layout = findViewById(R.id.native_ad_layout);

            info_activity=this;
            push_animation = AnimationUtils.loadAnimation(this,R.anim.button_push);
            rel_share_app= findViewById(R.id.setting_rel_share_app);
            rel_user_consent= findViewById(R.id.setting_rel_user_consent);
            rel_rate_us= findViewById(R.id.setting_rel_rate_us);
            rel_privacy= findViewById(R.id.setting_rel_privacy);
            img_back= findViewById(R.id.img_back);
            txt_version_name= findViewById(R.id.setting_txt_version);

            // This must come after rel_user_consent is found, because CheckUMPUser sets that row's
            // visibility.
            CheckUMPUser();

            // Flags 0 asks for the basic package info, which is enough to read versionName.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            txt_version_name.setText(versionName);

            rel_share_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalConstants.ShareApp(InfoActivity.this);
                }
            });
            rel_rate_us.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalConstants.RateApp(InfoActivity.this);
                }
            });
            rel_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrivacyPolicyScreen();
                }
            });
            rel_user_consent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConformResetDialog();
                }
            });

            img_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(push_animation);
                    onBackPressed();
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void CheckUMPUser() {
        mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        // If the key was never stored, the default is false and the consent row stays hidden.
        is_eea_user = FastSave.getInstance().getBoolean("EEA_USER",false);
        if(!is_eea_user){
            rel_user_consent.setVisibility(View.GONE);
        }
        else{
            rel_user_consent.setVisibility(View.VISIBLE);
        }
    }

    public void ConformResetDialog() {
        // The dialog reuses the dialog_rate layout and overwrites its header, message and button
        // texts for the consent reset.
        final Dialog conform_dialog=new Dialog(InfoActivity.this,R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);
        Button  dialog_btn_yes=conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button  dialog_btn_no=conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        TextView txt_header = conform_dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView txt_message = conform_dialog.findViewById(R.id.dialog_conform_txt_message);
        txt_header.setText("Reset GDPR Consent");
        txt_message.setText("This will reset the state of the GDPR Consent so " +
                "that you can simulate a user's first install experience.\n" +
                "Are you sure you want to reset?");
        dialog_btn_yes.setText("Reset");
        dialog_btn_no.setText("Cancel");

        dialog_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown only when consent info exists. The dialog is dismissed in
                // either case.
                if (mConsentInformation != null) {
                    // ConsentInformation.reset clears the consent state held by the UMP SDK, so
                    // the consent form flow can run again as on a first install.
                    mConsentInformation.reset();
                    Toast.makeText(InfoActivity.this, "GDPR Consent reset successfully!", Toast.LENGTH_SHORT).show();
                }
                conform_dialog.dismiss();
            }
        });
        dialog_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conform_dialog.dismiss();
            }
        });
        conform_dialog.show();
    }

    private void PrivacyPolicyScreen() {
        Intent intent_next = new Intent(this,PrivacyPolicyActivity.class);
        // Opens PrivacyPolicyActivity on top of this screen.
        startActivity(intent_next);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad decision is repeated on each resume, including the return from the privacy policy
        // screen.
        AdMobConsent();
    }


    private void AdMobConsent() {
        if(GlobalConstants.isOnline(this)){
            AdsProcess();
        }
        else{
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
        // This waits for layout so the heights are real rather than 0. The listener removes itself
        // so it measures once per registration.
        rel_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rel_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Free height equals the root minus the content, the normal padding and the
                // header. For example, 1600 - 1100 - 16 - 140 = 344 px, and the native ad is used
                // only if that is strictly greater than ad_native_height.
                int remaining_space = rel_main.getHeight()-rel_main_layout.getHeight()-getResources().getDimensionPixelSize(R.dimen.normalPadding)-rel_header.getHeight();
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
        RelativeLayout rel_ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this,rel_ad_layout);
    }

    private void LoadNativeAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        FrameLayout adFrameLayout = findViewById(R.id.native_ad_layout);
        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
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
        // The static reference is cleared before super.onDestroy, so nothing reads a destroyed
        // instance through it.
        info_activity = null;
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

    private void HideViews() {
        // Hides the whole ad container, banner and native slot together, when the device is
        // offline or not a Play user.
        ad_layout.setVisibility(View.GONE);
    }

    private void LoadInterstitialAd() {
        // On success the screen finishes. On failure nothing happens here, so closing relies on
        // the super.onBackPressed call in onBackPressed.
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

    @Override
    public void onBackPressed() {
        // The manager is null only when SetView stopped before assigning it, and then the screen
        // simply finishes.
        if(interstitialAdManager!=null){
            interstitialAdManager.ShowInterstitialAd(this);
        }
        else{
            BackScreen();
        }
        // Activity.onBackPressed finishes the activity whichever branch ran above.
        // overridePendingTransition(0,0) removes the exit animation.
        super.onBackPressed();
        overridePendingTransition(0,0);
    }

    private void BackScreen() {
        finish();
    }
}
