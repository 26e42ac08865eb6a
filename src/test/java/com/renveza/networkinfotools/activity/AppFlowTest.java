/*
 * Drives the app's screens under Robolectric and checks where each one leads. The tests cover
 * splash routing by install source and network, consent and interstitials through the FakeAds
 * shadows, home cards and permission prompts, usage access, and the info, privacy, exit and
 * ad-slot screens. storeInstall marks a store install and reruns onCreate. idle advances the fake
 * main-looper clock. next takes the next started intent as a class name, or as an action when the
 * intent is implicit. inForeground moves the process lifecycle, and assertExits turns System.exit
 * into a SecurityException.
 */
package com.renveza.networkinfotools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.renveza.networkinfotools.FakeAds;
import com.renveza.networkinfotools.GlobalConstants;
import com.renveza.networkinfotools.GlobalInitialization;
import com.renveza.networkinfotools.PermissionClass;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.Splashpage;
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager;
import com.renveza.networkinfotools.internetSpeed.DataUsageActivity;
import com.renveza.networkinfotools.internetSpeed.InternetSpeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    /**
     * JUnit creates a new instance for each test and the runner a new Application, so app belongs
     * to the current test.
     */
    private final GlobalInitialization app = (GlobalInitialization) RuntimeEnvironment.getApplication();

    /** An install from a store, as GlobalInitialization finds it at start. */
    private void storeInstall() {
        // onCreate is rerun because the install source is read at start.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        app.onCreate();
    }

    private static void idle(int seconds) {
        // Advances the fake clock and runs every task due by then; no real waiting happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing more was started; an intent without a component is implicit,
        // so its action is returned instead.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * Runs the steps with the app in the foreground. Robolectric installs no manifest providers, so
     * the process lifecycle that androidx.startup starts on a device is moved by hand.
     */
    private static void inForeground(Runnable steps) {
        // The cast expects the process lifecycle to be a LifecycleRegistry; ON_START moves it to
        // STARTED.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        try {
            steps.run();
        } finally {
            // In finally, so the process is not left started when the steps throw.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /** Runs the action, which must end the process, with System.exit trapped. */
    @SuppressWarnings("removal")
    private static void assertExits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws, so System.exit unwinds as an exception instead of ending the test JVM;
        // the empty checkPermission allows everything else, including restoring the previous
        // manager below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, which the SecurityException catch does not take, so
            // it reaches the test.
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // Only an exit status of 0 passes.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void splashOpensHomeForAnInstallFromNoStoreAndWhenOffline() {
        Splashpage splash = Robolectric.buildActivity(Splashpage.class).setup().get();
        // Nothing at 8 s but home by 9 s: without a store install the splash moves on between
        // those two times.
        idle(8);
        assertNull(next(splash));
        idle(1);
        assertEquals(FirstActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        storeInstall();
        // With no active network, a store install still reaches home within 10 s.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = Robolectric.buildActivity(Splashpage.class).setup().get();
        idle(10);
        assertEquals(FirstActivity.class.getName(), next(splash));
    }

    @Test
    public void splashForAStoreInstallRunsConsentAndTheInterstitialThenHome() {
        storeInstall();
        FastSave.getInstance().saveBoolean(GlobalConstants.EEA_USER_KEY, true);
        Splashpage splash = Robolectric.buildActivity(Splashpage.class).setup().get();
        idle(7);
        // Reading with a default of true and getting false shows the consent step stored false
        // over the true saved above.
        assertFalse(FastSave.getInstance().getBoolean(GlobalConstants.EEA_USER_KEY, true));
        idle(3);
        assertEquals(FirstActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(shadows = {FakeAds.ShadowInterstitialAd.class, FakeAds.ShadowConsentInformation.class, FakeAds.ShadowUserMessagingPlatform.class})
    public void splashGoesOnWhenAConsentFormIsAvailableButNotRequired() {
        storeInstall();
        // loads is static, so it is cleared before counting.
        FakeAds.loads.clear();
        FakeAds.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        Splashpage splash = Robolectric.buildActivity(Splashpage.class).setup().get();
        idle(7);
        // Exactly one load by 7 s; the shadow never answers it, yet the splash still reaches home
        // by 22 s.
        assertEquals(1, FakeAds.loads.size());
        idle(15);
        assertEquals(FirstActivity.class.getName(), next(splash));
    }

    @Test
    @Config(shadows = FakeAds.ShadowInterstitialAd.class)
    public void gdprSplashLoadsOneInterstitialWhenNoConsentIsNeeded() {
        storeInstall();
        FakeAds.loads.clear();
        Robolectric.buildActivity(SplashGDPRActivity.class).setup();
        idle(6);
        assertEquals(1, FakeAds.loads.size());
    }

    @Test
    @Config(shadows = FakeAds.ShadowInterstitialAd.class)
    public void anInterstitialAnswersTheScreenThatShowsItAndAMissingOneAnswersFailure() {
        storeInstall();
        FakeAds.loads.clear();
        // MeterScreen asks for the load, and the test answers it with a FakeAds.Ad; the back press
        // on a second screen is then expected to show that ad on that second screen.
        Activity meter = Robolectric.buildActivity(MeterScreen.class).setup().get();
        FakeAds.Ad ad = new FakeAds.Ad();
        FakeAds.loads.get(0).onAdLoaded(ad);
        Activity mobile = Robolectric.buildActivity(MobileDataActivity.class).setup().get();
        // The back press runs while the process lifecycle is started.
        inForeground(mobile::onBackPressed);
        assertSame(mobile, ad.shownOn);
        ad.callback.onAdShowedFullScreenContent();
        ad.callback.onAdDismissedFullScreenContent();
        // Showing and then dismissing the ad leaves the screen that loaded it running.
        assertFalse(meter.isFinishing());

        // An array so the anonymous subclass can set it.
        boolean[] failed = {false};
        new MyInterstitialAdsManager(mobile) {
            @Override
            public void onFailedInterstitialAd() {
                failed[0] = true;
            }

            @Override
            public void onSuccessInterstitialAd() {
            }
        }.ShowInterstitialAd(mobile);
        // Checked right after the call, so the failure callback must run before ShowInterstitialAd
        // returns.
        assertTrue(failed[0]);
    }

    @Test
    public void gdprSplashRoutesHomeAndBackEndsTheApp() {
        // With ads removed, the splash reaches home within 9 s even though no store install is
        // set.
        FastSave.getInstance().saveBoolean(GlobalConstants.REMOVE_ADS_KEY, true);
        SplashGDPRActivity splash = Robolectric.buildActivity(SplashGDPRActivity.class).setup().get();
        idle(9);
        assertEquals(FirstActivity.class.getName(), next(splash));

        FastSave.getInstance().saveBoolean(GlobalConstants.REMOVE_ADS_KEY, false);
        storeInstall();
        SplashGDPRActivity consent = Robolectric.buildActivity(SplashGDPRActivity.class).setup().get();
        idle(9);
        assertEquals(FirstActivity.class.getName(), next(consent));

        SplashGDPRActivity other = Robolectric.buildActivity(SplashGDPRActivity.class).setup().get();
        // A fresh splash must end the process with status 0 on back.
        assertExits(other::onBackPressed);
    }

    @Test
    public void homeCardsOpenTheirScreensOncePermissionsAreGranted() {
        // Every permission is granted and usage stats allowed, so each card opens its screen
        // directly.
        shadowOf(app).grantPermissions(PermissionClass.permissions());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        int[] cards = {R.id.card_start, R.id.card_wifiInfo, R.id.card_internetSpeed, R.id.card_dataUsage, R.id.card_tools, R.id.img_info};
        Class<?>[] screens = {CategoryActivity.class, wifinetworkActivity.class, InternetSpeedActivity.class, DataUsageActivity.class, ToolsScreen.class, InfoActivity.class};
        // cards and screens pair by index; each click must start exactly one screen.
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), next(home));
        }
        home.onBackPressed();
        // Back from home opens ExitActivity and finishes home.
        assertEquals(ExitActivity.class.getName(), next(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeAsksForPermissionsAndOffersSettingsAfterARefusal() {
        // granted at install on a device
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.VIBRATE);
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        home.findViewById(R.id.card_tools).performClick();
        // The fifth permission in the request must be READ_PHONE_STATE.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(home).getLastRequestedPermission().requestedPermissions[4]);

        // The all-zero results mean granted, yet the settings dialog appears; the same array leads
        // to ToolsScreen once the permissions are really granted, so the outcome follows the
        // actual grant state.
        home.onRequestPermissionsResult(1, PermissionClass.permissions(), new int[5]);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // Yes opens this app's details page in system settings.
        settings.findViewById(R.id.dialog_conform_btn_yes).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());

        shadowOf(app).grantPermissions(PermissionClass.permissions());
        home.onRequestPermissionsResult(1, PermissionClass.permissions(), new int[5]);
        assertEquals(ToolsScreen.class.getName(), next(home));
    }

    @Test
    public void dataUsageCardNeedsUsageAccess() {
        shadowOf(app).grantPermissions(PermissionClass.permissions());
        // Usage stats set to IGNORED sends the card to the usage access settings.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        home.findViewById(R.id.card_dataUsage).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next(home));

        // Coming back canceled shows the alert_msg dialog and starts nothing.
        shadowOf(home).receiveResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), Activity.RESULT_CANCELED, null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.alert_msg), message.getText().toString());
        assertNull(next(home));

        // granted in the system prompt after the tap: usage access is still asked for
        FirstActivity other = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Permissions are denied before the tap and granted before the result, while usage access
        // stays ignored.
        shadowOf(app).denyPermissions(PermissionClass.permissions());
        other.findViewById(R.id.card_dataUsage).performClick();
        shadowOf(app).grantPermissions(PermissionClass.permissions());
        other.onRequestPermissionsResult(1, PermissionClass.permissions(), new int[5]);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next(other));
    }

    /**
     * Delegates to JUnit's assertNull, which the tests here call unqualified.
     */
    private static void assertNull(Object value) {
        org.junit.Assert.assertNull(value);
    }

    @Test
    public void infoSharesRatesShowsPolicyVersionAndConsentReset() {
        // The EEA flag set to true shows the consent reset row; set to false below, it hides the
        // row.
        FastSave.getInstance().saveBoolean(GlobalConstants.EEA_USER_KEY, true);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals("1.14", ((TextView) info.findViewById(R.id.setting_txt_version)).getText().toString());
        info.findViewById(R.id.setting_rel_share_app).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(info));
        info.findViewById(R.id.setting_rel_rate_us).performClick();
        assertEquals(Intent.ACTION_VIEW, next(info));
        info.findViewById(R.id.setting_rel_privacy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(info));

        assertEquals(View.VISIBLE, info.findViewById(R.id.setting_rel_user_consent).getVisibility());
        info.findViewById(R.id.setting_rel_user_consent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_yes).performClick();
        // Confirming the dialog resets consent and shows this toast.
        assertEquals("GDPR Consent reset successfully!", ShadowToast.getTextOfLatestToast());

        FastSave.getInstance().saveBoolean(GlobalConstants.EEA_USER_KEY, false);
        InfoActivity other = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(View.GONE, other.findViewById(R.id.setting_rel_user_consent).getVisibility());
        other.findViewById(R.id.img_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void privacyPolicyShowsThePolicyPage() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = policy.findViewById(R.id.privacy_web_view);
        // The WebView shadow records the last URL loaded.
        assertEquals(GlobalInitialization.privacy_policy_url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void exitAsksThenEndsOrReturnsHome() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // No returns home and finishes; yes on a new exit screen must end the process with status
        // 0.
        exit.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertEquals(FirstActivity.class.getName(), next(exit));
        assertTrue(exit.isFinishing());

        ExitActivity again = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertExits(() -> again.findViewById(R.id.dialog_conform_btn_yes).performClick());
    }

    @Test
    @Config(qualifiers = "w411dp-h820dp") // room under the category cards for the native slot
    public void storeInstallsGetBannerRectangleAndNativeSlotsAndBackStillCloses() {
        Activity plain = Robolectric.buildActivity(MobileDataActivity.class).setup().get();
        // Without a store install the ad slot stays hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.ad_layout).getVisibility());

        storeInstall();
        Activity[] screens = {
                Robolectric.buildActivity(MobileDataActivity.class).setup().get(),
                Robolectric.buildActivity(MeterScreen.class).setup().get(),
                Robolectric.buildActivity(CategoryActivity.class).setup().get()};
        // Runs the ad setup posted during start.
        shadowOf(Looper.getMainLooper()).idle();
        // The first two screens must end ad_layout with an AdView; the category screen hides
        // rel_banner and shows ad_layout for the native slot.
        for (int i = 0; i < 2; i++) {
            ViewGroup slot = screens[i].findViewById(R.id.ad_layout);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertTrue(slot.getChildAt(slot.getChildCount() - 1) instanceof AdView);
        }
        assertEquals(View.GONE, screens[2].findViewById(R.id.rel_banner).getVisibility());
        assertEquals(View.VISIBLE, screens[2].findViewById(R.id.ad_layout).getVisibility());
        // Every screen must still finish on back with ads present.
        for (Activity screen : screens) {
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
