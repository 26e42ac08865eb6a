/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad service, so every
 * load reports a failure on the main thread through the callback the app registers. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No native ad can be had: the listener hears of the failure; the loaded-ad listener is never called. */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            MobileAds.post(() -> adListener.onAdFailedToLoad(MobileAds.noFill()));
        }
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
