/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad service, so every
 * load reports a failure on the main thread through the callback the app registers. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
