/*
 * Draws a 270° gauge in three passes on one reused Paint: a light grey track, then the same arc
 * stroked with a sweep gradient across the fraction progress/MAX, then the value as text in the
 * centre. Each setter stores its value and calls invalidate, so the next onDraw uses it.
 */
package com.renveza.networkinfotools.speed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speed arc: a gradient arc filled up to the progress value (0 to MAX), with the number in its
 * centre.
 */
public class ShaderSeekArc extends View {
    /**
     * Angles are in degrees clockwise from three o'clock; starting at 135 and sweeping 270 leaves
     * a 90° gap at the bottom.
     */
    private static final float MAX = 150f, START_ANGLE = 135f, SWEEP = 270f;
    private int[] colors = {Color.BLUE, Color.BLUE};
    /**
     * With null positions, SweepGradient spaces the colors evenly.
     */
    private float[] positions = null;
    private float arcWidthRate = 0.1f;
    private int progressTextSize = 40;
    private float progress = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShaderSeekArc(Context context) {
        this(context, null);
    }

    public ShaderSeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setPositions(float[] positions) {
        this.positions = positions;
        invalidate();
    }

    public void setArcWidthRate(float arcWidthRate) {
        this.arcWidthRate = arcWidthRate;
        invalidate();
    }

    public void setProgressTextSize(int progressTextSize) {
        this.progressTextSize = progressTextSize;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamps to 0..150: 200 becomes 150 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke scales with the smaller side: a 400 px view with a rate of 0.1 gives a 40 px
        // stroke.
        float size = Math.min(getWidth(), getHeight()), stroke = size * arcWidthRate;
        // Taking the whole stroke off the radius (400 px gives 160) leaves a margin of half a
        // stroke outside the arc.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f - stroke;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The shader is cleared so the track is drawn plain grey.
        paint.setShader(null);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP, false, paint);
        paint.setShader(new SweepGradient(cx, cy, colors, positions));
        // Progress 75 gives a 135° sweep.
        canvas.drawArc(oval, START_ANGLE, SWEEP * progress / MAX, false, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(progressTextSize);
        // The baseline is moved down by a third of the text size to centre the digits roughly;
        // Locale.US keeps a dot as the decimal separator.
        canvas.drawText(String.format(java.util.Locale.US, "%.1f", progress), cx, cy + progressTextSize / 3f, paint);
    }
}
