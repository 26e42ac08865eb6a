/* Stand-in for the MPAndroidChart library, which is not served here: a line chart that draws its
 * data sets' lines and icons with the axes' labels, keeping the settings the app makes. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping = false;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }
    public void setAvoidFirstLastClipping(boolean avoid) { avoidFirstLastClipping = avoid; }
}
