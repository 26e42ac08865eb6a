/* Stand-in for the MPAndroidChart library, which is not served here: a line chart that draws its
 * data sets' lines and icons with the axes' labels, keeping the settings the app makes. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean highlightEnabled = true;
    private float lineWidth = 1f, valueTextSize = 10f, circleRadius = 4f, circleHoleRadius = 2f;
    private int color = Color.rgb(140, 234, 255), highLightColor = Color.rgb(255, 187, 115), valueTextColor = Color.BLACK, circleColor = color;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        // The label is dropped here, while the library keeps it to name the set in the legend.
        this.entries = entries;
    }

    @Override public List<Entry> getEntries() { return entries; }
    public Entry getEntryForIndex(int index) { return entries.get(index); }
    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    @Override public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }
    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    /**
     * These three setters do nothing in this stub. In the library they control circles at the
     * entries, the holes in those circles and the highlight lines.
     */
    public void setDrawCircles(boolean draw) { }
    public void setDrawCircleHole(boolean draw) { }
    public void setDrawHighlightIndicators(boolean draw) { }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public float getCircleHoleRadius() { return circleHoleRadius; }
    public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }
}
