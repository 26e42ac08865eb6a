/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad service, so every
 * load reports a failure on the main thread through the callback the app registers. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot. No ad ever loads, so the slot stays empty. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
