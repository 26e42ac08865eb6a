package com.renveza.networkinfotools;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Shadows of the ads and consent stand-ins for answers they never give: interstitial loads wait
 * until a test answers them, and consent reports an available form with a status the test sets.
 * robolectric.properties instruments the stand-ins' packages for them.
 */
public class FakeAds {
    /** Every interstitial load asked for, in order, until a test clears the list. */
    public static final List<InterstitialAdLoadCallback> loads = new ArrayList<>();
    public static ConsentInformation.ConsentStatus consentStatus = ConsentInformation.ConsentStatus.OBTAINED;

    /** A loaded interstitial that keeps the callback the app sets and the activity it is shown on. */
    public static class Ad extends InterstitialAd {
        public FullScreenContentCallback callback;
        public Activity shownOn;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
            loads.add(callback);
        }
    }

    @Implements(ConsentInformation.class)
    public static class ShadowConsentInformation {
        @Implementation
        protected void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Implementation
        protected ConsentInformation.ConsentStatus getConsentStatus() {
            return consentStatus;
        }

        @Implementation
        protected boolean isConsentFormAvailable() {
            return true;
        }
    }

    /** Loads a form that shows nothing, as a form is shown only for a REQUIRED status. */
    @Implements(UserMessagingPlatform.class)
    public static class ShadowUserMessagingPlatform {
        /** A new one, made under these shadows. */
        @Implementation
        protected static ConsentInformation getConsentInformation(Context context) {
            return new ConsentInformation();
        }

        @Implementation
        protected static void loadConsentForm(Context context, UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess,
                UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
            onSuccess.onConsentFormLoadSuccess((activity, listener) -> { });
        }
    }
}
