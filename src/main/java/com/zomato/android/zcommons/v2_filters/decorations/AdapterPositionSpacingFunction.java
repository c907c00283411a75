/*
 * Maps an adapter position to a spacing value; the value returned is the spacing passed to the
 * constructor, for every position and any adapter contents.
 */
package com.zomato.android.zcommons.v2_filters.decorations;

import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.jvm.functions.Function1;

public final class AdapterPositionSpacingFunction implements Function1<Integer, Integer> {
    public final UniversalAdapter adapter;
    public final int spacing;

    public AdapterPositionSpacingFunction(UniversalAdapter universalAdapter, int spacing) {
        this.adapter = universalAdapter;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Integer invoke(Integer obj) {
        int position = (Integer) obj;
        FiltersDefaultSpacingProvider.Companion companion = FiltersDefaultSpacingProvider.Companion;
        UniversalAdapter universalAdapter = this.adapter;
        // Each lookup uses position - 1, position and position + 1 against the adapter's items, so
        // position 0 asks for index -1 and the last position asks for one past the end; with a
        // null adapter a null list is passed instead.
        UniversalRvData previousItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, universalAdapter != null ? universalAdapter.items : null);
        UniversalRvData currentItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position, universalAdapter != null ? universalAdapter.items : null);
        UniversalRvData nextItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, universalAdapter != null ? universalAdapter.items : null);
        return Integer.valueOf(this.spacing);
    }
}
