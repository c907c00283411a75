/*
 * Kotlin function object that maps an adapter position to a spacing in pixels, chosen by the type
 * of item found there. Checks run in a fixed order and the first match wins; an item matching
 * none, or a missing item, gets the default value given at construction.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2;
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData;

import kotlin.jvm.functions.Function1;

public final class SpacingForItemFunction implements Function1 {

    public final UniversalAdapter adapter;
    /**
     * Fallback spacing returned unchanged for every unmatched or missing item.
     */
    public final int defaultSpacing;

    public SpacingForItemFunction(UniversalAdapter universalAdapter, int i) {
        this.adapter = universalAdapter;
        this.defaultSpacing = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, this.adapter.items);
        // A ZTextViewItemRendererData only gets base spacing when it has a background colour;
        // without one it falls through every later check and gets the default.
        if ((universalRvData instanceof ZTextViewItemRendererData) && ((ZTextViewItemRendererData) universalRvData).getBgColor() != null) {
            return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base));
        }
        if (universalRvData instanceof TabSnippetType6Data) {
            return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base_negative));
        }
        if (universalRvData instanceof HorizontalSnapRvData) {
            return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base_negative));
        }
        if (universalRvData instanceof MultilineTextSnippetDataType1) {
            // Multiline text and timeline rows share one dimension, as do tab and snap rows.
            // Example: a TimelineDataType2 at position 4 returns the same offset a
            // MultilineTextSnippetDataType1 there would.
            return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra));
        }
        if (universalRvData instanceof TimelineDataType2) {
            return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra));
        }
        if (universalRvData instanceof ImageTextSnippetDataType37) {
            return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base));
        }
        return Integer.valueOf(this.defaultSpacing);
    }
}
