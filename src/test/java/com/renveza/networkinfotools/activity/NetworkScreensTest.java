/*
 * Drives the category, network-info, Wi-Fi list, mobile-data and Wi-Fi card screens under
 * Robolectric, with the Wi-Fi, telephony, connectivity and subscription services stubbed through
 * their shadows. Each test checks the text a screen shows and what its taps open. setUp gives
 * every test the same three scan results, two of which share an SSID, and a connection to Home; a
 * test may replace the scan list before it builds its activity. Screens that load in the
 * background get AsyncTask work run inline, then an idled main looper, so results reach the views
 * before the assertions read them.
 */
package com.renveza.networkinfotools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renveza.networkinfotools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {
    /**
     * Robolectric's application for the current test; the managers below come from it, so stubbing
     * their shadows here changes what every built activity sees.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

    /**
     * Builds a bare ScanResult with only the three fields the screens read; BSSID, frequency and
     * the other fields keep their defaults.
     */
    static ScanResult scan(String ssid, int level, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        result.capabilities = capabilities;
        return result;
    }

    @Before
    public void setUp() {
        // Two rows share the SSID Cafe at -75 and -60 dBm, and Home is strongest at -45. The list
        // test relies on both facts, and the card test relies on the raw count of 3.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", -75, "[ESS]"), scan("Home", -45, "[WPA2-PSK-CCMP][ESS]"), scan("Cafe", -60, "[ESS]")));
        // WifiInfo has no public constructor, so the shadow factory supplies one whose SSID can
        // then be set.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * screen lacks the id.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryCardsOpenTheNetworkScreens() {
        // setup() runs create, start, resume and visible, so click listeners are wired before the
        // cards are tapped.
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        int[] cards = {R.id.card_networkInfo, R.id.card_wifiInfo, R.id.card_mobile};
        Class<?>[] screens = {NetworkInfoActivity.class, WifiActivity.class, MobileDataActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // activity started by that pass's click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.rl_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkInfoShowsTheConnectionAndRereadsOnSwipe() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The mobile type with the LTE subtype is what the screen is expected to turn into "Mobile
        // data" and "4G".
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(20000);
        // Capabilities are keyed by Network, so they are attached to whatever getActiveNetwork
        // returns; the 20000 kbps downstream value is expected back as "20000 kbps".
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        shadowOf(telephony).setNetworkOperatorName("Operator One");

        NetworkInfoActivity activity = Robolectric.buildActivity(NetworkInfoActivity.class).setup().get();
        assertEquals("Connected", text(activity, R.id.connection_status));
        assertEquals("Mobile data", text(activity, R.id.txt_connectiontype));
        assertEquals("4G", text(activity, R.id.txt_netwokclass));
        assertEquals("Operator One", text(activity, R.id.txt_networkname));
        assertEquals("20000 kbps", text(activity, R.id.txt_down_speed));

        // Clears both the active info and the capabilities so the refresh that follows sees no
        // connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        // Calling setRefreshing(true) in code only shows the spinner and does not call the
        // listener.
        swipe.setRefreshing(true);
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read and its onRefresh called, as a user swipe would do.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertEquals("Not connected", text(activity, R.id.connection_status));
        assertEquals("None", text(activity, R.id.txt_connectiontype));

        activity.findViewById(R.id.rlBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiListShowsStrongestFirstAndARowOpensWifiSettings() {
        // Makes AsyncTask background work run inline on the calling thread; onPostExecute is still
        // posted to the main looper, which the idle below drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.wifi_list);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The three scan results become two rows, Home at -45 first, so rows are expected to merge
        // by SSID and sort strongest first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Home", ((TextView) list.getChildAt(0).findViewById(R.id.txt_wifi_name)).getText().toString());

        // Row 1 is the remaining Cafe row; tapping it is expected to show a confirmation dialog
        // rather than open settings directly.
        list.getChildAt(1).findViewById(R.id.top_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A refresh is expected to start a new scan and say so in a toast.
        activity.onRefresh();
        assertEquals("Start Scanning!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFinishedScanRebuildsTheWifiList() {
        // Starts with no scan results, so the single row asserted later can only come from the
        // rebuild triggered by the broadcast.
        shadowOf(wifi).setScanResults(new java.util.ArrayList<>());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<WifiActivity> controller = Robolectric.buildActivity(WifiActivity.class).setup();
        WifiActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", -75, "[ESS]")));
        // Robolectric delivers the broadcast on the main looper, so the idle that follows is
        // needed before the adapter is read.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.wifi_list)).getAdapter().getItemCount());
        // Tearing down to destroy must leave no WifiReceiver registered; otherwise the application
        // would still hold the destroyed activity's receiver.
        controller.pause().stop().destroy();
        assertFalse(registered(WifiActivity.WifiReceiver.class));
    }

    /** Whether a receiver of the type still gets broadcasts. */
    private boolean registered(Class<?> type) {
        // Walks every receiver the shadow application still holds and matches by runtime type, so
        // a subclass of the given type counts as well.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (type.isInstance(wrapper.getBroadcastReceiver())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void mobileDataShowsSimAndOperatorDetails() {
        shadowOf(telephony).setNetworkOperator("00101");
        shadowOf(telephony).setNetworkOperatorName("Operator One");
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(telephony).setSimOperatorName("Sim Co");
        shadowOf(telephony).setSimOperator("00102");
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        // Only slot 0 is set to ready; slot 1 keeps its default state, which the screen is
        // expected to report as "NO".
        shadowOf(telephony).setSimState(0, TelephonyManager.SIM_STATE_READY);
        // A phone count of 2 is what the dual-SIM field is expected to show as "Yes".
        shadowOf(telephony).setPhoneCount(2);
        // Roaming true is expected to show as the uppercase "YES", unlike the mixed-case "Yes" of
        // the dual-SIM field.
        shadowOf(telephony).setIsNetworkRoaming(true);

        MobileDataActivity activity = Robolectric.buildActivity(MobileDataActivity.class).setup().get();
        assertEquals("00101", text(activity, R.id.nw_operator));
        assertEquals("Operator One", text(activity, R.id.txt_operator_name));
        assertEquals("GSM", text(activity, R.id.txt_phonetype));
        assertEquals("YES", text(activity, R.id.txt_roaming));
        assertEquals("Sim Co", text(activity, R.id.txt_sim_opr_name));
        assertEquals("00102", text(activity, R.id.txt_sim_opr_code));
        assertEquals("READY", text(activity, R.id.txt_sim_state));
        assertEquals("Yes", text(activity, R.id.txt_dual_support));
        assertEquals("YES", text(activity, R.id.txt_ready_sim_1));
        assertEquals("NO", text(activity, R.id.txt_ready_sim_2));
        // No line number is set on the shadow, and the screen is expected to show "-" for it.
        assertEquals("-", text(activity, R.id.txt_sim_number));
    }

    @Test
    public void wifiCardShowsConnectionScanCountAndCarriers() {
        // The carrier names below are only expected to appear once the phone-state permission is
        // granted; the no-permission test checks the opposite case.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SubscriptionManager subscriptions = (SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // Two active subscriptions in slots 0 and 1 feed the two carrier fields; their ids and
        // slots are distinct so each maps to its own line.
        shadowOf(subscriptions).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("Carrier A").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("Carrier B").buildSubscriptionInfo());

        wifinetworkActivity activity = Robolectric.buildActivity(wifinetworkActivity.class).setup().get();
        // Runs main-looper tasks that come due within 100 ms of simulated time, so work posted
        // with a short delay has finished before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The SSID is expected in the quoted form that WifiInfo.getSSID returns for a plain-text
        // name.
        assertEquals("\"Home\"", text(activity, R.id.txt_wifiName));
        // The count is the raw number of scan results, 3 here, not the 2 merged rows the list
        // screen shows.
        assertEquals("3", text(activity, R.id.txt_wifiCount));
        assertEquals("Carrier A", text(activity, R.id.txt_sim1No));
        assertEquals("Carrier B", text(activity, R.id.txt_sim2No));
        assertEquals("Cannot fetch mo. number", text(activity, R.id.txt_simNumber1));

        // The info button is expected to open and show a dialog at once.
        activity.findViewById(R.id.info_btn).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wifiCardWithOneSimSaysTheSecondIsMissing() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SubscriptionManager subscriptions = (SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // A single subscription in slot 0 leaves slot 1 empty, which the card is expected to name
        // as missing.
        shadowOf(subscriptions).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("Carrier A").buildSubscriptionInfo());
        wifinetworkActivity activity = Robolectric.buildActivity(wifinetworkActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Carrier A", text(activity, R.id.txt_sim1No));
        assertEquals("Sim 2 is not available", text(activity, R.id.txt_sim2No));
    }

    @Test
    public void wifiCardWithoutPhonePermissionShowsOnlyTheConnection() {
        // With the permission denied, the SIM fields are expected to stay empty while the Wi-Fi
        // name still shows.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<wifinetworkActivity> controller = Robolectric.buildActivity(wifinetworkActivity.class).setup();
        wifinetworkActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("\"Home\"", text(activity, R.id.txt_wifiName));
        assertEquals("", text(activity, R.id.txt_sim1No));
        assertEquals("", text(activity, R.id.txt_simNumber1));
        // The card also registers a WifiReceiver, which must be gone once the activity is
        // destroyed.
        controller.pause().stop().destroy();
        assertFalse(registered(wifinetworkActivity.WifiReceiver.class));
    }
}
