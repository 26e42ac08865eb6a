/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad service, so every
 * load reports a failure on the main thread through the callback the app registers. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    /** An anchored banner for the width asked. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
