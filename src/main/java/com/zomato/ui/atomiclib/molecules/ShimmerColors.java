/*
 * Looks up the default shimmer color through the given Context, so the context's theme applies.
 */
package com.zomato.ui.atomiclib.molecules;

import android.content.Context;

import ticketnew.android.ui.R;

public final class ShimmerColors {

    public static int getDefaultShimmerColor(Context context) {
        return context.getColor(R.color.default_shimmer_color);
    }

}
