/*
 * Answers SIM questions for slots 0 and 1. Readiness comes from TelephonyManager.getSimState with
 * a slot index. Subscriber ids come from finding the active subscription in a slot through
 * SubscriptionManager, then asking a TelephonyManager made for that subscription. getInstance
 * builds a new object on each call, holding the application context and one manager.
 * api23DualSImDetection is static and returns a short text summary from the subscription service
 * alone.
 */
package com.renveza.networkinfotools.network;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Per-slot SIM details of a dual-SIM phone, over TelephonyManager and SubscriptionManager.
 */
public class TelephonyDualSimInfo {
    private static final String NOT_AVAILABLE = "N/A";
    private final Context context;
    private final TelephonyManager telephonyManager;

    private TelephonyDualSimInfo(Context context) {
        // Keeping the application context stops the object from holding on to an activity.
        this.context = context.getApplicationContext();
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static TelephonyDualSimInfo getInstance(Context context) {
        return new TelephonyDualSimInfo(context);
    }

    @SuppressWarnings("deprecation")
    public boolean isDualSIM() {
        // A phone with more than one slot counts as dual SIM, even with only one SIM inserted.
        return telephonyManager.getPhoneCount() > 1;
    }

    public String getImsiSIM1() {
        return subscriberId(0);
    }

    public String getImsiSIM2() {
        return subscriberId(1);
    }

    public boolean isSIM1Ready() {
        return telephonyManager.getSimState(0) == TelephonyManager.SIM_STATE_READY;
    }

    public boolean isSIM2Ready() {
        // Slot 1 is queried only on a phone with at least two slots, so a single-slot phone
        // reports false.
        return isDualSIM() && telephonyManager.getSimState(1) == TelephonyManager.SIM_STATE_READY;
    }

    /** The subscriber id of the SIM in this slot, or N/A where there is none or it may not be read. */
    @SuppressWarnings("MissingPermission")
    private String subscriberId(int slot) {
        try {
            SubscriptionInfo info = SubscriptionManager.from(context).getActiveSubscriptionInfoForSimSlotIndex(slot);
            // The id is read through a manager bound to that subscription, since the shared
            // manager answers for the default subscription.
            String id = info == null ? null : telephonyManager.createForSubscriptionId(info.getSubscriptionId()).getSubscriberId();
            return id == null ? NOT_AVAILABLE : id;
        } catch (SecurityException e) {
            return NOT_AVAILABLE;
        }
    }

    /** Dual-SIM support as the subscription service tells it: slots and the carriers of the active SIMs. */
    @SuppressWarnings("MissingPermission")
    public static String api23DualSImDetection(Context context) {
        try {
            SubscriptionManager manager = SubscriptionManager.from(context);
            List<SubscriptionInfo> active = manager.getActiveSubscriptionInfoList();
            // The maximum active count is the number of slots that can hold a live subscription,
            // so 2 means dual SIM even with one SIM active.
            StringBuilder text = new StringBuilder(manager.getActiveSubscriptionInfoCountMax() > 1 ? "Dual SIM" : "Single SIM");
            text.append(", active: ").append(active == null ? 0 : active.size());
            if (active != null) {
                for (SubscriptionInfo info : active) {
                    // Slot indexes start at 0, so slot 0 prints as SIM 1.
                    text.append("\nSIM ").append(info.getSimSlotIndex() + 1).append(": ").append(info.getCarrierName());
                }
            }
            return text.toString();
        } catch (SecurityException e) {
            return "Phone permission needed";
        }
    }
}
