/*
 * Builds a value on demand for a range bar, with the kind given at construction choosing what to
 * build. Kind 0 yields a filled, center-aligned text Paint colored with the primary text color
 * token; any other kind yields the color read from the themeColor400 theme attribute.
 */
package com.zomato.android.zcommons.rangebar;

import android.content.Context;
import android.graphics.Paint;

import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.molecules.ZStepperV3;
import com.zomato.ui.atomiclib.utils.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class RangeBarLazyInit implements Function0 {

    public final int kind;

    public RangeBarLazyInit(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    private final Object createTextPaint() {
        int i = ZVerticalRangeBar.classInitMarker;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ViewUtils.getColorFromToken(this.context, ColorToken.COLOR_TEXT_PRIMARY));
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private final Object getThemeColor() {
        int i = ZStepperV3.initMarker;
        return ThemeUtils.getColorFromAttr(ticketnew.android.ui.R.attr.themeColor400, this.context);
    }


    public final Context context;

    @Override
    public final Object invoke() {
        // Each call builds a fresh value, so a caller that wants one shared instance has to keep
        // it itself.
        switch (this.kind) {
            case 0: return createTextPaint();
            default: return getThemeColor();
        }
    }
}
