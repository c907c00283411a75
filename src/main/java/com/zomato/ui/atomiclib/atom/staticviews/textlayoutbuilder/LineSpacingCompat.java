/*
 * Sets only the line-spacing multiplier on a StaticLayout.Builder, with zero extra spacing added,
 * and returns it for chaining; needs API 23 (M).
 */
package com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder;

import android.os.Build;
import android.text.StaticLayout;

import androidx.annotation.RequiresApi;

public final class LineSpacingCompat {

    @RequiresApi(Build.VERSION_CODES.M)
    public static StaticLayout.Builder applyLineSpacing(
        final StaticLayout.Builder builder,
        final float lineSpacingMultiplier) {
        return builder.setLineSpacing(0, lineSpacingMultiplier);
    }
}
