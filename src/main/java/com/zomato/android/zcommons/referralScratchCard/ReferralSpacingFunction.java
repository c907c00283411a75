/*
 * Answers a per-position question about list items, with the mode set at construction choosing the
 * rule. Mode 0 fetches the item through adapter.getItem and returns a Boolean decided by its type;
 * any other mode fetches it with ListUtils.getListItemOrNull from adapter.items and returns a
 * pixel offset taken from dimension resources. Both modes read the adapter at call time, so
 * answers follow the current list contents.
 */
package com.zomato.android.zcommons.referralScratchCard;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.dining.zomatoPayV3.statusPage.ZPayStatusSpacingProvider;
import com.zomato.ui.atomiclib.data.GameSnippetType1Data;
import com.zomato.ui.atomiclib.data.StickySnippetType1Data;
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder;
import com.zomato.ui.atomiclib.utils.ListUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40;
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;

import kotlin.jvm.functions.Function1;

public final class ReferralSpacingFunction implements Function1 {
    public final int mode;

    public ReferralSpacingFunction(UniversalAdapter universalAdapter, int i) {
        this.mode = i;
        this.adapter = universalAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int i = ScratchCardSpacingProvider.sentinelIndex;
                int intValue = ((Integer) obj).intValue();
                UniversalRvData universalRvData = (UniversalRvData) this.adapter.getItem(intValue);
                // InfoRailType9Data, V2ImageTextSnippetDataType40 and StickySnippetType1Data items
                // all fall through these nested checks to false.
                if (!(universalRvData instanceof InfoRailType9Data)) {
                    if (!(universalRvData instanceof V2ImageTextSnippetDataType40)) {
                        if (!(universalRvData instanceof StickySnippetType1Data)) {
                            if (universalRvData instanceof GameSnippetType1Data) {
                                // A game snippet counts only away from the top: at position 0 the
                                // answer is false, at position 2 it is true.
                                return Boolean.valueOf(intValue != 0);
                            } else if (!(universalRvData instanceof RvDataHelper) && !(universalRvData instanceof TitleRvData)) {
                                return Boolean.valueOf(universalRvData instanceof ZTextViewItemRendererData);
                            }
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            default:
                int i2 = ZPayStatusSpacingProvider.defaultSpacing;
                UniversalAdapter adapter = this.adapter;
                UniversalRvData universalRvData2 = (UniversalRvData) ListUtils.getListItemOrNull(((Integer) obj).intValue(), adapter.items);
                // Horizontal lists get the negative base spacing, checked before any background
                // rule.
                if (universalRvData2 instanceof HorizontalRvData) {
                    return ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base_negative);
                }
                boolean z2 = universalRvData2 instanceof BgColorHolder;
                // Each of the three nested checks asks for a background-colored item of one type;
                // only ImageTextSnippetDataType47, MultilineTextSnippetDataType1 and
                // ZTextViewItemRendererData items with a non-null background color get
                // sushi_spacing_extra.
                if (!z2 || ((BgColorHolder) universalRvData2).getBgColor() == null || !(universalRvData2 instanceof ImageTextSnippetDataType47)) {
                    if (!z2 || ((BgColorHolder) universalRvData2).getBgColor() == null || !(universalRvData2 instanceof MultilineTextSnippetDataType1)) {
                        if (!z2 || ((BgColorHolder) universalRvData2).getBgColor() == null || !(universalRvData2 instanceof ZTextViewItemRendererData)) {
                            // Everything else, including a null item or one of those types without
                            // a background color, gets sushi_spacing_page_side.
                            return ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_page_side);
                        }
                    }
                }
                return ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
        }
    }

    public final UniversalAdapter adapter;
}
