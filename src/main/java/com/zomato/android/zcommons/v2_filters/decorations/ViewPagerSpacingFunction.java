/*
 * Decides for an adapter position whether spacing applies, with the rule chosen by the variant
 * given at construction. Variant 0 inspects the current item and the one before it through the
 * adapter's items list; any other variant only checks the type of the current item.
 */
package com.zomato.android.zcommons.v2_filters.decorations;

import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData;
import com.zomato.dining.experiences.ExperienceSpacingProvider;
import com.zomato.ui.atomiclib.data.interfaces.GridItem;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6;
import com.zomato.ui.lib.organisms.snippets.filters.type8.FilterDataType8;
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data;

import kotlin.jvm.functions.Function1;

public final class ViewPagerSpacingFunction implements Function1<Integer, Boolean> {
    public final int variant;
    public final UniversalAdapter adapter;

    public ViewPagerSpacingFunction(UniversalAdapter universalAdapter, int variant) {
        this.variant = variant;
        this.adapter = universalAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Integer obj) {
        UniversalAdapter universalAdapter = this.adapter;
        int position = (Integer) obj;
        switch (this.variant) {
            case 0:
                FiltersDefaultSpacingProvider.Companion companion = FiltersDefaultSpacingProvider.Companion;
                UniversalRvData previousItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, universalAdapter != null ? universalAdapter.items : null);
                UniversalRvData currentItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position, universalAdapter != null ? universalAdapter.items : null);
                UniversalRvData nextItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, universalAdapter != null ? universalAdapter.items : null);
                // isContainer starts true and is cleared unless the current item is a filter
                // container wrapper whose previous item is not a type-8 filter.
                boolean isContainer = true;
                boolean isLastRow = (currentItem instanceof GridItem) && ((GridItem) currentItem).isLastRowItem();
                boolean isType6 = currentItem instanceof FilterDataType6;
                if (!(currentItem instanceof ZFilterContainerWrapperData) || (previousItem instanceof FilterDataType8)) {
                    isContainer = false;
                }
                // True only when the item is not a last-row grid item, not a type-6 filter and not
                // a container in the sense above; a wrapper right after a type-8 filter gives true
                // unless it is a last-row grid item, while the same wrapper after any other item
                // gives false.
                return Boolean.valueOf((isLastRow || isType6 || isContainer) ? false : true);
            default:
                int defaultSpacingType = ExperienceSpacingProvider.DEFAULT_SPACING_TYPE;
                // Other variants are false only for a view pager item and need a non-null adapter,
                // since getItem is called on it directly.
                return Boolean.valueOf(!(universalAdapter.getItem(position) instanceof ZViewPagerV2Data));
        }
    }
}
