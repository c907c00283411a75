/*
 * Computes a top pixel spacing for a list position, giving PromoSnippetDataType3 items a fixed
 * dimen_20 offset. Other items use the configuration's top-spacing function when it has one, and
 * the page-side dimension in pixels when it does not. The promo value wins even when the
 * configuration defines its own function.
 */
package com.zomato.cartkit.genericOfferWall.view;

import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class OfferWallPromoSpacing implements Function1 {
    public final UniversalAdapter adapter;
    public final UniversalSpacingConfiguration spacingConfiguration;

    public OfferWallPromoSpacing(UniversalSpacingConfiguration universalSpacingConfiguration, UniversalAdapter universalAdapter) {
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

        // This check runs before the configuration is read, so the top-spacing function is never
        // asked about a promo card.
        if (universalRvData instanceof PromoSnippetDataType3) {
            return Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.dimen_20));
        }

        // This reads the top-spacing function, not the bottom one; when it is null, the page-side
        // dimension is used instead.
        Function1<Integer, Integer> function1 = this.spacingConfiguration.getGetTopSpacingForPosition();

        return function1 != null
                 ? ((Number) function1.invoke(num)).intValue()
                 : ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_page_side);
    }
}
