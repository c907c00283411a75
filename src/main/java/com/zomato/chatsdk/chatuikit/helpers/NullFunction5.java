/*
 * Kotlin five-argument function that always returns null, but first unboxes four Integer arguments
 * and one Boolean, so a wrong type or a null argument throws.
 */
package com.zomato.chatsdk.chatuikit.helpers;

import kotlin.jvm.functions.Function5;

public final class NullFunction5 implements Function5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Integer) obj).intValue();
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        ((Integer) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        return null;
    }
}
