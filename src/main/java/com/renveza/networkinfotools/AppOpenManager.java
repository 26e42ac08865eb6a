/*
 * Ties an app-open ad to the app returning to the foreground. The constructor registers for
 * activity callbacks and for the process lifecycle. The activity callbacks keep currentActivity on
 * the latest started or resumed activity, and onStart either shows the held ad there or starts a
 * load. fetchAd and its load callbacks share appOpenAd and isLoadingAd, so at most one request
 * runs and at most one ad is held. The show callbacks own isShowingAd. Constructing the object
 * registers everything, and no later call is needed.
 */
package com.renveza.networkinfotools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground, for store installs only, like the
 * rest of the ad code. The next ad is loaded after one is shown or when none is ready.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";
    private AppOpenAd appOpenAd;
    /**
     * isLoadingAd keeps loads from overlapping. isShowingAd blocks a second show while an ad is on
     * screen, and it is set by the show callback, not by the show call.
     */
    private boolean isLoadingAd, isShowingAd;
    /**
     * Null until an activity starts, and null again once that activity is destroyed.
     */
    private Activity currentActivity;
    private final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart fire when the whole app comes back to the
        // foreground, not on each screen change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!GlobalInitialization.IsGooglePlayUser() || isShowingAd) {
            return;
        }
        // With no ad ready or no activity to show it in, this return to the foreground shows
        // nothing and starts a load for a later one.
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        // The field is cleared before showing, so the same ad is never shown twice, and fetchAd,
        // which refuses while an ad is held, can load the next one on dismissal.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show(currentActivity);
    }

    private void fetchAd() {
        // Returns while a load runs, while an ad is held, or when offline, so repeated foreground
        // starts do not stack requests.
        if (isLoadingAd || appOpenAd != null || !GlobalConstants.isOnline(application)) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, GlobalConstants.ad_mob_interstitial_ad_id, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the flag is reset and no retry is made, so the next load waits for
                        // the next foreground start or dismissal.
                        isLoadingAd = false;
                        Log.e(TAG, "App open ad failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
