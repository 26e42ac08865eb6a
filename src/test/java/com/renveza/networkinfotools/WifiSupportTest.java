/*
 * Tests the static helpers of WifiSupport: the cipher chosen from a capabilities string, the
 * signal level bands, the removal of duplicate SSIDs, the ordering of Wifi_model, and creating and
 * saving configurations on the shadowed WifiManager.
 */
package com.renveza.networkinfotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import com.renveza.networkinfotools.WifiSupport.WifiCipherType;
import com.renveza.networkinfotools.model.Wifi_model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiSupportTest {

    /**
     * Only SSID and level are set; the other ScanResult fields keep their defaults.
     */
    private static ScanResult scan(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        return result;
    }

    @Test
    public void cipherFollowsTheCapabilities() {
        // An empty string gives INVALID, a WEP tag gives WEP, WPA2 and RSN-SAE tags both give WPA,
        // and a string with no cipher tag gives NOPASS.
        assertEquals(WifiCipherType.WIFICIPHER_INVALID, WifiSupport.getWifiCipher(""));
        assertEquals(WifiCipherType.WIFICIPHER_WEP, WifiSupport.getWifiCipher("[WEP][ESS]"));
        assertEquals(WifiCipherType.WIFICIPHER_WPA, WifiSupport.getWifiCipher("[WPA2-PSK-CCMP][ESS]"));
        assertEquals(WifiCipherType.WIFICIPHER_WPA, WifiSupport.getWifiCipher("[RSN-SAE-CCMP][ESS]"));
        assertEquals(WifiCipherType.WIFICIPHER_NOPASS, WifiSupport.getWifiCipher("[ESS]"));
    }

    @Test
    public void levelBandsByDbm() {
        // The band edges asserted here: -50 gives 4, -51 gives 3, -70 gives 2, -80 gives 1 and -81
        // gives 0.
        assertEquals(4, WifiSupport.getLevel(-50));
        assertEquals(3, WifiSupport.getLevel(-51));
        assertEquals(2, WifiSupport.getLevel(-70));
        assertEquals(1, WifiSupport.getLevel(-80));
        assertEquals(0, WifiSupport.getLevel(-81));
    }

    @Test
    public void noSameNameKeepsTheStrongestOfEachNamedNetwork() {
        // The empty SSID is dropped and the two A entries collapse to the one at -55, which comes
        // first; with B that leaves 2. A null list gives an empty result.
        List<ScanResult> kept = WifiSupport.noSameName(Arrays.asList(scan("A", -80), scan("", -30), scan("B", -60), scan("A", -55)));
        assertEquals(2, kept.size());
        assertEquals("A", kept.get(0).SSID);
        assertEquals(-55, kept.get(0).level);
        assertTrue(WifiSupport.noSameName(null).isEmpty());
    }

    @Test
    public void modelsSortStrongestFirst() {
        List<Wifi_model> models = new ArrayList<>();
        for (String level : new String[]{"1", "4", "2"}) {
            Wifi_model model = new Wifi_model();
            model.setLevel(level);
            models.add(model);
        }
        // Wifi_model is expected to sort by level with the strongest first.
        Collections.sort(models);
        assertEquals(Arrays.asList("4", "2", "1"), Arrays.asList(models.get(0).getLevel(), models.get(1).getLevel(), models.get(2).getLevel()));
    }

    @Test
    public void joiningAnOpenNetworkSavesAndFindsItsConfiguration() {
        Application app = RuntimeEnvironment.getApplication();
        // Null before adding shows no configuration for the name exists yet.
        assertNull(WifiSupport.isExsits("Cafe", app));
        WifiConfiguration config = WifiSupport.createWifiConfig("Cafe", null, WifiCipherType.WIFICIPHER_NOPASS);
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertTrue(WifiSupport.addNetWork(config, app));
        assertNotNull(WifiSupport.isExsits("Cafe", app));

        WifiConfiguration secured = WifiSupport.createWifiConfig("Home", "secret12", WifiCipherType.WIFICIPHER_WPA);
        // The key is wrapped in double quotes, the form WifiConfiguration uses for a text
        // passphrase.
        assertEquals("\"secret12\"", secured.preSharedKey);
        assertTrue(secured.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
    }
}
