/*
 * Wraps WifiManager for a Wi-Fi list and join flow. Scan results are cut to one per name by
 * noSameName, and each is given signal bars by getLevel and a security kind by getWifiCipher. A
 * network is joined by passing a configuration, built by createWifiConfig or found saved by
 * isExsits, to addNetWork. Every method is static and fetches WifiManager on each call, so no
 * state is kept. Configurations hold the name wrapped in double quotes, and both isExsits and
 * createWifiConfig rely on that.
 */
package com.renveza.networkinfotools;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wi-Fi helpers over WifiManager: scan results, signal levels, cipher kinds, and joining a network.
 */
public class WifiSupport {

    /**
     * An empty capabilities string gives WIFICIPHER_INVALID, and createWifiConfig sets no key
     * management for it.
     */
    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    private static WifiManager wifiManager(Context context) {
        // The application context keeps the manager from being tied to a short-lived activity
        // context.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static List<ScanResult> getWifiScanResult(Context context) {
        return wifiManager(context).getScanResults();
    }

    /**
     * Keeps one result per network name, the strongest, in the order names first appear; results
     * with no name are dropped.
     */
    public static List<ScanResult> noSameName(List<ScanResult> results) {
        Map<String, ScanResult> byName = new LinkedHashMap<>();
        if (results != null) {
            for (ScanResult result : results) {
                // Results with an empty name would otherwise all merge under one key.
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                ScanResult kept = byName.get(result.SSID);
                // Levels are in dBm, so the larger, less negative value wins: -45 replaces a kept
                // -70 of the same name.
                if (kept == null || result.level > kept.level) {
                    byName.put(result.SSID, result);
                }
            }
        }
        return new ArrayList<>(byName.values());
    }

    /** Signal bars from 4 (strongest) to 0 for a level in dBm. */
    public static int getLevel(int dbm) {
        // Each band is 10 dBm wide: -55 gives 3, -80 gives 1, and -81 gives 0.
        if (dbm >= -50) {
            return 4;
        } else if (dbm >= -60) {
            return 3;
        } else if (dbm >= -70) {
            return 2;
        } else if (dbm >= -80) {
            return 1;
        }
        return 0;
    }

    /** The kind of security a scan result's capabilities string names. */
    public static WifiCipherType getWifiCipher(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return WifiCipherType.WIFICIPHER_INVALID;
        } else if (capabilities.contains("WEP")) {
            return WifiCipherType.WIFICIPHER_WEP;
        } else if (capabilities.contains("WPA") || capabilities.contains("PSK") || capabilities.contains("SAE") || capabilities.contains("EAP")) {
            return WifiCipherType.WIFICIPHER_WPA;
        }
        return WifiCipherType.WIFICIPHER_NOPASS;
    }

    /** The saved configuration for this network name, or null. */
    @SuppressWarnings("MissingPermission")
    public static WifiConfiguration isExsits(String ssid, Context context) {
        List<WifiConfiguration> configs = wifiManager(context).getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                // Saved names carry surrounding double quotes, so the plain name is quoted before
                // comparing.
                if (("\"" + ssid + "\"").equals(config.SSID)) {
                    return config;
                }
            }
        }
        return null;
    }

    /** Adds the network if it is new, then connects to it; false when the system refuses. */
    public static boolean addNetWork(WifiConfiguration config, Context context) {
        WifiManager manager = wifiManager(context);
        // A networkId other than -1 means the configuration is already saved and is enabled as it
        // is. Otherwise it is added first, and a -1 from addNetwork means the system refused it.
        int networkId = config.networkId != -1 ? config.networkId : manager.addNetwork(config);
        // Passing true asks the system to disable other networks, so this one is the one
        // connected.
        return networkId != -1 && manager.enableNetwork(networkId, true);
    }

    public static WifiConfiguration createWifiConfig(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == WifiCipherType.WIFICIPHER_NOPASS) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == WifiCipherType.WIFICIPHER_WEP) {
            // WEP takes key slot 0 with shared-key authentication, and the quotes mark the
            // password as an ASCII key.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else if (type == WifiCipherType.WIFICIPHER_WPA) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }
}
