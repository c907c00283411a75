/*
 * Picks the spacing for one adapter position from the types of the item there and the item before
 * it, falling back to the spacing passed in. The branches are tried in order and the first match
 * fixes the result, so a rule placed earlier wins over any later one that would also match.
 */
package com.zomato.android.zcommons.v2_filters.decorations;

import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1;
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6;
import com.zomato.ui.lib.organisms.snippets.filters.type8.FilterDataType8;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class SpacingResolverFunction implements Function1<Integer, Integer> {
    public final UniversalAdapter adapter;
    public final int spacing;

    public SpacingResolverFunction(UniversalAdapter universalAdapter, int spacing) {
        this.adapter = universalAdapter;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Integer invoke(Integer obj) {
        int position = (Integer) obj;
        FiltersDefaultSpacingProvider.Companion companion = FiltersDefaultSpacingProvider.Companion;
        UniversalAdapter universalAdapter = this.adapter;
        UniversalRvData previousItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, universalAdapter != null ? universalAdapter.items : null);
        UniversalRvData currentItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position, universalAdapter != null ? universalAdapter.items : null);
        UniversalRvData nextItem = (UniversalRvData) ViewUtils3.getListItemOrNull(position + 1, universalAdapter != null ? universalAdapter.items : null);
        // Spacing depends on the types of the previous and current items; otherwise the given spacing is used.
        int resolvedSpacing = this.spacing;
        // Any text renderer or type-1 filter at the current position takes the size_24 dimension,
        // whatever comes before it.
        if ((currentItem instanceof ZTextViewItemRendererData) || (currentItem instanceof FilterDataType1)) {
            resolvedSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_24);
        } else if ((previousItem instanceof FilterDataType1) && (currentItem instanceof ZTextViewItemRendererData)) {
            resolvedSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_alone);
        } else if ((previousItem instanceof FilterDataType8) && (currentItem instanceof ZTextViewItemRendererData)) {
            resolvedSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra);
        } else if ((previousItem instanceof ZTextViewItemRendererData) && (currentItem instanceof TabSnippetType5Data)) {
            // A type-5 tab snippet right after a text renderer gets the negative base spacing
            // dimension.
            resolvedSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base_negative);
        } else if (((previousItem instanceof HorizontalRvData) || (previousItem instanceof FilterDataType6)) && (currentItem instanceof ZButtonItemRendererData)) {
            // A button after either a horizontal list or a type-6 filter gets the micro dimension;
            // for example [FilterDataType6, ZButtonItemRendererData] at position 1 yields
            // sushi_spacing_micro in pixels.
            resolvedSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro);
        } else if ((currentItem instanceof ZFilterContainerWrapperData) && position == 0) {
            // A filter container wrapper gets the mini dimension only at position 0; at any other
            // position it keeps the passed spacing.
            resolvedSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_mini);
        }
        // Example: a filter container wrapper at position 2 matches no branch and returns the
        // constructor spacing unchanged.
        return Integer.valueOf(resolvedSpacing);
    }
}
