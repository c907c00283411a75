package com.zomato.chatsdk.activities.helpers;

import kotlin.jvm.functions.Function5;

/**
 * Casts each argument to Integer or Boolean, so a wrong type throws ClassCastException; the
 * callback always returns null.
 */
public final class NullReturningFunction implements Function5 {
    // Only checks the argument types; the callback itself has no effect.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ((Integer) p1).getClass();
        ((Integer) p2).getClass();
        ((Integer) p3).getClass();
        ((Integer) p4).getClass();
        ((Boolean) p5).getClass();
        int defaultValue = ChatHelperConstants.DEFAULT_VALUE;
        return null;
    }
}
