/* Stand-in for the User Messaging Platform (consent) SDK, which is not served here: there is no
 * consent service, so an update reports consent as not required and no form is available. Answers
 * come on the main thread through the listeners the app registers. */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The consent state of this install: UNKNOWN until an update, then NOT_REQUIRED. */
public class ConsentInformation {
    public enum ConsentStatus { UNKNOWN, REQUIRED, NOT_REQUIRED, OBTAINED }

    private ConsentStatus status = ConsentStatus.UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public ConsentStatus getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public boolean canRequestAds() {
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public void reset() {
        status = ConsentStatus.UNKNOWN;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
