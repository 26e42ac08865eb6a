package com.renveza.networkinfotools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The active connection: whether there is one, and its kind and speed class as shown to the user.
 */
@SuppressWarnings("deprecation")
public class Connectivity {

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** For example "Wi-Fi : Fast" or "Mobile (EDGE) : Slow"; "Not connected" without a connection. */
    public static String isConnectedFast(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return "Not connected";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "Mobile (" + info.getSubtypeName() + ") : " + (isFastMobile(info.getSubtype()) ? "Fast" : "Slow");
        }
        return (info.getType() == ConnectivityManager.TYPE_WIFI ? "Wi-Fi" : info.getTypeName()) + " : Fast";
    }

    /** 2G and unknown mobile networks are slow, every later generation is fast. */
    static boolean isFastMobile(int subType) {
        String generation = networkClass(subType);
        return !generation.equals("2G") && !generation.equals("Unknown");
    }

    /** The generation of a mobile network type. */
    public static String networkClass(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return "Unknown";
            default:
                return "3G";
        }
    }
}
