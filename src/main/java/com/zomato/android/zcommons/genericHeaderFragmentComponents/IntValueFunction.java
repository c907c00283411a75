package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import kotlin.jvm.functions.Function1;

// Ignores the Integer argument and always returns the same value.
public final class IntValueFunction implements Function1<Integer, Integer> {
    public final int value;

    public IntValueFunction(int i) {
        this.value = i;
    }

    /**
     * The cast still throws on a non-Integer argument, even though the value is ignored.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Integer invoke(Integer obj) {
        ((Integer) obj).intValue();
        // Reading the field triggers the class's static initialization.
        int classInit = GenericHeaderSpacingConfig.NO_SPACING;
        return this.value;
    }
}
