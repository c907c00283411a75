/*
 * Maps an adapter position to a spacing answer, chosen by mode. Mode 0 returns a Boolean that is
 * true unless the item at that position is an EmptySnippetData. Any other mode returns a pixel
 * offset from a dimension resource, chosen from the item's type and, for some types, the types of
 * its neighbours.
 */
package com.zomato.dining.trBookingFlowV2.view;

import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type36.V3ImageTextSnippetDataType36;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.walletkit.wallet.utils.GridSpacingProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TrBookingSnippetSpacing implements Function1 {
    /**
     * 0 selects the Boolean answer, and any other value selects the pixel offset.
     */
    public final int mode;
    public final UniversalAdapter adapter;

    public TrBookingSnippetSpacing(UniversalAdapter universalAdapter, int mode) {
        this.mode = mode;
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object position) {
        int spacing;
        int mode = this.mode;
        UniversalAdapter universalAdapter = this.adapter;
        // The argument must be an Integer position, or the cast throws.
        int intValue = ((Integer) position).intValue();
        switch (mode) {
            case 0:
                int defaultSpacing = CartSpacingConfigurationProvider.DEFAULT_SPACING;
                UniversalRvData item = (UniversalRvData) universalAdapter.getItemAt(intValue);
                ArrayList<UniversalRvData> items = universalAdapter.items;
                HelperUtils.getOrNull(intValue - 1, items);
                HelperUtils.getOrNull(intValue + 1, items);
                return !(item instanceof EmptySnippetData);
            default:
                int noSpacing = GridSpacingProvider.NO_SPACING;
                // At position 0 the previous index is -1, and at the last position the next index
                // is one past the end; the type checks below then see no match for that neighbour.
                UniversalRvData previousItem = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue - 1, universalAdapter.items);
                ArrayList<UniversalRvData> items2 = universalAdapter.items;
                UniversalRvData currentItem = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, items2);
                UniversalRvData nextItem = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, items2);
                // A header with a type 79 snippet above and a type 17 snippet below gets mini
                // spacing; this check must stay before the plain header check, which would
                // otherwise catch it first.
                if ((currentItem instanceof SnippetHeaderType4DataV2) && (previousItem instanceof V2ImageTextSnippetType79Data) && (nextItem instanceof TextSnippetType17Data)) {
                    spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_mini);
                } else if (currentItem instanceof SnippetHeaderType4DataV2) {
                    spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_alone);
                } else if ((currentItem instanceof V2ImageTextSnippetType79Data) && ((nextItem instanceof SnippetConfigSeparatorType) || (nextItem instanceof TooltipSnippetType2Data))) {
                    spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                } else if (currentItem instanceof V2ImageTextSnippetType79Data) {
                    spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base);
                } else if (currentItem instanceof V3ImageTextSnippetDataType36) {
                    spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_macro);
                } else if (currentItem instanceof TextSnippetType19Data) {
                    spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                } else {
                    spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
                }
                return spacing;
        }
    }
}
