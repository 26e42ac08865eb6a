/* Stand-in for the MPAndroidChart library, which is not served here: a line chart that draws its
 * data sets' lines and icons with the axes' labels, keeping the settings the app makes. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean granularityEnabled = false;
    private Float axisMinimum = null;
    private ValueFormatter valueFormatter = new ValueFormatter() { };

    public void setDrawGridLines(boolean draw) { }
    public void setDrawAxisLine(boolean draw) { }
    public void setGranularity(float granularity) { }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }
    public void setAxisMinimum(float minimum) { axisMinimum = minimum; }
    /** The set minimum, or null to take it from the data. */
    public Float minimumOrNull() { return axisMinimum; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
