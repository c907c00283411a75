/*
 * Decides a Boolean for the list item at an adapter position, with the mode set at construction
 * choosing between two rule sets. Mode 0 reads the item through adapter.getItem along with the
 * item after it, so some answers depend on the neighbour; any other mode reads only the item, with
 * ListUtils.getListItemOrNull from adapter.items, and judges it by type and, for some types, by
 * whether it carries a background color.
 */
package com.zomato.android.zcommons.referralScratchCard;

import com.zomato.dining.zomatoPayV3.statusPage.ZPayStatusSpacingProvider;
import com.zomato.ui.atomiclib.data.GameSnippetType1Data;
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder;
import com.zomato.ui.atomiclib.utils.ListUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;

import kotlin.jvm.functions.Function1;

public final class ReferralVisibilityPredicate implements Function1 {
    public final int mode;

    public ReferralVisibilityPredicate(UniversalAdapter adapter, int i) {
        this.mode = i;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        boolean result = false;
        UniversalAdapter adapter;
        UniversalRvData universalRvData;
        switch (this.mode) {
            case 0:
                int sentinelIndex = ScratchCardSpacingProvider.sentinelIndex;
                int intValue = ((Integer) o).intValue();
                adapter = this.adapter;
                UniversalRvData universalRvData2 = (UniversalRvData) adapter.getItem(intValue);
                // The following item is read for the two pair rules below.
                UniversalRvData universalRvData3 = (UniversalRvData) adapter.getItem(intValue + 1);
                if (universalRvData2 instanceof GameSnippetType1Data) {
                    // Game snippets answer true everywhere except position 0.
                    result = intValue != 0;
                } else {
                    // True for RvDataHelper, TitleRvData and ZTextViewItemRendererData items on
                    // their own, and for two pairs: a carousel gallery followed by a title, or a
                    // V2ImageTextSnippetDataType40 followed by another one. For example a carousel
                    // at position 3 with a title at 4 gives true, while the same carousel followed
                    // by a Type40 item gives false.
                    result = universalRvData2 instanceof RvDataHelper || universalRvData2 instanceof TitleRvData
                            || (universalRvData2 instanceof ZCarouselGalleryRvData && universalRvData3 instanceof TitleRvData)
                            || (universalRvData2 instanceof V2ImageTextSnippetDataType40 && universalRvData3 instanceof V2ImageTextSnippetDataType40)
                            || universalRvData2 instanceof ZTextViewItemRendererData;
                }
                return Boolean.valueOf(result);
            default:
                int i = ZPayStatusSpacingProvider.defaultSpacing;
                adapter = this.adapter;
                universalRvData = (UniversalRvData) ListUtils.getListItemOrNull(((Integer) o).intValue(), adapter.items);
                // V3ImageTextSnippetDataType14 and TextSnippetType15Data items answer true without
                // further checks.
                if (!(universalRvData instanceof V3ImageTextSnippetDataType14) && !(universalRvData instanceof TextSnippetType15Data)) {
                    boolean z = universalRvData instanceof BgColorHolder;
                    // V2ImageTextSnippetType66Data, TextSnippetType3Data, HorizontalRvData and
                    // ZV3ImageTextSnippetDataType80 items also answer true outright, while
                    // V2ImageTextSnippetType79Data and ImageTextSnippetDataType47 items answer
                    // true only with a non-null background color.
                    if ((!z || ((BgColorHolder) universalRvData).getBgColor() == null || !(universalRvData instanceof V2ImageTextSnippetType79Data)) && !(universalRvData instanceof V2ImageTextSnippetType66Data) && !(universalRvData instanceof TextSnippetType3Data) && !(universalRvData instanceof HorizontalRvData) && !(universalRvData instanceof ZV3ImageTextSnippetDataType80) && (!z || ((BgColorHolder) universalRvData).getBgColor() == null || !(universalRvData instanceof ImageTextSnippetDataType47))) {
                        if (!z || ((BgColorHolder) universalRvData).getBgColor() == null || !(universalRvData instanceof MultilineTextSnippetDataType1)) {
                            if (!z || ((BgColorHolder) universalRvData).getBgColor() == null || !(universalRvData instanceof ZTextViewItemRendererData)) {
                                // MultilineTextSnippetDataType1 and ZTextViewItemRendererData
                                // items likewise need a background color; anything else, a null
                                // item included, ends here as false.
                                result = false;
                                break;
                            }
                        }
                    }
                }
                result = true;
                break;
        }
        return Boolean.valueOf(result);
    }

    public final UniversalAdapter adapter;
}
