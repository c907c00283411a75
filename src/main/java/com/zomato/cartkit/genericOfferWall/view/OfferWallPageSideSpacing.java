/*
 * Computes a pixel spacing for a list position. If the spacing configuration supplies a
 * bottom-spacing function, that function's result for the position is returned; otherwise the
 * page-side dimension, converted to pixels, is returned. Which of the two is used depends only on
 * the configuration, not on the items read from the adapter.
 */
package com.zomato.cartkit.genericOfferWall.view;

import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class OfferWallPageSideSpacing implements Function1 {
    public final UniversalAdapter adapter;
    public final UniversalSpacingConfiguration spacingConfiguration;

    public OfferWallPageSideSpacing(UniversalSpacingConfiguration universalSpacingConfiguration, UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
        this.spacingConfiguration = universalSpacingConfiguration;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        int intValue = num;

        HelperAdapter helperAdapter = this.adapter;
        UniversalRvData universalRvData = (UniversalRvData) helperAdapter.getItem(intValue);
        ArrayList items = helperAdapter.items;
        UniversalRvData universalRvData2 = (UniversalRvData) HelperUtils.getOrNull(intValue - 1, items);
        UniversalRvData universalRvData3 = (UniversalRvData) HelperUtils.getOrNull(intValue + 1, items);

        // A null bottom-spacing function selects the page-side fallback; otherwise the original
        // boxed position is passed to it unchanged.
        Function1<Integer, Integer> function1 = this.spacingConfiguration.getGetBottomSpacingForPosition();

        // The function's result is read through Number.intValue, so any numeric box it returns is
        // accepted, and the int is boxed again on return.
        return function1 != null
                 ? ((Number) function1.invoke(num)).intValue()
                 : ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_page_side);
    }
}
