/*
 * Application subclass that the platform creates once per process before any activity. It loads a
 * native library, starts the mobile ads SDK, fills the ad-unit ids in GlobalConstants from a
 * native string, and stores in FastSave whether the installer is one of six recognised app stores;
 * IsGooglePlayUser later reads that stored flag. It also keeps the process-wide instance for
 * getInstance and lazily creates one Volley request queue, which addToRequestQueue tags and feeds.
 * MultiDex is installed in attachBaseContext, which the platform calls before onCreate.
 */
package com.renveza.networkinfotools;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlobalInitialization extends MultiDexApplication {
    /**
     * Holds the last value read by IsGooglePlayUser.
     */
    private static boolean is_google_user;
    private RequestQueue mRequestQueue;
    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    private static GlobalInitialization global_initialization_app;
    private static AppOpenManager appOpenManager;
    public static final String privacy_policy_url= "https://app-policy.example/";

    public static String rate_url = "https://play.google.com/store/apps/details?id=";

    public static final String TAG = GlobalInitialization.class.getSimpleName();

    /**
     * Implemented in the native library loaded below; onCreate needs its result to have at least
     * five parts separated by "::".
     */
    public native String StringADMobCode();

    static {
        // Runs when the class initialises, so StringADMobCode is usable by the time onCreate calls
        // it.
        System.loadLibrary("native-lib");
    }

    /**
     * Installer packages that isInstalledVia(Context) accepts, compared case-insensitively.
     */
    private static String google_play_store_package="com.android.vending";
    private static String samsung_store_package="com.sec.android.app.samsungapps";
    private static String amazon_store_package="com.amazon.venezia";
    private static String xiomi_store_package="com.xiaomi.market";
    private static String oppo_store_package="com.oppo.market";
    private static String vivo_store_package="com.vivo.appstore";



    @Override
    public void onCreate() {
        super.onCreate();
        global_initialization_app = this;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("Mobile Ads :","Mobile Ads initialize complete!");
            }
        });
        appOpenManager = new AppOpenManager(this);

        // Initialised here, before the installer flag is saved below and before IsGooglePlayUser
        // reads it.
        FastSave.init(getApplicationContext());

        // Parts are taken by position: 0 app id, 1 banner, 2 rectangle banner, 3 interstitial, 4
        // native; with fewer than five parts, onCreate throws ArrayIndexOutOfBoundsException.
        String mobile_ads = StringADMobCode();
        String split_text[]= mobile_ads.split("::");
        GlobalConstants.ad_mob_app_id= split_text[0];
        GlobalConstants.ad_mob_banner_ad_id= split_text[1];
        GlobalConstants.ad_mob_banner_rectangle_ad_id= split_text[2];
        GlobalConstants.ad_mob_interstitial_ad_id= split_text[3];
        GlobalConstants.ad_mob_native_ad_id= split_text[4];

        // Starts false so that, if the installer lookup throws, the catch branch still saves false
        // under the same key.
        boolean is_google_play_store_user_only = false;
        try {
            is_google_play_store_user_only= isInstalledViaGooglePlay(getApplicationContext());
            FastSave.getInstance().saveBoolean(GlobalConstants.GOOGLE_PLAY_STORE_USER_KEY,is_google_play_store_user_only);
        }catch (Exception e){
            e.printStackTrace();
            FastSave.getInstance().saveBoolean(GlobalConstants.GOOGLE_PLAY_STORE_USER_KEY,is_google_play_store_user_only);
        }


    }

    /**
     * Delegates to isInstalledVia(Context), so it returns true for any of the six listed
     * installers, not only Google Play.
     */
    public static boolean isInstalledViaGooglePlay(Context context) {
        return isInstalledVia(context);
    }
    /**
     * A null installer returns false; the empty string from a failed lookup matches no entry and
     * also returns false; for example, "com.android.vending" returns true.
     */
    public static boolean isInstalledVia(Context context) {
        String installerPackageName = getInstallerPackageName(context);
        if(installerPackageName == null) {
            return false;
        } else if(installerPackageName.equalsIgnoreCase(google_play_store_package)) {
            return true;
        } else if(installerPackageName.equalsIgnoreCase(samsung_store_package)) {
            return true;
        } else if(installerPackageName.equalsIgnoreCase(amazon_store_package)) {
            return true;
        } else if(installerPackageName.equalsIgnoreCase(xiomi_store_package)) {
            return true;
        } else if(installerPackageName.equalsIgnoreCase(oppo_store_package)) {
            return true;
        } else if(installerPackageName.equalsIgnoreCase(vivo_store_package)) {
            return true;
        }
        return false;
    }
    @SuppressWarnings("unused")
    public static boolean isInstalledVia(Context context, String packageNameExpected) {
        String packageNameActual = getInstallerPackageName(context);
        return (packageNameExpected.equals(packageNameActual));
    }
    /**
     * On API 30 and above it uses InstallSourceInfo; if that is null, it falls through to the
     * deprecated lookup used on older versions. A package that cannot be found yields an empty
     * string rather than null.
     */
    private static String getInstallerPackageName(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                if(installSourceInfo != null) {
                    return installSourceInfo.getInstallingPackageName();
                }
            }
            @SuppressWarnings("deprecation")
            String installerPackageName = packageManager.getInstallerPackageName(packageName);
            return installerPackageName;
        } catch(PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * MultiDex is installed after super.attachBaseContext so that classes in secondary dex files
     * can load before onCreate runs on older platforms.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Identify the installed type from play store
     */
    public static boolean verifyInstallerId(Context context) {
        // A list with valid installers package name
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending","com.google.android.feedback"));
        // The package name of the app that has installed your app
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer);
    }

    public static synchronized GlobalInitialization getInstance() {
        return global_initialization_app;
    }

    public RequestQueue getRequestQueue() {
        // Created on first use with the application context and reused for every later request.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Tagging with TAG lets every request added here be cancelled together through
        // cancelAll(TAG).
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public static boolean IsGooglePlayUser() {
        // Reads the flag saved during onCreate, defaulting to false if nothing was saved, and also
        // caches it in is_google_user.
        is_google_user = FastSave.getInstance().getBoolean(GlobalConstants.GOOGLE_PLAY_STORE_USER_KEY, false);
        return is_google_user;
    }
}
