/*
 * Reads the transparent color from the app's color resources for the given context.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;

import ticketnew.android.ui.R;

public final class ColorResources {
    public static int getTransparentColor(Context context) {
        return context.getColor(R.color.color_transparent);
    }
}
