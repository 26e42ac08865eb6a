/* Stand-in for the MPAndroidChart library, which is not served here: a line chart that draws its
 * data sets' lines and icons with the axes' labels, keeping the settings the app makes. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private LineData data;
    private boolean scaleXEnabled = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setNoDataText(String text) { noDataText = text; }
    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    /**
     * These three setters keep nothing in this stub. In the library they turn the grid background,
     * the border and the highlight markers on or off.
     */
    public void setDrawGridBackground(boolean draw) { }
    public void setDrawBorders(boolean draw) { }
    public void setDrawMarkers(boolean draw) { }
    /** Draws at once: there is no animation. */
    public void animateX(int durationMillis) { invalidate(); }
    /** Every x value is shown, so there is nothing to move to. */
    public void moveViewToX(float x) { }
    /**
     * This is ignored here, so every entry is drawn. In the library it caps the x span on screen,
     * and the rest is reached by scrolling.
     */
    public void setVisibleXRangeMaximum(float range) { }

    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike the library, this draw never shows the legend, the description or the right axis,
        // and it uses one fixed text size rather than the axes' own.
        paint.setTextSize(getResources().getDisplayMetrics().density * 11);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (axisLeft.minimumOrNull() != null) {
            minY = axisLeft.minimumOrNull();
        }
        maxY = Math.max(maxY, minY + 1e-6f);
        float left = axisLeft.isEnabled() ? paint.measureText("00.00 GB") + 8 : 8, right = getWidth() - 16;
        float top = 16, bottom = getHeight() - (xAxis.isEnabled() ? paint.getTextSize() * 2 : 8);
        float spanX = Math.max(maxX - minX, 1f), spanY = maxY - minY;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axisLeft.getTextColor());
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(maxY), left - 4, top + paint.getTextSize(), paint);
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(minY), left - 4, bottom, paint);
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(minX); x <= maxX; x++) {
                String label = xAxis.getValueFormatter().getFormattedValue(x);
                if (label != null) {
                    canvas.drawText(label, left + (x - minX) / spanX * (right - left), getHeight() - paint.getTextSize() / 2, paint);
                }
            }
        }
        for (ILineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(Math.max(set.getLineWidth(), 1f));
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - minX) / spanX * (right - left), py = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (previous != null) {
                    canvas.drawLine(left + (previous.getX() - minX) / spanX * (right - left), bottom - (previous.getY() - minY) / spanY * (bottom - top), px, py, paint);
                }
                Drawable icon = e.getIcon();
                if (icon != null) {
                    int r = Math.max(icon.getIntrinsicWidth(), 8) / 2;
                    icon.setBounds((int) px - r, (int) py - r, (int) px + r, (int) py + r);
                    icon.draw(canvas);
                }
                previous = e;
            }
        }
    }
}
