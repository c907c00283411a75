/*
 * Answers a yes-or-no spacing question for an adapter position, with the rule picked by the
 * variant given at construction. Variant 0 looks at the current item and the one before it,
 * passing a null list when there is no adapter; any other variant reads the adapter directly and
 * checks the current item against the next one.
 */
package com.zomato.android.zcommons.v2_filters.decorations;

import com.zomato.commons.helpers.HelperUtils;
import com.zomato.dining.resPageV2.ResPageV2SpacingProvider;
import com.zomato.ui.atomiclib.data.interfaces.GridItem;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6;
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterDataType7;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;

import kotlin.jvm.functions.Function1;

public final class SpacingModeFunction implements Function1<Integer, Boolean> {
    public final int variant;
    public final UniversalAdapter adapter;

    public SpacingModeFunction(UniversalAdapter universalAdapter, int variant) {
        this.variant = variant;
        this.adapter = universalAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Integer obj) {
        GridItem gridItem;
        UniversalAdapter universalAdapter = this.adapter;
        int position = (Integer) obj;
        switch (this.variant) {
            case 0:
                int defaultValue = FiltersSpacingProvider.DEFAULT_VALUE;
                UniversalRvData previousItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, universalAdapter != null ? universalAdapter.items : null);
                UniversalRvData currentItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position, universalAdapter != null ? universalAdapter.items : null);
                ViewUtils3.getListItemOrNull(position + 1, universalAdapter != null ? universalAdapter.items : null);
                // Variant 0 is true for a grid item in its first row, for a type-6 or type-7
                // filter with no item before it, or for a horizontal list at position 0; a type-7
                // filter whose previous item is null gives true.
                return Boolean.valueOf((currentItem instanceof GridItem && (gridItem = (GridItem) currentItem).isGridItem() && gridItem.isFirstRowItem()) || (previousItem == null && (currentItem instanceof FilterDataType6 || currentItem instanceof FilterDataType7)) || (currentItem instanceof HorizontalRvData && position == 0));
            default:
                int defaultSpacing = ResPageV2SpacingProvider.defaultSpacing;
                // Non-zero variants call the adapter without a null check, so they need a non-null
                // adapter.
                UniversalRvData data = (UniversalRvData) universalAdapter.getItem(position);
                UniversalRvData nextData = (UniversalRvData) HelperUtils.getOrNull(position + 1, universalAdapter.items);
                // True unless a horizontal list is followed directly by a title item; items
                // [HorizontalRvData, TitleRvData] give false at position 0 and true at position 1.
                return Boolean.valueOf(!(data instanceof HorizontalRvData) || !(nextData instanceof TitleRvData));
        }
    }
}
