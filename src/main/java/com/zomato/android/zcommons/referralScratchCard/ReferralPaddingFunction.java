/*
 * Maps an adapter position to a padding in pixels for the referral scratch card list by looking up
 * the item at that position and choosing a value from its data type.
 */
package com.zomato.android.zcommons.referralScratchCard;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.GameSnippetType1Data;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40;

import kotlin.jvm.functions.Function1;

public final class ReferralPaddingFunction implements Function1 {
    public ReferralPaddingFunction(UniversalAdapter universalAdapter, int i) {
        this.adapter = universalAdapter;
        this.defaultPadding = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = ScratchCardSpacingProvider.sentinelIndex;
        // The argument is expected to be an Integer position; any other type fails the cast.
        UniversalRvData universalRvData = (UniversalRvData) this.adapter.getItem(((Integer) obj).intValue());
        // V2ImageTextSnippetDataType40 items get sushi_button_icon_padding and
        // GameSnippetType1Data items get sushi_spacing_loose; every other item, null included,
        // gets the padding passed to the constructor.
        return universalRvData instanceof V2ImageTextSnippetDataType40 ? Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_button_icon_padding)) : universalRvData instanceof GameSnippetType1Data ? Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_loose)) : Integer.valueOf(this.defaultPadding);
    }

    public final UniversalAdapter adapter;
    public final int defaultPadding;
}
