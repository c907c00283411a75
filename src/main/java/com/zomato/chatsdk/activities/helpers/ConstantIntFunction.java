/*
 * Kotlin one-argument function that unboxes its Integer argument and returns the int passed to the
 * constructor, boxed.
 */
package com.zomato.chatsdk.activities.helpers;

import kotlin.jvm.functions.Function1;

public final class ConstantIntFunction implements Function1 {
    public final int getAct;

    public ConstantIntFunction(int i) {
        this.getAct = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        int defaultKey = SpacingConfigProvider.defaultKey;
        return Integer.valueOf(this.getAct);
    }
}
