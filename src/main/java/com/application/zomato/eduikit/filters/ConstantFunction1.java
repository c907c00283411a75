package com.application.zomato.eduikit.filters;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that ignores its Integer argument and always returns the fixed value.
 */
public final /* synthetic */ class ConstantFunction1 implements Function1 {
    public final /* synthetic */ int value;

    public /* synthetic */ ConstantFunction1(int i) {
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        // Triggers class initialization of the spacing provider.
        int initTrigger = FilterSpacingProvider.DEFAULT_SPACING;
        return Integer.valueOf(this.value);
    }
}
