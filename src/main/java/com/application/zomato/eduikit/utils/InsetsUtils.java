/*
 * Reads the top-left display corner from window insets; 0 is RoundedCorner.POSITION_TOP_LEFT (API
 * 31), and the result can be null.
 */
package com.application.zomato.eduikit.utils;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class InsetsUtils {
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        RoundedCorner roundedCorner;
        roundedCorner = windowInsets.getRoundedCorner(0);
        return roundedCorner;
    }
}
