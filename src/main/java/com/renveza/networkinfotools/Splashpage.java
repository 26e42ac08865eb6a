/*
 * Keeps the system splash screen up while it decides whether to gather ad consent, show a
 * full-screen ad, or go straight to FirstActivity. Control passes from onCreate to SetView. For
 * online Google Play users it then goes to DoConsentProcess, optionally through LoadConsentForm,
 * and on to ContinueAdsProcess and LoadAdMobInterstitialAd. ContinueWithoutAdsProcess and
 * ErrorProcess branch off this path. Consent results and switches live in FastSave under keys such
 * as EEA_USER, ADS_CONSENT_SET, REMOVE_ADS and GOOGLE_PLAY_STORE_USER_ONLY. Several delayed
 * runnables race to leave the screen, and the shared Ad_Show flag stops the guarded ones once
 * another has navigated.
 */
package com.renveza.networkinfotools;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.renveza.networkinfotools.activity.FirstActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class Splashpage extends AppCompatActivity {

    String  TAG = "Splashpage :";
    /**
     * Seconds ContinueWithoutAdsProcess waits before HomeScreen: 3 gives 3 * 1000 = 3000 ms.
     */
    int waiting_second=3;
    /**
     * True from the start of an ad load until a path opens FirstActivity. The 15 s fallback, the
     * failed-load retry and onAdLoaded all check it, so at most one of them navigates.
     */
    boolean Ad_Show = false;
    boolean  in_app_check = false;


//UMP
    ConsentForm mConsentForm;
    /**
     * Kept in a field so the consent callbacks and LoadConsentForm read the status fetched by
     * DoConsentProcess.
     */
    ConsentInformation mConsentInformation;


    //admob_interstitial_ad
    InterstitialAd ad_mob_interstitial;
    AdRequest interstitial_adRequest;

//Splash not dismiss var
    private boolean keepSplashOn = true;

    private final int SPLASH_API_DELAY = 1000;//delay before the view setup runs

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

        //Splash not dismiss condition
        splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
            @Override
            public boolean shouldKeepOnScreen() {
                // The splash stays up for as long as keepSplashOn reads true.
                return keepSplashOn;
            }
        });

        // The handler is tied to the looper of the thread running onCreate, so SetView runs on the
        // UI thread 1000 ms later.
        new Handler().postDelayed(mRunnable, SPLASH_API_DELAY);
    }

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            SetView();
        }
    };

    private void SetView() {

        // A second 5000 ms wait, so the online check happens about 1000 + 5000 = 6000 ms after
        // onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Offline users, and users for whom IsGooglePlayUser is false, skip consent and
                // ads and reach FirstActivity after waiting_second more seconds.
                if (GlobalConstants.isOnline(Splashpage.this)) {
                    if(GlobalInitialization.IsGooglePlayUser()){
                        DoConsentProcess();
                    }else {
                        ContinueWithoutAdsProcess();
                    }
                } else {
                    ContinueWithoutAdsProcess();
                }
        }
        }, 5000);


    }
    /**
     * Every outcome ends in ContinueAdsProcess, LoadConsentForm or ErrorProcess.
     */
    private void DoConsentProcess() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();



        mConsentInformation = UserMessagingPlatform.getConsentInformation(Splashpage.this);

        mConsentInformation.requestConsentInfoUpdate(
                Splashpage.this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // EEA_USER is stored false only for NOT_REQUIRED, and an available form
                        // sets it true again. For example, OBTAINED with a form available stores
                        // true and, not being REQUIRED, goes on to ContinueAdsProcess.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            FastSave.getInstance().saveBoolean("EEA_USER",false);
                            Log.e(TAG, "User Consent not required!");
                        }else{
                            FastSave.getInstance().saveBoolean("EEA_USER",true);
                            Log.e(TAG, "User Consent required!");
                        }

                        if (mConsentInformation.isConsentFormAvailable()) {
                            Log.e(TAG, "Consent Form needed!");
                            FastSave.getInstance().saveBoolean("EEA_USER",true);

                            // A stored ADS_CONSENT_SET keeps the form from showing again on later
                            // launches. The form is loaded only when it will be shown (REQUIRED).
                            if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)
                                    || mConsentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
                                Log.e(TAG, "Consent already set!");
                                // Consent has been gathered, or no form is to be shown.
                                ContinueAdsProcess();

                            } else {
                                LoadConsentForm();
                            }

                        } else {
                            Log.e(TAG, "Consent From not needed!");
                            ContinueAdsProcess();

                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error.
                        Log.e(TAG, "Consent From Failure!");
                        // A failed status fetch goes to ErrorProcess, so unless REMOVE_ADS is set
                        // the ad path still runs.
                        ErrorProcess();
                    }

                });
    }
    /**
     * Shows the loaded form only while the status is REQUIRED. A dismissal reloads the form, and
     * the reloaded form is shown only if the status is still REQUIRED.
     */
    public void LoadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                Splashpage.this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {

                        mConsentForm = consentForm;
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            keepSplashOn = true;

                            mConsentForm.show(
                                    Splashpage.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            // A dismissal without an error marks the consent as set
                                            // before ads continue, so the next launch skips the form.
                                            LoadConsentForm();
                                            // Only a dismissal without an error stores
                                            // ADS_CONSENT_SET, while ContinueAdsProcess runs
                                            // either way.
                                            if (formError == null) {
                                                FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
                                            }
                                            ContinueAdsProcess();
                                        }
                                    });


                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle Error.
                        Log.e(TAG, "Consent From Failure!");
                        ErrorProcess();
                    }
                }
        );
    }
    /**
     * REMOVE_ADS defaults to false, so with no stored value the ad path runs.
     */
    private void ErrorProcess() {

        if (!FastSave.getInstance().getBoolean("REMOVE_ADS",false)) {
            ContinueAdsProcess();
        } else {
            ContinueWithoutAdsProcess();
        }
    }
    private void ContinueAdsProcess() {

        Log.e("SplashScreen", "Continue Ads process call!");

        // Only a stored true lets an interstitial load; the default false goes home without ads.
        if(FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false)){
            // The fallback is posted before the load starts. 15 s later it opens FirstActivity
            // only if Ad_Show is still true. For example, an ad that loads after 4 s clears
            // Ad_Show, and this runnable then does nothing.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        HomeScreen();
                    }
                }
            }, 15000);
            // Sets Ad_Show to true long before the timer above fires, which arms that timer's
            // check.
            LoadAdMobInterstitialAd();
        }else{
            ContinueWithoutAdsProcess();
        }
    }

private void ContinueWithoutAdsProcess() {
    // Marks the ad as finished for readers of GlobalConstants.is_ad_closed. The flag is set the
    // same way when an ad fails to load, is dismissed or fails to show.
    GlobalConstants.is_ad_closed = true;
    // This runnable does not check Ad_Show, so it calls HomeScreen after waiting_second seconds.
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
            HomeScreen();
        }
    }, waiting_second*1000);
}

    private void LoadAdMobInterstitialAd() {

        interstitial_adRequest = new AdRequest.Builder().build();

        Ad_Show=true;


        InterstitialAd.load(this,GlobalConstants.ad_mob_interstitial_ad_id, interstitial_adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitailAd) {
                        ad_mob_interstitial = interstitailAd;


                        // False here means a timer already opened FirstActivity, so the late ad is
                        // stored but not shown.
                        if (Ad_Show) {


                            Lifecycle.State state = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
                            // Shows the ad only while the app's process is at least STARTED.
                            // Otherwise nothing runs, Ad_Show stays true, and the 15 s fallback
                            // opens FirstActivity instead.
                            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                                // safe to run your code
                                HomeScreenWithoutFinish();
                                Ad_Show = false;
                                // FirstActivity is started first and the splash left open, so the
                                // ad appears above FirstActivity and its callbacks finish the
                                // splash.
                                DisplayInterstitialAd();
                                overridePendingTransition(0, 0);
                            } else {
                                // in the background
                            }
                        }



                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        ad_mob_interstitial = null;
                        GlobalConstants.is_ad_closed = true;

                        // Goes home 3 s after the failure unless the 15 s fallback has already
                        // done so.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Ad_Show) {
                                    HomeScreen();

                                }
                            }
                        }, 1000*3);
                    }
                });
    }

    private void DisplayInterstitialAd() {

        if (ad_mob_interstitial != null) {
            ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.e("TAG", "The ad was dismissed.");
                    // The splash stayed under FirstActivity while the ad showed, so finishing it
                    // here leaves FirstActivity on top.
                    finish();
                    overridePendingTransition(0, 0);
                    GlobalConstants.is_ad_closed = true;

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("TAG", "The ad failed to show.");
                    // Home was started behind the ad, so the splash ends here too.
                    finish();
                    GlobalConstants.is_ad_closed = true;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // An interstitial is shown once, so the reference is dropped as soon as it
                    // appears.
                    ad_mob_interstitial = null;
                    Log.e("TAG", "The ad was shown.");
                }
            });
        }

        ad_mob_interstitial.show(Splashpage.this);
    }







    /**
     * Leaves the splash running so the ad callbacks can finish it, and clearing Ad_Show disarms
     * the pending guarded timers.
     */
    private void HomeScreenWithoutFinish() {
        Ad_Show=false;
        Intent i=new Intent(Splashpage.this,FirstActivity.class);
        startActivity(i);
    }

    /**
     * Clearing Ad_Show stops the guarded timers from starting FirstActivity a second time.
     */
    private void HomeScreen() {
        Ad_Show=false;
        Intent i=new Intent(Splashpage.this,FirstActivity.class);
        startActivity(i);
        finish();
    }


}
