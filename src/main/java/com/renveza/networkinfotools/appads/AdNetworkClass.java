/*
 * Places AdMob ads into the caller's layouts: anchored adaptive and medium-rectangle banners are
 * added to a RelativeLayout, and native ads are loaded asynchronously, bound into a
 * caller-supplied NativeAdView, and that view then replaces the children of a FrameLayout. Each
 * Show method first checks that the user is a Play user and that the device is online, and
 * otherwise hides the given RelativeLayout through HideAdLayout. Native loads go through an
 * AdLoader whose loaded callback calls a Populate method, which records the ad in the shared
 * static mNativeAd. So the Destroy methods act on whichever native or native banner ad was bound
 * last. Exceptions inside the Show, Populate and Hide methods are caught and printed rather than
 * passed to the caller.
 */
package com.renveza.networkinfotools.appads;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renveza.networkinfotools.GlobalConstants;
import com.renveza.networkinfotools.GlobalInitialization;
import com.renveza.networkinfotools.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * All members are static, so callers use the class directly and no state here depends on an
 * instance.
 */
public class AdNetworkClass extends Application {

    /**
     * Holds only the latest banner: each banner Show call replaces it with a new AdView.
     */
    private static AdView mBannerAdView;
    private static RelativeLayout.LayoutParams mLayoutParams;
    /**
     * Set by both Populate methods, so the native and native banner slots share it. The Destroy
     * and Pause methods act on whichever ad was populated last, and do nothing while it is null.
     */
    private static NativeAd mNativeAd;



    /**
     * Builds a fresh adaptive banner and adds it to adLayout at once. Because loadAd is
     * asynchronous, the view is attached before any ad fills it. A null adLayout ends in an
     * exception that is caught and printed.
     */
    public static void ShowBannerAd(Context context, RelativeLayout adLayout) {

        try {
            // Both gates must pass before an ad is requested; failing either hides the slot
            // instead of leaving an empty space.
            if (GlobalInitialization.IsGooglePlayUser()) {
                if (GlobalConstants.isOnline(context)) {

                    mBannerAdView = new AdView(context);

                    // The size and unit id must be set before loadAd; the adaptive size is
                    // computed for the current screen width.
                    mBannerAdView.setAdSize(AdMobBannerAdSize(context));
                    mBannerAdView.setAdUnitId(GlobalConstants.ad_mob_banner_ad_id);

                    mBannerAdView.loadAd(GetAdRequest());

                    // Full parent width, with the height wrapping the ad, so the adaptive banner
                    // decides how tall the slot becomes.
                    mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    adLayout.addView(mBannerAdView, mLayoutParams);

                } else {
                    HideAdLayout(adLayout);
                }
            } else {
                HideAdLayout(adLayout);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the whole available screen width in dp, not the width of adLayout. For example, a
     * 411dp-wide portrait screen gets an anchored banner sized for 411dp in portrait. Rotating
     * changes screenWidthDp, and so the size on the next call.
     */
    private static AdSize AdMobBannerAdSize(Context context) {

        Configuration configuration = context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp; //The current width of the available screen space, in dp units.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, screenWidthDp);
    }

    /**
     * Same flow as ShowBannerAd, but with the fixed MEDIUM_RECTANGLE size (300x250 dp) and its own
     * ad unit id.
     */
    public static void ShowBannerRectangleAd(Context context, RelativeLayout adLayout) {

        try {
            if (GlobalInitialization.IsGooglePlayUser()) {
                if (GlobalConstants.isOnline(context)) {

                    mBannerAdView = new AdView(context);
                    mBannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    mBannerAdView.setAdUnitId(GlobalConstants.ad_mob_banner_rectangle_ad_id);

                    mBannerAdView.loadAd(GetAdRequest());

                    mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    adLayout.addView(mBannerAdView, mLayoutParams);

                } else {
                    HideAdLayout(adLayout);
                }
            } else {
                HideAdLayout(adLayout);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


/*
                              Native Ads Start
 */

    public static void ShowNativeAd(Context context, final FrameLayout frameAdLayout, RelativeLayout relativeLayout,
                                      final NativeAdView adView) {

        // Nothing is shown until the loader calls back; on success the populated adView replaces
        // every child of frameAdLayout. relativeLayout is touched only when the user is not a Play
        // user or is offline, and then it is hidden.
        try {
            if (GlobalInitialization.IsGooglePlayUser()) {
                if (GlobalConstants.isOnline(context)) {

                    AdLoader.Builder builder = new AdLoader.Builder(context, GlobalConstants.ad_mob_native_ad_id);


                    // Runs after the request returns, possibly long after this method has
                    // finished. adView must already be inflated with the ad_ ids that
                    // PopulateNativeAdView looks up.
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {

                            PopulateNativeAdView(nativeAd, adView);
                            // Clearing first leaves only the ad in the frame and drops any
                            // placeholder or earlier child. It also detaches adView if an earlier
                            // load put it in this frame, since a view that already has a parent
                            // cannot be added again.
                            frameAdLayout.removeAllViews();
                            frameAdLayout.addView(adView);

                        }

                    });
                    // Video assets in the native ad start muted.
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                    NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    builder.withNativeAdOptions(nativeAdOptions);


                    // On failure only the superclass handler runs, so the frame keeps its current
                    // children and relativeLayout stays visible.
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                        }
                    }).build();

                    adLoader.loadAd(GetAdRequest());

                } else {
                    HideAdLayout(relativeLayout);
                }
            } else {
                HideAdLayout(relativeLayout);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Registers each asset view with adView before setNativeAd, which the SDK needs in order to
     * track clicks and impressions on them. The ids must exist in adView's layout and match the
     * casts used, e.g. headline TextView, call to action Button, icon ImageView and stars
     * RatingBar. A missing view or a wrong type throws and is printed, and setNativeAd is then
     * never reached.
     */
    private static void PopulateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        try {

            // Stored before anything can fail, so a later Destroy call still reaches this ad even
            // if binding throws.
            mNativeAd = nativeAd;

            View iconView = adView.findViewById(R.id.ad_app_icon);
            View headlineView = adView.findViewById(R.id.ad_headline);
            View bodyView = adView.findViewById(R.id.ad_body);
            View starsView = adView.findViewById(R.id.ad_stars);
            View priceView = adView.findViewById(R.id.ad_price);
            View storeView = adView.findViewById(R.id.ad_store);
            View advertiserView = adView.findViewById(R.id.ad_advertiser);
            View callToActionView = adView.findViewById(R.id.ad_call_to_action);




            adView.setIconView(iconView);
            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setStarRatingView(starsView);
            adView.setPriceView(priceView);
            adView.setStoreView(storeView);
            adView.setAdvertiserView(advertiserView);
            adView.setCallToActionView(callToActionView);

            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);


            ((TextView) headlineView).setText(nativeAd.getHeadline());

            ((TextView) bodyView).setText(nativeAd.getBody());

            ((Button) callToActionView).setText(nativeAd.getCallToAction());


            // INVISIBLE keeps the view's space in the layout, whereas GONE, used here for icon,
            // price and store, collapses it.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // getStarRating returns a Double; floatValue converts it for the RatingBar, so 4.5
            // becomes 4.5f.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }



            // These lines run last, so they decide the final state. Body and store end GONE, and
            // stars and advertiser end VISIBLE, whatever the null checks above chose. Price, icon
            // and call to action keep what those checks set.
            bodyView.setVisibility(View.GONE);
            starsView.setVisibility(View.VISIBLE);
            advertiserView.setVisibility(View.VISIBLE);
            storeView.setVisibility(View.GONE);


            // Called after every asset view is registered and filled, so the SDK binds the ad to
            // the finished view.
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the last populated native ad from either native path. A null field means none was
     * populated, and nothing happens.
     */
    public static void DestroyNativeAd(){
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    public static void PauseNativeAd(){
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }
/*
                              Native Ads End
 */


/*
                             Native Banner Ads Start
 */

    public static void ShowNativeBannerAd(Context context, final FrameLayout frameAdLayout, RelativeLayout relativeLayout,
                                      final NativeAdView adView) {

        // Same load-and-swap flow as ShowNativeAd with the same native ad unit id. Only the
        // binding step differs: it uses PopulateNativeBannerAdView.
        try {
            if (GlobalInitialization.IsGooglePlayUser()) {
                if (GlobalConstants.isOnline(context)) {

                    AdLoader.Builder builder = new AdLoader.Builder(context, GlobalConstants.ad_mob_native_ad_id);


                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {

                            PopulateNativeBannerAdView(nativeAd, adView);
                            frameAdLayout.removeAllViews();
                            frameAdLayout.addView(adView);
                        }


                    });



                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                    NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    builder.withNativeAdOptions(nativeAdOptions);


                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);


                        }
                    }).build();

                    adLoader.loadAd(GetAdRequest());

                } else {
                    HideAdLayout(relativeLayout);
                }
            } else {

                HideAdLayout(relativeLayout);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Binds the same assets as PopulateNativeAdView, but works on the local views directly instead
     * of reading them back from adView. Its closing lines also hide the price view.
     */
    private static void PopulateNativeBannerAdView(NativeAd nativeAd, NativeAdView adView) {

        try {

            mNativeAd = nativeAd;

            View iconView = adView.findViewById(R.id.ad_app_icon);
            View headlineView = adView.findViewById(R.id.ad_headline);
            View bodyView = adView.findViewById(R.id.ad_body);
            View starsView = adView.findViewById(R.id.ad_stars);
            View priceView = adView.findViewById(R.id.ad_price);
            View storeView = adView.findViewById(R.id.ad_store);
            View advertiserView = adView.findViewById(R.id.ad_advertiser);
            View callToActionView = adView.findViewById(R.id.ad_call_to_action);


            adView.setIconView(iconView);
            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setStarRatingView(starsView);
            adView.setPriceView(priceView);
            adView.setStoreView(storeView);
            adView.setAdvertiserView(advertiserView);
            adView.setCallToActionView(callToActionView);

            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);


            ((TextView) headlineView).setText(nativeAd.getHeadline());

            ((TextView) bodyView).setText(nativeAd.getBody());

            ((Button) callToActionView).setText(nativeAd.getCallToAction());



            if (nativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            }

            // Price and store use INVISIBLE here rather than GONE, though the closing lines set
            // both to GONE anyway.
            if (nativeAd.getPrice() == null) {
                priceView.setVisibility(View.INVISIBLE);
            } else {
                priceView.setVisibility(View.VISIBLE);
                ((TextView) priceView).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                storeView.setVisibility(View.INVISIBLE);
            } else {
                storeView.setVisibility(View.VISIBLE);
                ((TextView) storeView).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                starsView.setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) starsView).setRating(nativeAd.getStarRating().floatValue());
                starsView.setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                advertiserView.setVisibility(View.INVISIBLE);
            } else {
                ((TextView) advertiserView).setText(nativeAd.getAdvertiser());
                advertiserView.setVisibility(View.VISIBLE);
            }

            // Final visibility: body, store and price GONE, and stars and advertiser VISIBLE,
            // regardless of the checks above. Icon keeps its computed state, and the
            // call-to-action visibility is not changed in this method.
            bodyView.setVisibility(View.GONE);
            starsView.setVisibility(View.VISIBLE);
            advertiserView.setVisibility(View.VISIBLE);
            storeView.setVisibility(View.GONE);
            priceView.setVisibility(View.GONE);

            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on the same shared mNativeAd as DestroyNativeAd, so it destroys whichever native ad was
     * populated last, not necessarily a native banner one.
     */
    public static void DestroyNativeBannerAd(){
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    public static void PauseNativeBannerAd(){
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

/*
                             Native Banner Ads End
 */




    private static AdRequest GetAdRequest() {
        // A plain request with no extras; all four Show methods load with it.
        return new AdRequest.Builder().build();
    }


    /**
     * GONE, so the ad slot takes no space. The catch covers a null adLayout, whose exception is
     * printed instead of reaching the Show method.
     */
    public static void HideAdLayout(RelativeLayout adLayout) {
        try {
            adLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
