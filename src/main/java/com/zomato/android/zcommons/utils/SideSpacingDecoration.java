/*
 * Spacing provider for a UniversalAdapter list: given a position, it returns a pixel spacing
 * chosen from the item's type and the types of its previous and next neighbours. When no rule
 * matches, it falls back to the default spacing passed at construction. The rules form an ordered
 * else-if chain, so the earlier rule wins when two match. Every value except the default is read
 * from dimension resources on each call.
 */
package com.zomato.android.zcommons.utils;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1;
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3;
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SideSpacingDecoration implements Function1 {
    public final UniversalAdapter adapter;
    /**
     * Returned as is when no neighbour rule matches.
     */
    public final int defaultSpacing;

    public SideSpacingDecoration(UniversalAdapter universalAdapter, int i) {
        this.adapter = universalAdapter;
        this.defaultSpacing = i;
    }

    // Picks the spacing for the item at the given position; the first matching neighbour rule wins.
    @Override
    public final Object invoke(Object obj) {
        // intValue first holds the position and is then overwritten with the chosen spacing, which
        // is what gets returned.
        int intValue = ((Integer) obj).intValue();
        UniversalAdapter universalAdapter = this.adapter;
        ArrayList arrayList = universalAdapter.items;
        // Neighbours may be null, and null fails every instanceof test, so any rule that needs a
        // missing neighbour falls through.
        UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue - 1, arrayList);
        UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, arrayList);
        UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, arrayList);
        boolean z = universalRvData2 instanceof SectionHeaderVR.Data;
        boolean z2 = universalRvData2 instanceof ZCollapsibleButtonRendererData;
        if ((universalRvData2 instanceof V2ImageTextSnippetDataType23) && (universalRvData instanceof ImageTextSnippetDataType14)) {
            // A type 23 snippet right after a type 14 snippet gets size_20.
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.size_20);
        } else if (z && universalRvData instanceof ImageTextSnippetDataType3) {
            // Example: a section header preceded by an ImageTextSnippetDataType3 gets
            // sushi_spacing_extra; after a type 32 it gets the macro spacing instead.
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
        } else if (universalRvData instanceof ImageTextSnippetDataType32 && z) {
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_macro);
        } else if ((universalRvData2 instanceof ImageTextSnippetDataType14) && ((ImageTextSnippetDataType14) universalRvData2).getBgColor() != null
                && (universalRvData instanceof TagLayoutDataType1) && ((TagLayoutDataType1) universalRvData).getBgColor() != null) {
            // Both the type 14 item and the previous tag layout must carry a background colour; a
            // missing colour on either sends the item on to the later rules.
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_page_side);
        } else if (z2 && universalRvData instanceof ImageTextSnippetDataType1) {
            // Collapsible buttons after a type 1 or a type 3 snippet get the same mini spacing.
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_mini);
        } else if (z2 && universalRvData instanceof ImageTextSnippetDataType3) {
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_mini);
        } else if (z && (universalRvData instanceof V2RestaurantCardDataType3) && (universalRvData3 instanceof V2RestaurantCardDataType3)) {
            // A section header needs a V2 restaurant card both before and after it for the loose
            // spacing.
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_loose);
        } else if (universalRvData2 instanceof TitleRvData && universalRvData != null
                && universalRvData instanceof HorizontalListData
                && ViewUtils3.getListItemOrNull(0, ((HorizontalListData) universalRvData).getHorizontalListItems()) instanceof ImageTextSnippetDataType13) {
            // Title rows and, in the next rule, section headers get the macro spacing when the
            // previous item is a horizontal list whose first child is a type 13 snippet.
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_macro);
        } else if (z && universalRvData != null
                && universalRvData instanceof HorizontalListData
                && ViewUtils3.getListItemOrNull(0, ((HorizontalListData) universalRvData).getHorizontalListItems()) instanceof ImageTextSnippetDataType13) {
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_macro);
        } else if (universalRvData2 instanceof V2ImageTextSnippetDataType62) {
            // Any type 62 item gets the femto spacing, whatever its neighbours.
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_femto);
        } else if ((universalRvData2 instanceof TransactionTabsData) && (universalRvData instanceof V2ImageTextSnippetDataType62)) {
            // Transaction tabs right after a type 62 item get the page side spacing.
            intValue = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_page_side);
        } else {
            // Example: a plain item with no matching neighbours returns the defaultSpacing given
            // to the constructor.
            intValue = this.defaultSpacing;
        }
        return Integer.valueOf(intValue);
    }
}
