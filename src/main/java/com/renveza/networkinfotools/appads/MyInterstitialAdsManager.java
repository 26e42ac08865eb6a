package com.renveza.networkinfotools.appads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renveza.networkinfotools.GlobalConstants;
import com.renveza.networkinfotools.GlobalInitialization;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Subclasses receive onSuccessInterstitialAd when their flow may continue: the ad was dismissed,
 * the app is in the background, or the user is not a Play user. They receive
 * onFailedInterstitialAd when no ad has loaded or a loaded ad could not be shown.
 */
public abstract class MyInterstitialAdsManager {

    /**
     * Static, so all instances share one loaded ad. Constructing another manager starts another
     * load that overwrites it.
     */
    public static InterstitialAd mInterstitialAd;




    public MyInterstitialAdsManager(Context context) {
        if (GlobalInitialization.IsGooglePlayUser()) {
            if (GlobalConstants.isOnline(context)) {
                LoadInterstitialAd(context);
            }
        }
    }

/*
                                Interstitial ad Code Start
 */

    private void LoadInterstitialAd(final Context context) {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context,GlobalConstants.ad_mob_interstitial_ad_id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        Log.e("InterstitialAdsManager", "Interstitial Ad Loaded!");

                        mInterstitialAd = interstitialAd;



                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);


                        mInterstitialAd = null;

                    }
                });

    }

    public void ShowInterstitialAd(Activity activity) {

        if (GlobalInitialization.IsGooglePlayUser()) {
            // When no ad has loaded, the caller hears of it through onFailedInterstitialAd.
            if (mInterstitialAd != null) {
                // The ad is shown only while the app is at least STARTED. In the background the ad
                // is kept, and the caller continues as though it had been dismissed.
                boolean isAppForegrounded = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                if (isAppForegrounded) {
                   DisplayInterstitialAd(activity);
                } else {
                    onSuccessInterstitialAd();
                }
            } else {
                onFailedInterstitialAd();
            }
        } else {
            onSuccessInterstitialAd();
        }
    }

    private void DisplayInterstitialAd(Activity activity) {

        if (mInterstitialAd != null) {
            // Set here, so that the manager showing the ad hears how it ends, whichever manager
            // loaded it.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.e("TAG", "The ad was dismissed.");

                    onSuccessInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e("TAG", "The ad failed to show.");
                    onFailedInterstitialAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown; preload the next one.
                    Log.e("TAG", "The ad was shown.");
                    // Cleared as soon as the ad shows so it cannot be shown twice, and
                    // the next ad is loaded at once. Dismissal still arrives through
                    // this ad's own callback.
                    mInterstitialAd = null;
                    LoadInterstitialAd(activity);
                }
            });
            mInterstitialAd.show(activity);
        }
    }

/*
                                Interstitial ad Code End
 */

    public abstract void onFailedInterstitialAd();
    public abstract void onSuccessInterstitialAd();
}
