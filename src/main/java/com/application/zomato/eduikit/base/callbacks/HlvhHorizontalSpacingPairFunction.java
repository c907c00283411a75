/*
 * Computes the leading and trailing horizontal spacing of one adapter item, found by position. The
 * adapter comes from adapterProvider on every call, so it reflects whatever adapter the provider
 * currently returns. If the item implements SpacingProvider, the first value of the result pair is
 * outer start plus inner start, and the second is outer end plus inner end. Any missing spacing
 * object or side counts as zero.
 */
package com.application.zomato.eduikit.base.callbacks;

import com.application.zomato.eduikit.base.SpacingProvider;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class HlvhHorizontalSpacingPairFunction implements kotlin.jvm.functions.Function5 {
    /**
     * It is invoked on each call and must return a UniversalAdapter, or the cast throws.
     */
    public final Function0 adapterProvider;

    public HlvhHorizontalSpacingPairFunction(Function0 adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object position, Object firstValue, Object secondValue, Object thirdValue, Object flag) {
        // Only position chooses the item, but the other four arguments are cast and dereferenced,
        // so each must be a non-null Integer or Boolean, or invoke throws.
        int intValue = ((Integer) position).intValue();
        ((Integer) firstValue).getClass();
        ((Integer) secondValue).getClass();
        ((Integer) thirdValue).getClass();
        ((Boolean) flag).getClass();
        // The position indexes the adapter the provider returns at this moment.
        UniversalRvData universalRvData = (UniversalRvData) ((UniversalAdapter) this.adapterProvider.invoke()).getItem(intValue);
        boolean isSpacingProvider = universalRvData instanceof SpacingProvider;
        SpacingProvider spacingProvider = null;
        SpacingProvider spacingProvider2 = isSpacingProvider ? (SpacingProvider) universalRvData : null;
        int innerEnd = 0;
        ItemSpacing outerSpacing;
        Integer start;
        // Each of the four values falls back to 0 when the item is not a SpacingProvider, when its
        // spacing object is null, or when that side is null.
        int outerStart = (spacingProvider2 == null || (outerSpacing = spacingProvider2.getOuterSpacing()) == null || (start = outerSpacing.getStart()) == null) ? 0 : start.intValue();
        SpacingProvider spacingProvider3 = isSpacingProvider ? (SpacingProvider) universalRvData : null;
        ItemSpacing innerSpacing;
        Integer start2;
        int innerStart = (spacingProvider3 == null || (innerSpacing = spacingProvider3.getInnerSpacing()) == null || (start2 = innerSpacing.getStart()) == null) ? 0 : start2.intValue();
        SpacingProvider spacingProvider4 = isSpacingProvider ? (SpacingProvider) universalRvData : null;
        ItemSpacing outerSpacing2;
        Integer end;
        int outerEnd = (spacingProvider4 == null || (outerSpacing2 = spacingProvider4.getOuterSpacing()) == null || (end = outerSpacing2.getEnd()) == null) ? 0 : end.intValue();
        if (isSpacingProvider) {
            spacingProvider = (SpacingProvider) universalRvData;
        }
        ItemSpacing innerSpacing2;
        Integer end2;
        if (spacingProvider != null && (innerSpacing2 = spacingProvider.getInnerSpacing()) != null && (end2 = innerSpacing2.getEnd()) != null) {
            innerEnd = end2.intValue();
        }
        // Example: outer start 16 and inner start 8, with outer end 12 and no inner spacing, gives
        // Pair(24, 12).
        return new Pair(Integer.valueOf(outerStart + innerStart), Integer.valueOf(outerEnd + innerEnd));
    }
}
