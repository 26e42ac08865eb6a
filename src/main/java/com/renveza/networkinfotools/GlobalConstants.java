/*
 * Holds app-wide preference keys and mutable static ad-unit ids, and offers helpers that query
 * connectivity and launch share or store-page intents. The ad_mob id fields start null and are
 * filled by GlobalInitialization.onCreate. Both link helpers build their text from
 * GlobalInitialization.rate_url with the running package name appended.
 */
package com.renveza.networkinfotools;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class GlobalConstants {
    public static final String REMOVE_ADS_KEY = "REMOVE_ADS";
    public static final String EEA_USER_KEY = "EEA_USER";
    public static final String ADS_CONSENT_SET_KEY = "ADS_CONSENT_SET";
    public static final String KEY_INSTALL_FROM_GOOGLE_PLAY = "install_from_google_play";
    public static final String GOOGLE_PLAY_STORE_USER_KEY = "GOOGLE_PLAY_STORE_USER_ONLY";
    public static final String GOOGLE_PLAY_PACKAGE = "com.android.vending";
    public static boolean is_online=false;

    /**
     * Returns true only when there is an active network that is connected or connecting, available
     * and connected; the result is also stored in is_online, so code reading that field sees the
     * outcome of the last call.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo=cm.getActiveNetworkInfo();
        if (netInfo!=null && netInfo.isConnectedOrConnecting()&&cm.getActiveNetworkInfo().isAvailable()&&cm.getActiveNetworkInfo().isConnected()){
            is_online=true;
            return true;
        }
        else {
            is_online=false;
            return false;
        }

    }

    /**
     * Opens the share sheet with the app's store link.
     */
    public static void ShareApp(Context context) {
        // The shared text is the store URL prefix followed by the package name, for example the
        // prefix plus com.renveza.networkinfotools.
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_TEXT, GlobalInitialization.rate_url + context.getPackageName());
        context.startActivity(Intent.createChooser(share_intent, "Share via"));
    }

    /**
     * Opens the app's store page.
     */
    public static void RateApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalInitialization.rate_url + context.getPackageName())));
    }

    public static boolean is_ad_closed= false;

    public static String admanager_banner_id;
    public static String admanager_interstitial_id;
    public static String admanager_native_id;
    public static String admanager_app_id;

    /**
     * These five are set from the native ad string in GlobalInitialization.onCreate and are null
     * until then.
     */
    public static String ad_mob_banner_ad_id;
    public static String ad_mob_banner_rectangle_ad_id;
    public static String ad_mob_interstitial_ad_id;
    public static String ad_mob_native_ad_id;
    public static String ad_mob_app_id;


}
