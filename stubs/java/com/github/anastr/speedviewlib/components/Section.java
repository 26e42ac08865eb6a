/* Stand-in for the speedviewlib gauge library, which is not served here. */
package com.github.anastr.speedviewlib.components;

/** One coloured stretch of a gauge, from start to end as fractions of its range. */
public class Section {
    final float start, end;
    final Style style;
    int color;

    public Section(float start, float end, int color, Style style) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.style = style;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Style getStyle() {
        return style;
    }
}
