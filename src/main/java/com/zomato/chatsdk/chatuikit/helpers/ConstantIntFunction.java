/*
 * Kotlin one-argument function that returns the int captured at construction for any Integer
 * argument, while a non-Integer argument fails the cast.
 */
package com.zomato.chatsdk.chatuikit.helpers;

import kotlin.jvm.functions.Function1;

public final class ConstantIntFunction implements Function1 {
    public final int value;

    public ConstantIntFunction(int i) {
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Integer.valueOf(this.value);
    }
}
