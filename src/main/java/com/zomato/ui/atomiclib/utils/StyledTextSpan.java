/*
 * Text span that applies one typeface, colour and size to the text it covers. Measuring and
 * drawing get the same typeface, size and subpixel flag, so measured widths match what is drawn.
 * Only drawing sets the colour, because colour has no effect on text metrics.
 */
package com.zomato.ui.atomiclib.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class StyledTextSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public final int color;

    public final float textSize;

    public StyledTextSpan(Typeface typeface, int color, float textSize) {
        this.typeface = typeface;
        this.color = color;
        this.textSize = textSize;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);
        ds.setColor(color);
        ds.setTextSize(textSize);
        // OR-ing keeps the paint's existing flags and only adds subpixel positioning.
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public final void updateMeasureState(TextPaint ds) {
        ds.setTypeface(typeface);
        ds.setTextSize(textSize);
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);

    }
}
