/*
 * A Kotlin one-argument function that ignores its argument, apart from unboxing it as an Integer,
 * and returns the value fixed at construction on every call.
 */
package com.application.zomato.eduikit.tabsnippet.type1;

import kotlin.jvm.functions.Function1;

public final class ConstantIntFunction implements Function1 {
    public final int value;

    public ConstantIntFunction(int i) {
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object e) {
        ((Integer) e).intValue();
        int spacing = TabSnippetSpacingProvider.DEFAULT_SPACING;
        return Integer.valueOf(this.value);
    }
}
