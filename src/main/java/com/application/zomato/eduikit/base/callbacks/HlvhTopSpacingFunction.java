/*
 * Returns the top spacing for the adapter item at a given position: the outer top plus the inner
 * top that the item declares through SpacingProvider, plus a fixed offset. The adapter is obtained
 * from adapterProvider on each call, and items without spacing data contribute zero.
 */
package com.application.zomato.eduikit.base.callbacks;

import com.application.zomato.eduikit.base.SpacingProvider;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HlvhTopSpacingFunction implements Function1 {
    /**
     * It must return a UniversalAdapter each time it is invoked.
     */
    public final Function0 adapterProvider;
    public final int offset;

    public HlvhTopSpacingFunction(Function0 adapterProvider, int offset) {
        this.adapterProvider = adapterProvider;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer position.
        int intValue = ((Integer) obj).intValue();
        int providerValue = WrapContentViewHolderDecorationHelper.WrapContentGridSpacingConfigurationProvider.DEFAULT_SPACING;
        UniversalRvData universalRvData = (UniversalRvData) ((UniversalAdapter) this.adapterProvider.invoke()).getItem(intValue);
        boolean isSpacingProvider = universalRvData instanceof SpacingProvider;
        int innerTop = 0;
        SpacingProvider spacingProvider = isSpacingProvider ? (SpacingProvider) universalRvData : null;
        ItemSpacing outerSpacing;
        Integer top;
        // Any null link, or an item that is not a SpacingProvider, makes outer top 0; inner top
        // below follows the same rule.
        int outerTop = (spacingProvider == null || (outerSpacing = spacingProvider.getOuterSpacing()) == null || (top = outerSpacing.getTop()) == null) ? 0 : top.intValue();
        SpacingProvider spacingProvider2 = isSpacingProvider ? (SpacingProvider) universalRvData : null;
        ItemSpacing innerSpacing;
        Integer top2;
        if (spacingProvider2 != null && (innerSpacing = spacingProvider2.getInnerSpacing()) != null && (top2 = innerSpacing.getTop()) != null) {
            innerTop = top2.intValue();
        }
        // Example: outer top 12, no inner spacing and offset 4 gives 16.
        return Integer.valueOf(outerTop + innerTop + this.offset);
    }
}
