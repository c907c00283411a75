package com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder;

import android.os.Build;
import android.text.StaticLayout;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * Utility wrapper around the break strategy of {@link StaticLayout.Builder}
 * and the foreground of a {@link View}
 */
public final class LayoutBuilderCompat {

    /**
     * Callers must check for API 23 (M) first. SIMPLE breaks lines greedily rather than balancing
     * them.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static StaticLayout.Builder applySimpleBreakStrategy(final StaticLayout.Builder builder) {
        return builder.setBreakStrategy(android.text.Layout.BREAK_STRATEGY_SIMPLE);
    }

    /**
     * View.setForeground needs API 23. Passing null removes any foreground drawable.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static void removeForeground(final View view) {
        view.setForeground(null);
    }
}
