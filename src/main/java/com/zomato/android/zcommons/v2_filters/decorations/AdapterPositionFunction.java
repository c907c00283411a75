/*
 * Maps an adapter position to a spacing value; the result is the spacing given at construction,
 * whatever item sits at the queried position.
 */
package com.zomato.android.zcommons.v2_filters.decorations;

import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.jvm.functions.Function1;

public final class AdapterPositionFunction implements Function1<Integer, Integer> {
    public final UniversalAdapter adapter;
    public final int spacing;

    public AdapterPositionFunction(UniversalAdapter universalAdapter, int spacing) {
        this.adapter = universalAdapter;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Integer invoke(Integer obj) {
        int position = (Integer) obj;
        int defaultValue = FiltersSpacingProvider.DEFAULT_VALUE;
        UniversalAdapter universalAdapter = this.adapter;
        // Neighbour lookups read the adapter's items list, or pass a null list when no adapter was
        // given; at position 0 the previous index asked for is -1.
        UniversalRvData previousItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, universalAdapter != null ? universalAdapter.items : null);
        UniversalRvData currentItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position, universalAdapter != null ? universalAdapter.items : null);
        UniversalRvData nextItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, universalAdapter != null ? universalAdapter.items : null);
        // The result is the same for every position: built with 16, the function returns 16 for
        // index 0, 5 or any other.
        return Integer.valueOf(this.spacing);
    }
}
