/* Stand-in for the speedviewlib gauge library, which is not served here: a plain gauge view that
 * draws its sections as an arc, a needle at the current value, and the value with its unit. */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.Style;

import java.util.ArrayList;
import java.util.List;

public class SpeedView extends View {
    private static final float START_ANGLE = 135f, SWEEP = 270f;
    private float minSpeed = 0f, maxSpeed = 100f, speed = 0f;
    private String unit = "";
    private final List<Section> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
        invalidate();
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** Moves the needle to the value, held within the gauge's range. */
    public void speedTo(float value) {
        // The needle jumps straight to the clamped value in this stub, while the library's speedTo
        // animates it there over a duration.
        speed = Math.max(minSpeed, Math.min(maxSpeed, value));
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /** Replaces the sections by count equal ones of one colour. */
    public void makeSections(int count, int color, Style style) {
        sections.clear();
        for (int i = 0; i < count; i++) {
            sections.add(new Section(i / (float) count, (i + 1) / (float) count, color, style));
        }
        invalidate();
    }

    public List<Section> getSections() {
        return sections;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 12f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f - stroke;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (Section section : sections) {
            paint.setColor(section.getColor());
            paint.setStrokeCap(section.getStyle() == Style.ROUND ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawArc(oval, START_ANGLE + SWEEP * section.getStart(), SWEEP * (section.getEnd() - section.getStart()), false, paint);
        }
        float fraction = maxSpeed > minSpeed ? (speed - minSpeed) / (maxSpeed - minSpeed) : 0f;
        double angle = Math.toRadians(START_ANGLE + SWEEP * fraction);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(stroke / 3f);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius * 0.85f, cy + (float) Math.sin(angle) * radius * 0.85f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 10f);
        canvas.drawText(Math.round(speed) + " " + unit, cx, cy + radius * 0.6f, paint);
    }
}
