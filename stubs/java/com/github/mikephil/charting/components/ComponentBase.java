/* Stand-in for the MPAndroidChart library, which is not served here: a line chart that draws its
 * data sets' lines and icons with the axes' labels, keeping the settings the app makes. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private final int textColor = Color.DKGRAY;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public int getTextColor() { return textColor; }
}
