/*
 * Supplies per-position predicates over a universal adapter's items: given a position, each
 * instance answers true or false from the type of the item there and, for two of the three rules,
 * a neighbouring item. Rule 0 is an exclusion list on the current item, rule 1 looks at the
 * current item and the one before it, and the remaining rule looks at the current item and the one
 * after it. The adapter is read on every call, so results follow the list as it changes.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel;
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2;
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.UiConstants;

import kotlin.jvm.functions.Function1;

import payments.zomato.paymentkit.common.PaymentItemSpacingDecoration;

public final class ItemDividerFilter implements Function1 {
    // Selects which per-position rule is applied to the adapter's items.
    public final int kind;

    public final UniversalAdapter rvAdapter;

    public ItemDividerFilter(UniversalAdapter universalAdapter, int i) {
        this.kind = i;
        this.rvAdapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        UniversalAdapter universalAdapter = this.rvAdapter;
        // The argument must be a boxed Integer position, and any other type fails the cast.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                int i2 = GenericHeaderSpacingProvider.PLACEHOLDER;
                UniversalRvData item = universalAdapter.getItem(intValue);
                // Gives true for every item except separators, plain images, type-12 image-text
                // items, type-4 videos, titles and horizontal lists; a checkbox item, for example,
                // gives true.
                if (!(item instanceof SnippetConfigSeparatorType) && !(item instanceof ZImageViewItemRendererData) && !(item instanceof ImageTextSnippetDataType12) && !(item instanceof VideoSnippetDataType4) && !(item instanceof TitleRvData) && !(item instanceof HorizontalRvData)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                int i3 = UiConstants.CLASS_INIT;
                // Any null returned by these lookups fails every instanceof test below, so a
                // missing neighbour never matches a pairing rule.
                UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue - 1, universalAdapter.items);
                UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, universalAdapter.items);
                // The only way a multiline text item matches is directly after a type-4 header.
                if ((universalRvData instanceof SnippetHeaderType4DataV2) && (universalRvData2 instanceof MultilineTextSnippetDataType1)) {
                    z = true;
                } else if ((universalRvData2 instanceof SnippetHeaderType4DataV2) || (universalRvData2 instanceof ZTipsSnippetDataType1) || (universalRvData2 instanceof V3ImageTextSnippetType8Data) || (universalRvData2 instanceof V2ImageTextSnippetType79Data) || (universalRvData2 instanceof ZTextViewItemRendererData) || (universalRvData2 instanceof TimelineDataType2) || ((universalRvData2 instanceof ImageTextSnippetDataType43) && intValue == 0) || (universalRvData2 instanceof TipsSnippetDataType2) || (((universalRvData instanceof SnippetHeaderType4DataV2) && (universalRvData2 instanceof TextSnippetType15Data)) || (universalRvData2 instanceof ImageTextSnippetDataType37) || (universalRvData2 instanceof ImageTextSnippetDataType48) || (universalRvData2 instanceof TabSnippetType6Data))) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                int i4 = PaymentItemSpacingDecoration.PLACEHOLDER;
                UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, universalAdapter.items);
                UniversalRvData universalRvData4 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, universalAdapter.items);
                // Six current types give true outright. A text view item gives true only when the
                // next item is a type-79 image-text item, and any other item, including a null
                // result, gives false.
                return Boolean.valueOf(universalRvData3 instanceof SnippetHeaderType4DataV2 ? true : universalRvData3 instanceof V2ImageTextSnippetType79Data ? true : universalRvData3 instanceof TextButtonSnippetDataType3 ? true : universalRvData3 instanceof CheckBoxModel ? true : universalRvData3 instanceof ProgressSnippetType1Data ? true : universalRvData3 instanceof ImageTextSnippetDataType37 ? true : (universalRvData3 instanceof ZTextViewItemRendererData) && (universalRvData4 instanceof V2ImageTextSnippetType79Data));
        }
    }
}
