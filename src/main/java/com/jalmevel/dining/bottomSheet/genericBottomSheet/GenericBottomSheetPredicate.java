/*
 * Kotlin one-argument function that returns Boolean.TRUE for every input; the variant set at
 * construction only decides which spacing constant is read first.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet;

import kotlin.jvm.functions.Function1;

public final class GenericBottomSheetPredicate implements Function1 {
    public final int variant;

    public GenericBottomSheetPredicate(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int defaultValue;
        int variant = this.variant;
        ((Integer) obj).intValue();
        switch (variant) {
            case 0:
                defaultValue = GenericSheetSpacingProvider.defaultOffset;
                return Boolean.TRUE;
            default:
                defaultValue = com.zomato.dining.trBookingFlowV2.view.SnippetSpacingConfigurationProvider.DEFAULT_SPACING;
                return Boolean.TRUE;
        }
    }
}
