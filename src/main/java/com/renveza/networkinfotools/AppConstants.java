/*
 * Shared string labels for Wi-Fi connection states, plus a mutable static flag initialised to
 * true.
 */
package com.renveza.networkinfotools;

public class AppConstants {
    public static final String WIFI_STATE_CONNECT = "connected";
    public static final String WIFI_STATE_ON_CONNECTING = "connecting";
    public static final String WIFI_STATE_UNCONNECT = "not connected";
    public static boolean is_come_from_start = true;
}
