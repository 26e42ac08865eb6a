/* Stand-in for the sector progress view library, which is not served here: a ring filled clockwise
 * from the top by percent (0 to 100). */
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a ring a tenth of the view's size thick, with fixed colours, and a clockwise arc from the
 * top for the percent. This stub ignores the XML attributes for colours, start angle, stroke width
 * and percent, unlike the library, which reads them.
 */
public class ColorfulRingProgressView extends View {
    private float percent = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 10f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f - stroke;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(255, 153, 51));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(78, 62, 179));
        canvas.drawArc(oval, -90, 3.6f * Math.max(0f, Math.min(100f, percent)), false, paint);
    }
}
