/*
 * Covers the tools hub and the screens it opens — radio activation, the signal meter, network
 * details and the network test — plus the Bandwidth and Connectivity helpers they use. The connect
 * helper installs an active NetworkInfo with a chosen type, subtype and subtype name, and the
 * screens or helpers are expected to turn it into texts such as "Mobile (LTE) : Fast". The meter
 * test polls for the phone-state listener that the screen registers off the main thread, feeds it
 * GSM readings, and checks that leaving the screen ends both that thread and the registration. The
 * detail tests check that every listed network is reported, including one whose info and links are
 * gone.
 */
package com.renveza.networkinfotools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.widget.TextView;


import com.github.anastr.speedviewlib.SpeedView;
import com.renveza.networkinfotools.Bandwidth;
import com.renveza.networkinfotools.Connectivity;
import com.renveza.networkinfotools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SignalStrengthBuilder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by the connect helper and the tests; each change to its shadow is seen by screens
     * built afterwards in the same test.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * ShadowNetworkInfo.newInstance takes only the subtype number, so the hidden setSubtype is
     * called reflectively to store the name that the "Mobile (EDGE)" and "Mobile (LTE)" texts are
     * expected to contain.
     */
    private void connect(int type, int subtype, String subtypeName) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.callInstanceMethod(info, "setSubtype", ClassParameter.from(int.class, subtype), ClassParameter.from(String.class, subtypeName));
        shadowOf(connectivity).setActiveNetworkInfo(info);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void toolTilesOpenTheirScreens() {
        ToolsScreen activity = Robolectric.buildActivity(ToolsScreen.class).setup().get();
        int[] tiles = {R.id.rl_networkactive, R.id.rl_signaltest, R.id.rl_networkdetails, R.id.rl_networkTest};
        Class<?>[] screens = {NetworkActivitionScreen.class, MeterScreen.class, NetworkDetailScreen.class, NetworkTestPage.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // Each call removes the intent it returns, so every tile is matched to the activity
            // its own click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activationOpensRadioInfoOrSaysUnsupported() {
        NetworkActivitionScreen activity = Robolectric.buildActivity(NetworkActivitionScreen.class).setup().get();
        // With activity checking on, an intent that no installed activity matches is not recorded
        // as started, and the screen is expected to answer it with the "Device Not Supported...."
        // toast.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.btn_activation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_conform_btn_continue).performClick();
        assertEquals("Device Not Supported....", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // Registering the phone app's RadioInfo activity with an ACTION_MAIN filter makes the same
        // tap resolve, so this time an intent for that component is expected.
        ComponentName radioInfo = new ComponentName("com.android.phone", "com.android.phone.settings.RadioInfo");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(radioInfo);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(radioInfo, new android.content.IntentFilter(Intent.ACTION_MAIN));
        activity.findViewById(R.id.btn_activation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_conform_btn_continue).performClick();
        assertEquals(radioInfo, shadowOf(activity).getNextStartedActivity().getComponent());

        activity.findViewById(R.id.btn_activation).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_conform_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // The intent from the earlier continue tap was already removed, so null here means cancel
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void meterFollowsGsmSignalBands() throws Exception {
        // A Wi-Fi connection is expected to show as "Wi-Fi : Fast" in the header before any signal
        // reading arrives.
        connect(ConnectivityManager.TYPE_WIFI, 0, "");
        ActivityController<MeterScreen> controller = Robolectric.buildActivity(MeterScreen.class).setup();
        MeterScreen activity = controller.get();
        assertEquals("Wi-Fi : Fast", text(activity, R.id.current_dbm));
        SpeedView gauge = activity.findViewById(R.id.speedView);
        // The gauge is expected to have five colour bands, with the last one in colour s1.
        assertEquals(5, gauge.getSections().size());
        assertEquals(app.getColor(R.color.s1), gauge.getSections().get(4).getColor());

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener listener = null;
        // The screen registers its listener away from the main thread, so this polls every 10 ms
        // for up to about 2 s and stops as soon as one appears.
        for (int i = 0; i < 200 && listener == null; i++) {
            Thread.sleep(10);
            listener = shadowOf(telephony).getListener();
        }
        assertNotNull(listener);
        // ASU from rssi: (rssi + 113) / 2
        int[] rssi = {-51, -63, -93, -53, -109, -73};
        String[] shown = {"Signal GSM  : Good ", "Signal GSM  : Average ", "Signal GSM  : Weak ", "Signal GSM  : Average ", "Signal GSM  : Very weak ", "Signal GSM  : Average "};
        for (int i = 0; i < rssi.length; i++) {
            SignalStrength strength = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(
                    CellSignalStrengthGsmBuilder.newBuilder().setRssi(rssi[i]).build())).build();
            listener.onSignalStrengthsChanged(strength);
            // The listener's updates are posted to the main looper, so it is drained before the
            // text is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], text(activity, R.id.current_dbm_txt));
            // Speed is a private gauge field read by reflection. Because the ASU came from an odd
            // rssi, converting back gives the same number, e.g. 2 * 31 - 113 = -51.
            assertEquals(rssi[i], ReflectionHelpers.<Float>getField(gauge, "speed"), 0f); // dBm = 2 * ASU - 113
        }
        // ASU 99, unknown: the last reading stays
        listener.onSignalStrengthsChanged(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(
                CellSignalStrengthGsmBuilder.newBuilder().build())).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown[5], text(activity, R.id.current_dbm_txt));
        // The gauge also keeps -73, so the unknown reading changes neither the text nor the
        // needle.
        assertEquals(-73, ReflectionHelpers.<Float>getField(gauge, "speed"), 0f);

        // leaving ends the listener's thread and its registration
        HandlerThread thread = ReflectionHelpers.getField(activity, "handlerThreadCellularSignal");
        controller.pause().stop().destroy();
        // Waits at most 5 s, so a thread that never ends fails the isAlive check instead of
        // hanging the test.
        thread.join(5000);
        assertFalse(thread.isAlive());
        // The shadow's private registration map is read directly, and the listener must have been
        // removed from it.
        assertFalse(ReflectionHelpers.<Map<PhoneStateListener, Integer>>getField(shadowOf(telephony), "phoneStateRegistrations").containsKey(listener));
    }

    @Test
    public void networkDetailsListEveryNetworkAndExplainEachPart() {
        // With fine location granted, the screen is expected to list every network the manager
        // reports, each with empty link properties.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        for (Network network : connectivity.getAllNetworks()) {
            shadowOf(connectivity).setLinkProperties(network, new LinkProperties());
        }
        NetworkDetailScreen activity = Robolectric.buildActivity(NetworkDetailScreen.class).setup().get();
        int networks = connectivity.getAllNetworks().length;
        // The header must carry the same count that getAllNetworks returns.
        assertTrue(text(activity, R.id.netProp).startsWith("Info for " + networks + " network(s) found:"));
        assertTrue(text(activity, R.id.netCap).contains("Downlink Bandwidth"));
        for (int i = 0; i < networks; i++) {
            // Every index from 0 to count - 1 must have its own "Network i:" entry.
            assertTrue(text(activity, R.id.new_net).contains("Network " + i + ":"));
        }
        // Each info button must open an AppCompat alert whose title matches its section;
        // dismissing it keeps one dialog open at a time.
        int[] buttons = {R.id.update_info_img, R.id.update_capability_img, R.id.update_properties_img};
        String[] titles = {"Network connection", "Network capabilities", "Link properties"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(titles[i], ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            dialog.dismiss();
        }
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkDetailsSkipNetworksThatWentAwayAndNeedNoLocation() {
        // Without any location permission the screen must still build its report.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null); // a Wi-Fi-only device
        for (Network network : connectivity.getAllNetworks()) {
            shadowOf(connectivity).setLinkProperties(network, new LinkProperties());
        }
        Network gone = ShadowNetwork.newInstance(99);
        shadowOf(connectivity).addNetwork(gone, null); // listed, but its info, capabilities and links are gone
        // The count includes the network with no info, so the header must still report it even
        // though its details are missing.
        int networks = connectivity.getAllNetworks().length;
        NetworkDetailScreen activity = Robolectric.buildActivity(NetworkDetailScreen.class).setup().get();
        assertTrue(text(activity, R.id.netProp).startsWith("Info for " + networks + " network(s) found:"));
        assertTrue(text(activity, R.id.netCap).contains("Downlink Bandwidth"));
        assertTrue(text(activity, R.id.new_net).contains("Network 0:"));
    }

    @Test
    public void networkTestShowsWhetherAndHowConnected() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Operator One");
        // EDGE is expected to be graded "Slow", while LTE in the last test is "Fast".
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, "EDGE");
        NetworkTestPage activity = Robolectric.buildActivity(NetworkTestPage.class).setup().get();
        assertEquals("Operator One", text(activity, R.id.txt_opratorname));
        activity.findViewById(R.id.rel_check_network).performClick();
        assertEquals("Connected\nMobile (EDGE) : Slow", text(activity, R.id.txt_check_network));

        // Clearing the active info makes the next check report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.rel_check_network).performClick();
        assertEquals("Not connected", text(activity, R.id.txt_check_network));
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bandwidthScalesToItsUnit() {
        // The expected texts imply a step of 1000 per unit and rounding to two decimals: 1500
        // becomes 1.5Mbps, and 2345678 / 1000 / 1000 = 2.345678 becomes 2.35Gbps, while 999 stays
        // in Kbps.
        assertEquals("999.0Kbps", new Bandwidth(999).getBps_db() + new Bandwidth(999).getUnit());
        assertEquals("1.5Mbps", new Bandwidth(1500).getBps_db() + new Bandwidth(1500).getUnit());
        assertEquals("2.35Gbps", new Bandwidth(2345678).getBps_db() + new Bandwidth(2345678).getUnit());
    }

    @Test
    public void connectivityClassesByNetworkKind() {
        // With no active network, isConnectedFast must return the "Not connected" text rather than
        // fail.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("Not connected", Connectivity.isConnectedFast(app));
        assertFalse(Connectivity.isConnected(app));
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "LTE");
        assertTrue(Connectivity.isConnected(app));
        assertEquals("Mobile (LTE) : Fast", Connectivity.isConnectedFast(app));
    }
}
