/* Stand-in for the MPAndroidChart library, which is not served here: a line chart that draws its
 * data sets' lines and icons with the axes' labels, keeping the settings the app makes. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }
    public void setAvoidFirstLastClipping(boolean avoid) { }
}
