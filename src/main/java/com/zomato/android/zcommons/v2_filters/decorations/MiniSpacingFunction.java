/*
 * Chooses the spacing for one list position from the item there and the item before it. A filter
 * container wrapper that directly follows a type-8 filter gets the mini spacing dimension; every
 * other position gets the spacing given at construction.
 */
package com.zomato.android.zcommons.v2_filters.decorations;

import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.filters.type8.FilterDataType8;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class MiniSpacingFunction implements Function1<Integer, Integer> {
    public final UniversalAdapter adapter;
    public final int spacing;

    public MiniSpacingFunction(UniversalAdapter universalAdapter, int spacing) {
        this.adapter = universalAdapter;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Integer invoke(Integer obj) {
        int position = (Integer) obj;
        FiltersDefaultSpacingProvider.Companion companion = FiltersDefaultSpacingProvider.Companion;
        UniversalAdapter universalAdapter = this.adapter;
        // The mini case needs an item of the type-8 filter type at position - 1, so it only
        // applies from position 1 onward.
        UniversalRvData previousItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, universalAdapter != null ? universalAdapter.items : null);
        UniversalRvData currentItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position, universalAdapter != null ? universalAdapter.items : null);
        UniversalRvData nextItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, universalAdapter != null ? universalAdapter.items : null);
        int defaultSpacing = this.spacing;
        // Example: items [FilterDataType8, ZFilterContainerWrapperData] at position 1 resolve to
        // sushi_spacing_mini in pixels, while a wrapper after any other item type gets the
        // constructor spacing.
        return Integer.valueOf((!(currentItem instanceof ZFilterContainerWrapperData) || !(previousItem instanceof FilterDataType8)) ? defaultSpacing : ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_mini));
    }
}
