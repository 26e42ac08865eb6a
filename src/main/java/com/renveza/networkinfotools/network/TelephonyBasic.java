/*
 * Exposes single TelephonyManager queries, and turns the phone type and SIM state integers into
 * fixed upper-case labels. The manager is fetched once in the constructor and used by every
 * getter. Each call reads the current value, so nothing is cached.
 */
package com.renveza.networkinfotools.network;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The SIM and network operator details that TelephonyManager gives for the default subscription.
 */
public class TelephonyBasic {
    private final TelephonyManager telephonyManager;

    public TelephonyBasic(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The numeric operator code: three MCC digits followed by the MNC digits.
     */
    public String getNetworkOperator() {
        return telephonyManager.getNetworkOperator();
    }

    public String getNetworkOperatorName() {
        return telephonyManager.getNetworkOperatorName();
    }

    public String getPhoneType() {
        switch (telephonyManager.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";
            default:
                // PHONE_TYPE_NONE and any type not listed map to NONE.
                return "NONE";
        }
    }

    public boolean inRoaming() {
        return telephonyManager.isNetworkRoaming();
    }

    public String getSimOperatorName() {
        return telephonyManager.getSimOperatorName();
    }

    public String getSimOperatorCode() {
        return telephonyManager.getSimOperator();
    }

    public String getSIMState() {
        return simStateName(telephonyManager.getSimState());
    }

    /** The line number, or "" where the system does not give it. */
    @SuppressWarnings({"MissingPermission", "deprecation"})
    public String getSimPhoneNumber() {
        try {
            String number = telephonyManager.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    static String simStateName(int state) {
        switch (state) {
            case TelephonyManager.SIM_STATE_ABSENT:
                return "ABSENT";
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return "PIN REQUIRED";
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return "PUK REQUIRED";
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return "NETWORK LOCKED";
            case TelephonyManager.SIM_STATE_READY:
                return "READY";
            default:
                // Unlisted states, such as not ready or card error, show UNKNOWN rather than a raw
                // number.
                return "UNKNOWN";
        }
    }
}
