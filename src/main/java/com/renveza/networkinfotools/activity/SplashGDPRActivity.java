/*
 * Runs a launch screen that waits five seconds and then either opens FirstActivity directly or,
 * when ads are not turned off and the device is online, gets consent status from the User
 * Messaging Platform, initializes the Mobile Ads SDK once, and tries to show an interstitial
 * before leaving. Control passes from SetView through DoConsentProcess and LoadConsentForm to
 * ContinueAdsProcess, which either loads the ad or falls back to the ad-free path. The ad load
 * callback and the fallback timers share the Ad_Show flag: the path that opens FirstActivity
 * clears it, so timers that fire later find it false and do nothing. Pressing back ends the whole
 * process.
 */
package com.renveza.networkinfotools.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.renveza.networkinfotools.GlobalConstants;
import com.renveza.networkinfotools.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashGDPRActivity extends Activity {
    String TAG = "SplashActivity :";
    /**
     * Delay in seconds for the ad-free path. ContinueWithoutAdsProcess multiplies it by 1000, so 3
     * gives a 3000 ms wait before FirstActivity opens.
     */
    int waiting_second = 3;
    /**
     * True from the start of an interstitial load until FirstActivity is launched. The 15 s and 3
     * s timers only navigate while it is still true.
     */
    boolean Ad_Show = false;
    boolean in_app_check = false;
    InterstitialAd ad_mob_interstitial;
    AdRequest interstitial_adRequest;
    ConsentInformation mConsentInformation;
    ConsentForm mConsentForm;
    /**
     * Guards MobileAds.initialize so that repeated consent callbacks initialize the SDK at most
     * once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before setContentView, so these window changes
        // come ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SetView();
    }

    private void SetView() {
        // Holds the splash for 5000 ms on the main thread before choosing a path. A saved
        // REMOVE_ADS flag or a missing network connection skips consent and ads entirely.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
               if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    if (GlobalConstants.isOnline(SplashGDPRActivity.this)) {
                        DoConsentProcess();
                    } else {
                        ContinueWithoutAdsProcess();
                    }
                } else {
                    ContinueWithoutAdsProcess();
                }
            }
        }, 5000);

    }

    private void DoConsentProcess() {
        // Declares the user as not under the age of consent and asks the UMP SDK to refresh the
        // consent state. Both the success and the failure callback lead on to one of the Continue
        // paths.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        mConsentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // EEA_USER records whether consent applies. It is false only when the
                        // status is NOT_REQUIRED and true for every other status.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            FastSave.getInstance().saveBoolean("EEA_USER", false);
                            Log.e(TAG, "User Consent not required!");
                        } else {
                            FastSave.getInstance().saveBoolean("EEA_USER", true);
                            Log.e(TAG, "User Consent required!");
                        }

                        // If a form is available, the user is marked as EEA whatever the status
                        // above was, and LoadConsentForm takes over the flow.
                        if (mConsentInformation.isConsentFormAvailable()) {
                            Log.e(TAG, "Consent Form needed!");
                            FastSave.getInstance().saveBoolean("EEA_USER", true);
                            LoadConsentForm();
                        } else if (!mConsentInformation.canRequestAds()) {
                            // When ads may be requested, initializeMobileAdsSdk below continues.
                            Log.e(TAG, "Consent From not needed!");
                            ContinueAdsProcess();
                        }

                        // This check also runs after a form has been loaded, so a user whose
                        // consent is already stored reaches initializeMobileAdsSdk straight away.
                        if (mConsentInformation.canRequestAds()) {
                            initializeMobileAdsSdk();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // A failed consent update does not block startup. ErrorProcess picks the
                        // next path from the REMOVE_ADS flag.
                        ErrorProcess();
                    }
                });
    }

    public void LoadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        mConsentForm = consentForm;
                        // The form is shown only while the status is REQUIRED. For any other
                        // status it is only kept in mConsentForm, and this callback goes no
                        // further.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    SplashGDPRActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            // Loads the form again, which shows it again only if
                                            // the status is still REQUIRED. It then moves on to
                                            // the ad path whether or not the dismissal reported an
                                            // error.
                                            LoadConsentForm();
                                            // Saved only when the form closed without an error.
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
                        // A form that fails to load gets the same handling as a failed consent
                        // update.
                        ErrorProcess();
                    }
                });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on to
        // initialize. Later calls log and return.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            Log.e(TAG, "Mobile Ads already initialized!");
            return;
        }

        // Initialization completes asynchronously. ContinueAdsProcess is called right away,
        // without waiting for this completion callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
            }
        });
        ContinueAdsProcess();
    }

    private void ErrorProcess() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            ContinueAdsProcess();
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    /**
     * Returns the lower-case hex MD5 of s, with s encoded in the platform default charset. It
     * returns an empty string if MD5 is unavailable. A 16-byte digest gives 32 characters.
     */
    public static final String md5(final String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a signed byte into a value from 0 to 255, so byte -1
                // becomes ff rather than ffffffff. A single digit such as 5 is padded to 05 below.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void ContinueAdsProcess() {
        Log.e("SplashScreen", "Continue Ads process call!");
        // Only store installs (the flag GlobalInitialization saves) load an interstitial. All others go home
        // after waiting_second.
        if (FastSave.getInstance().getBoolean(GlobalConstants.GOOGLE_PLAY_STORE_USER_KEY, false)) {
            // Fallback: if no ad has been shown within 15 s, Ad_Show is still true and the user is
            // sent home.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        HomeScreen();
                    }
                }
            }, 15 * 1000);
            LoadAdMobInterstitialAd();
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    private void ContinueWithoutAdsProcess() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeScreen();
            }
        }, waiting_second * 1000);
    }

    private void LoadAdMobInterstitialAd() {
        interstitial_adRequest = new AdRequest.Builder().build();
        // Set before the asynchronous load so that the timers and onAdLoaded can tell the splash
        // is still waiting for this ad.
        Ad_Show = true;
        InterstitialAd.load(this, getString(R.string.Interstitial_ads), interstitial_adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        SplashGDPRActivity.this.ad_mob_interstitial = interstitialAd;
                        if (Ad_Show) {
                            // The ad is shown only while the app process is at least STARTED.
                            // Otherwise Ad_Show stays true and the 15 s timer takes the user home.
                            boolean isActive = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                            if (isActive) {
                                // FirstActivity is started without finishing the splash, so it
                                // lies under the interstitial. The splash finishes later, when the
                                // ad closes or fails to show.
                                HomeScreenWithoutFinish();
                                Ad_Show = false;

                                DisplayInterstitialAd();
                                // Suppresses the transition animation for this activity change.
                                overridePendingTransition(0, 0);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        ad_mob_interstitial = null;
                        // After a failed load the user is sent home 3 s later, unless another path
                        // has already cleared Ad_Show.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Ad_Show) {
                                    HomeScreen();
                                }
                            }
                        }, 3 * 1000);
                    }
                });


    }

    private void DisplayInterstitialAd() {
        if (ad_mob_interstitial != null) {
            ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.e("TAG", "The ad was dismissed.");
                    // FirstActivity is already running beneath the ad, so finishing the splash
                    // here leaves the user on it.
                    finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("TAG", "The ad failed to show.");
                    finish();
                }

                @Override
                public void onAdShowedFullScreenContent() {

                    ad_mob_interstitial = null;
                    Log.e("TAG", "The ad was shown.");
                }
            });
        }
        ad_mob_interstitial.show(SplashGDPRActivity.this);
    }

    private void HomeScreenWithoutFinish() {
        // Clears Ad_Show so that pending timers do not open FirstActivity a second time.
        Ad_Show = false;
        startActivity(new Intent(SplashGDPRActivity.this, FirstActivity.class));
    }

    private void HomeScreen() {
        Ad_Show = false;
        startActivity(new Intent(SplashGDPRActivity.this, FirstActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ExitApp();
    }

    private void ExitApp() {
        // Moves the task to the background, finishes this activity and then kills the process, so
        // back on the splash closes the app instead of returning to another screen.
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
