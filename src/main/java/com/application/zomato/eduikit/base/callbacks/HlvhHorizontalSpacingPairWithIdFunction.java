/*
 * Returns, for the adapter item at a given position, a pair of horizontal spacings: start spacing
 * first, then end spacing. Each component sums the outer and inner values that the item declares
 * through SpacingProvider. An item that does not implement that interface, or that leaves any
 * spacing or side null, contributes zero for that part. The adapter is fetched from
 * adapterProvider on every call.
 */
package com.application.zomato.eduikit.base.callbacks;

import com.application.zomato.eduikit.base.SpacingProvider;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class HlvhHorizontalSpacingPairWithIdFunction implements kotlin.jvm.functions.Function5 {
    /**
     * It must return a UniversalAdapter whenever it is called; the result is not cached between
     * calls.
     */
    public final Function0 adapterProvider;

    public HlvhHorizontalSpacingPairWithIdFunction(Function0 adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object position, Object firstValue, Object secondValue, Object thirdValue, Object flag) {
        // The remaining arguments are cast and dereferenced only, so a null or a wrong type in any
        // of them throws even though position alone selects the item.
        int intValue = ((Integer) position).intValue();
        ((Integer) firstValue).getClass();
        ((Integer) secondValue).getClass();
        ((Integer) thirdValue).getClass();
        ((Boolean) flag).getClass();
        int providerValue = WrapContentViewHolderDecorationHelper.WrapContentGridSpacingConfigurationProvider.DEFAULT_SPACING;
        // The lookup happens at call time, so changes to the adapter's contents between calls are
        // reflected.
        UniversalRvData universalRvData = (UniversalRvData) ((UniversalAdapter) this.adapterProvider.invoke()).getItem(intValue);
        boolean isSpacingProvider = universalRvData instanceof SpacingProvider;
        SpacingProvider spacingProvider = null;
        SpacingProvider spacingProvider2 = isSpacingProvider ? (SpacingProvider) universalRvData : null;
        int innerEnd = 0;
        ItemSpacing outerSpacing;
        Integer start;
        // Start values come from outer and inner spacing separately; any null link in the chain
        // makes that value 0.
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
        // Inner end stays 0 unless the item supplies inner spacing with a non-null end.
        if (spacingProvider != null && (innerSpacing2 = spacingProvider.getInnerSpacing()) != null && (end2 = innerSpacing2.getEnd()) != null) {
            innerEnd = end2.intValue();
        }
        // Example: outer start 10, inner start 0, outer end 4 and inner end 6 gives Pair(10, 10).
        return new Pair(Integer.valueOf(outerStart + innerStart), Integer.valueOf(outerEnd + innerEnd));
    }
}
