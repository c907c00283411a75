/*
 * Maps an adapter position to a value used for list layout, with the type field choosing between
 * two behaviours. Type 0 reports whether the item at the position may take part, answering false
 * for date range pickers and input fields. Any other type picks a spacing in pixels from the pair
 * of the current item and the item just above it. The rules are tested in a fixed order and the
 * first match wins, so reordering them changes results.
 */
package com.zomato.chatsdk.chatuikit.helpers;

import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData;
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1;
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class SpacingDimensionFunction implements Function1 {
    // 0: whether the item at a position is neither a date range picker nor an input field;
    // any other value: the spacing in pixels for the item at a position
    public final int type;
    /**
     * The adapter is read on each invoke, so results follow its items at call time.
     */
    public final UniversalAdapter adapter;

    public SpacingDimensionFunction(UniversalAdapter universalAdapter, int i) {
        this.type = i;
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // This branch reads through getItem with the raw position, while the spacing
                // branch reads the items list through getListItemOrNull.
                UniversalRvData item = (UniversalRvData) this.adapter.getItem(((Integer) obj).intValue());
                if ((item instanceof ChatDateRangePickerViewData) || (item instanceof ChatInputTextViewData)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                int intValue = ((Integer) obj).intValue();
                UniversalAdapter universalAdapter = this.adapter;
                // Index intValue - 1 is the item above, which at position 0 is index -1.
                UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue - 1, universalAdapter.items);
                UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, universalAdapter.items);
                // A header directly after a horizontal snap list gets macro spacing; this test
                // must precede the general header rule below, which would otherwise catch it.
                if ((universalRvData3 instanceof SnippetHeaderType4DataV2) && (universalRvData2 instanceof HorizontalSnapRvData)) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro));
                } else if ((universalRvData3 instanceof SnippetHeaderType4DataV2) && ((universalRvData2 instanceof V3ImageTextSnippetType8Data) || (universalRvData2 instanceof ZTipsSnippetDataType1) || universalRvData2 == null || (universalRvData2 instanceof V2ImageTextSnippetType79Data))) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_alone));
                } else if (universalRvData3 instanceof SnippetHeaderType4DataV2) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose));
                } else if (universalRvData3 instanceof V2ImageTextSnippetType79Data) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side));
                } else if ((universalRvData3 instanceof ImageTextSnippetDataType43) && intValue == 0) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.size_50));
                } else if (universalRvData3 instanceof TipsSnippetDataType2) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side));
                } else if (universalRvData3 instanceof TextSnippetType15Data) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side));
                } else if (universalRvData3 instanceof ImageTextSnippetDataType37) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side));
                } else if (universalRvData3 instanceof ImageTextSnippetDataType48) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side));
                } else if (universalRvData3 instanceof TabSnippetType6Data) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base));
                } else if ((universalRvData3 instanceof ZTextViewItemRendererData) && (universalRvData2 instanceof SnippetConfigSeparatorType)) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base));
                } else {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra));
                }
        }
    }
}
