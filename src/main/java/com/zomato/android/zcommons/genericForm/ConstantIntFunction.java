/*
 * Supplies the same integer for every position it is asked about.
 */
package com.zomato.android.zcommons.genericForm;

import kotlin.jvm.functions.Function1;

public final class ConstantIntFunction implements Function1 {

    public final int value;

    public ConstantIntFunction(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        ((Integer) o).intValue();
        int i = GenericFormSpacingConfig.defaultMode;
        return value;
    }
}
