/*
 * Kotlin one-argument function that unboxes its Integer argument, ignores its value and returns
 * the base spacing dimension in pixels from ChatUiKitInitializer.
 */
package com.zomato.chatsdk.chatuikit.helpers;

import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class BaseSpacingFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Integer.valueOf(ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base));
    }
}
