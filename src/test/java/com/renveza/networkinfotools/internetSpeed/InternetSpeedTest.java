/*
 * Runs the speed test screen against an HTTPS server started on port 443 for the whole class. It
 * then checks the chosen server location, the saved history row and the restored start button. It
 * also covers the no-connection path, the needle angle for sample rates and a plain write and read
 * of one history row.
 */
package com.renveza.networkinfotools.internetSpeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.database.DBHandler;
import com.renveza.networkinfotools.model.HistoryDetails;
import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InternetSpeedTest {
    private static HttpsServer server;

    @BeforeClass
    public static void startStubServer() throws Exception {
        // Opens a PKCS#12 key store from the build output; port 443 must stay free for the whole
        // class.
        server = SpeedTestServer.start(443, "target/stub-keys.p12", "changeit");
    }

    @AfterClass
    public static void stopStubServer() {
        server.stop(0);
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void speedTestRunsAgainstTheNearestAllowedServerAndSavesHistory() throws Exception {
        // AsyncTasks then run at once on the calling thread instead of a background pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        InternetSpeedActivity activity = Robolectric.buildActivity(InternetSpeedActivity.class).setup().get();
        // Keeping the server named Loopback A out of the choice is what lets the test expect
        // Hamburg below.
        activity.tempBlackList.add("Loopback A");
        activity.findViewById(R.id.BtnLayoutStartSpeedTest).performClick();
        DBHandler history = new DBHandler(app, null, null, 1);
        // Polls up to 90 seconds for the saved row, idling the main looper every 50 ms so results
        // posted to it are applied.
        long deadline = System.currentTimeMillis() + 90_000;
        while (history.getNotes().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<HistoryDetails> rows = history.getNotes();
        assertEquals(1, rows.size());
        assertEquals("Hamburg", text(activity, R.id.BtnLocationText));
        assertTrue(Double.parseDouble(rows.get(0).getnetworkdownloadspeed()) > 0);
        assertTrue(Double.parseDouble(rows.get(0).getnetworkuploadspeed()) > 0);
        // The shown rate is the saved string followed by one space.
        assertEquals(rows.get(0).getnetworkdownloadspeed() + " ", text(activity, R.id.TxtDownloaddataSpeedTest));
        assertEquals(rows.get(0).getnetworkuploadspeed() + " ", text(activity, R.id.TxtUploadDataSpeedTest));
        assertFalse(activity.is_uploading()); // the final upload rate was shown
        assertEquals(app.getString(R.string.restart), text(activity, R.id.startButton));
        assertTrue(activity.findViewById(R.id.startButton).isEnabled());
    }

    @Test
    public void withoutConnectionTheButtonComesBack() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With no active network, the click should only show a toast and leave the button usable.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        InternetSpeedActivity activity = Robolectric.buildActivity(InternetSpeedActivity.class).setup().get();
        activity.findViewById(R.id.BtnLayoutStartSpeedTest).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.noconnection), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.startButton).isEnabled());
    }

    @Test
    public void needlePositionBands() {
        InternetSpeedActivity activity = Robolectric.buildActivity(InternetSpeedActivity.class).get();
        // Sample rates and the angles they map to: 0.5 gives 15, 75 gives 210, and 101, above the
        // top band, falls back to 0.
        assertEquals(15, activity.getPositionByRate(0.5));
        assertEquals(60, activity.getPositionByRate(5));
        assertEquals(120, activity.getPositionByRate(20));
        assertEquals(165, activity.getPositionByRate(40));
        assertEquals(210, activity.getPositionByRate(75));
        assertEquals(0, activity.getPositionByRate(101));
    }

    @Test
    public void historyRowsRoundTrip() {
        DBHandler history = new DBHandler(app, null, null, 1);
        // The newline inside the date survives storage, and the network type comes back as the
        // Integer 0.
        history.addContact(new HistoryDetails("17-12\n2026", 0, "12.5", "80.25", "20.5"));
        HistoryDetails row = history.getNotes().get(0);
        assertEquals("17-12\n2026", row.getDate());
        assertEquals(Integer.valueOf(0), row.getnetworktype());
        assertEquals("12.5", row.getnetworkping());
        assertEquals("80.25", row.getnetworkdownloadspeed());
        assertEquals("20.5", row.getnetworkuploadspeed());
    }
}
