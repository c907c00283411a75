/*
 * Kotlin one-argument function that unboxes an Integer argument and always answers false.
 */
package com.zomato.chatsdk.chatuikit.helpers;

import kotlin.jvm.functions.Function1;

public final class AlwaysFalseFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        return Boolean.FALSE;
    }
}
