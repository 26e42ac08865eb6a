/*
 * Opens every activity declared in the app manifest in a fixed-size window and walks each view
 * tree, collecting every visible clickable view with zero width or height and every visible
 * indeterminate progress bar. One list gathers the results for all screens and is compared with an
 * empty list, so a failure names each offending screen and view id at once. Before the loop,
 * permissions, usage-stats access, empty Wi-Fi scans, link properties and the FakeNetworkStats
 * shadows are set so each screen can load without real hardware. The data-usage screen is checked
 * a second time after its calendar is opened.
 */
package com.renveza.networkinfotools.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.renveza.networkinfotools.FakeNetworkStats;
import com.renveza.networkinfotools.PermissionClass;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.Splashpage;
import com.renveza.networkinfotools.internetSpeed.DataUsageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A fixed 411 by 820 dp screen at xhdpi gives laid-out views a real size, so a width or height of
 * zero points to a layout problem rather than a missing window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp-xhdpi", shadows = {FakeNetworkStats.ShadowManager.class, FakeNetworkStats.ShadowStats.class})
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Adds every shown view with a click listener that has no width or no height, and every shown spinner. */
    private static void untappableOrSpinning(View view, String screen, List<String> found) {
        // An invisible view's whole subtree is skipped, since the recursion below runs only for
        // visible views.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with a click listener count as tap targets; a zero-size view with no listener
        // is ignored.
        if (view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            found.add(screen + ": " + view.getResources().getResourceEntryName(view.getId()));
        }
        // An indeterminate bar left visible after loading counts as a spinner that never stopped.
        if (view instanceof ProgressBar && ((ProgressBar) view).isIndeterminate()) {
            found.add(screen + ": " + view.getResources().getResourceEntryName(view.getId()) + " spins");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                untappableOrSpinning(((ViewGroup) view).getChildAt(i), screen, found);
            }
        }
    }

    /** Every screen of the manifest, shown in a window and loaded, with the calendar opened on data usage. */
    @Test
    public void everyScreenGivesItsTapTargetsASizeAndStopsItsSpinners() throws Exception {
        // Grants every permission PermissionClass lists, so no screen stops at a permission
        // prompt.
        shadowOf(app).grantPermissions(PermissionClass.permissions());
        // Usage-stats access is an app-op rather than a runtime permission, so it is set to
        // allowed for this app's uid and package separately.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives each known network empty link properties, so screens that read them find an object
        // for every network.
        for (Network network : connectivity.getAllNetworks()) {
            shadowOf(connectivity).setLinkProperties(network, new LinkProperties());
        }
        List<String> found = new ArrayList<>();
        // Reads the activities straight from the manifest, so a newly declared screen is checked
        // without changing this test.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            if (type == Splashpage.class) {
                continue; // no content view: its window shows the system splash only
            }
            // The same extras go to every screen; the date range is the last 24 hours (86,400,000
            // ms) up to now.
            Intent intent = new Intent(app, type).putExtra("fragmenttype", 4)
                    .putExtra("start_date", System.currentTimeMillis() - 86_400_000L).putExtra("end_date", System.currentTimeMillis());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // controller.get() creates the activity without running onCreate, so the fake stats
            // are installed on its base context before setup starts the lifecycle.
            FakeNetworkStats.install(controller.get().getBaseContext());
            Activity screen = controller.setup().get(); // setup ends with visible(): the screen is in a window
            // Advances the main looper 2 s of simulated time so delayed loading work posts its
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if (type == AppUsageDataActivity.class) {
                // Waits on a condition that holds once progress_Bar is GONE, so the scan below
                // sees the finished screen rather than the loading one.
                FakeNetworkStats.awaitShown(() -> screen.findViewById(R.id.progress_Bar).getVisibility() == View.GONE);
            }
            untappableOrSpinning(screen.getWindow().getDecorView(), type.getSimpleName(), found);
            // The calendar adds views that are not in the tree until the image is tapped, so the
            // tree is scanned again after the tap and an idle.
            if (type == DataUsageActivity.class) {
                screen.findViewById(R.id.img_cal).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                untappableOrSpinning(screen.getWindow().getDecorView(), "DataUsageActivity calendar", found);
            }
        }
        assertEquals(new ArrayList<String>(), found);
    }
}
