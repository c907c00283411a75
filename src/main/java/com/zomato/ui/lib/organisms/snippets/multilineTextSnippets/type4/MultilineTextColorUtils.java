/*
 * Resolves the sushi_grey_500 color resource to a color int through the given Context.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4;

import android.content.Context;

import ticketnew.android.ui.R;

public final class MultilineTextColorUtils {
    public static int getSushiGrey500Color(Context context) {
        return context.getColor(R.color.sushi_grey_500);
    }
}
