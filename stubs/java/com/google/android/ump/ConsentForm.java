/* Stand-in for the User Messaging Platform (consent) SDK, which is not served here: there is no
 * consent service, so an update reports consent as not required and no form is available. Answers
 * come on the main thread through the listeners the app registers. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
