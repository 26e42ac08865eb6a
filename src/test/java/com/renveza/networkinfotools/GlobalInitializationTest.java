/*
 * Checks the application at start: the ad ids it loads, installer detection, reuse of its request
 * queue, and the share and rate intents built from rate_url plus the package name.
 */
package com.renveza.networkinfotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner creates the manifest's Application for each test, so getApplication
 * returns a GlobalInitialization.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalInitializationTest {

    @Test
    public void applicationStartsWithAdIdsAndInstallerFlag() {
        GlobalInitialization app = (GlobalInitialization) RuntimeEnvironment.getApplication();
        assertSame(app, GlobalInitialization.getInstance());
        assertEquals("stub-app", GlobalConstants.ad_mob_app_id);
        assertEquals("stub-banner", GlobalConstants.ad_mob_banner_ad_id);
        assertEquals("stub-rectangle", GlobalConstants.ad_mob_banner_rectangle_ad_id);
        assertEquals("stub-interstitial", GlobalConstants.ad_mob_interstitial_ad_id);
        assertEquals("stub-native", GlobalConstants.ad_mob_native_ad_id);
        // With no installer recorded, the app is expected to report no store install.
        assertFalse(GlobalInitialization.IsGooglePlayUser());
        assertFalse(GlobalInitialization.verifyInstallerId(app));
        // The same object twice shows the queue is made once and then reused.
        assertSame(app.getRequestQueue(), app.getRequestQueue());

        // Setting the installer alone changes nothing until onCreate runs detection again.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps");
        app.onCreate();
        assertTrue(GlobalInitialization.IsGooglePlayUser());
    }

    @Test
    public void installerMustBeOneOfTheStores() {
        GlobalInitialization app = (GlobalInitialization) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.example.sideloader", "com.example.sideloader");
        // An installer outside the default list is rejected, but it is accepted when passed
        // explicitly; the upper-case name below shows the comparison ignores case.
        assertFalse(GlobalInitialization.isInstalledVia(app));
        assertTrue(GlobalInitialization.isInstalledVia(app, "com.example.sideloader"));
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "COM.ANDROID.VENDING", "COM.ANDROID.VENDING");
        assertTrue(GlobalInitialization.isInstalledVia(app));
    }

    @Test
    public void shareAndRateOpenTheStoreLink() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        String link = GlobalInitialization.rate_url + app.getPackageName();

        GlobalConstants.ShareApp(app);
        // getNextStartedActivity returns the started intents in order, so the chooser comes first
        // and the view intent after it; the share intent sits inside the chooser as EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

        GlobalConstants.RateApp(app);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());
    }
}
