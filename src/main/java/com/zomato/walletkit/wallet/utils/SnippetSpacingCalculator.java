/*
 * Maps an adapter position to a spacing in pixels. It looks up the item there and tests its type
 * against an ordered chain of checks, each picking a dimension resource. When nothing matches, it
 * returns the constructor's defaultSpacing unchanged, even if that is zero or negative.
 */
package com.zomato.walletkit.wallet.utils;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;

import kotlin.jvm.functions.Function1;

public final class SnippetSpacingCalculator implements Function1 {
    public final UniversalAdapter adapter;
    public final int defaultSpacing;

    public SnippetSpacingCalculator(UniversalAdapter universalAdapter, int i) {
        this.adapter = universalAdapter;
        this.defaultSpacing = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        int i = WalletSpacingProvider.DEFAULT_OFFSET;
        // The adapter is dereferenced directly, so a null adapter throws NullPointerException
        // here.
        HelperAdapter helperAdapter = this.adapter;
        UniversalRvData listItemOrNull = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, helperAdapter.items);
        UniversalRvData checkedItem = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, helperAdapter.items);
        int spacing;
        // The first matching branch wins; header type 4, text snippet type 19 and tooltip type 2
        // items all get the extra dimension.
        if (listItemOrNull instanceof SnippetHeaderType4DataV2) {
            spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
        } else if (listItemOrNull instanceof TextSnippetType19Data) {
            spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
        } else if (listItemOrNull instanceof V2ImageTextSnippetType79Data
                && (checkedItem instanceof SnippetConfigSeparatorType || checkedItem instanceof TooltipSnippetType2Data)) {
            spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
        } else if (listItemOrNull instanceof TooltipSnippetType2Data) {
            spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
        } else if (listItemOrNull instanceof HorizontalRvData || listItemOrNull instanceof ZCarouselGalleryRvData) {
            spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base) * (-1);
        } else {
            // A null item from the lookup matches no instanceof test and falls through to
            // defaultSpacing.
            spacing = this.defaultSpacing;
        }
        // The result is boxed because Function1.invoke returns Object, so callers unbox it as an
        // Integer.
        return Integer.valueOf(spacing);
    }
}
