/*
 * Kotlin function object that, given an adapter position, answers whether the item there belongs
 * to a fixed set of snippet data types. The constructor's type value picks the rule: 0 tests only
 * the item at the position, and any other value tests that item together with the one before it.
 * Items are read from the adapter's items list on each call, so the answer follows the current
 * list contents.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui;

import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data;
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2;
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data;

import kotlin.jvm.functions.Function1;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data;

public final class ItemTypeCheckFunction implements Function1 {
    /**
     * Selects the rule in invoke; only 0 is distinct, and every other value takes the default
     * branch.
     */
    public final int type;

    public final UniversalAdapter adapter;

    /**
     * The adapter is held rather than its list, so later changes to its items are seen by later
     * calls.
     */
    public ItemTypeCheckFunction(UniversalAdapter universalAdapter, int i) {
        this.type = i;
        this.adapter = universalAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.type) {
            case 0:
                // The argument must be an Integer position; any other object fails the cast.
                int intValue = ((Integer) obj).intValue();
                UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, this.adapter.items);
                // A null lookup result fails every instanceof test, so a missing item gives false.
                if ((universalRvData instanceof TabSnippetType6Data) || (universalRvData instanceof HorizontalSnapRvData) || (universalRvData instanceof MultilineTextSnippetDataType1) || (universalRvData instanceof V3ImageTextSnippetType8Data) || (universalRvData instanceof V2ImageTextSnippetType79Data) || (universalRvData instanceof TimelineDataType2) || (universalRvData instanceof TextSnippetType15Data) || (universalRvData instanceof ImageTextSnippetDataType37) || (universalRvData instanceof ZTextViewItemRendererData)) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                int intValue2 = ((Integer) obj).intValue();
                // The previous item decides for some item types.
                UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue2 - 1, this.adapter.items);
                UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue2, this.adapter.items);
                // True when the current item is one of six types on its own, or a
                // PaymentSnippetType1Data after a V2ImageTextSnippetType79Data, a
                // TooltipSnippetType1Data after a PaymentSnippetType5Data, or a
                // TextSnippetType3Data after an ImageTextSnippetDataType43. Example:
                // PaymentSnippetType1Data at 3 with V2ImageTextSnippetType79Data at 2 gives true;
                // with any other item at 2 it gives false.
                return Boolean.valueOf((universalRvData3 instanceof SnippetHeaderType4DataV2) || (universalRvData3 instanceof V2ImageTextSnippetType79Data) || ((universalRvData3 instanceof PaymentSnippetType1Data) && (universalRvData2 instanceof V2ImageTextSnippetType79Data)) || (((universalRvData3 instanceof TooltipSnippetType1Data) && (universalRvData2 instanceof PaymentSnippetType5Data)) || (universalRvData3 instanceof ZTextViewItemRendererData) || (universalRvData3 instanceof ImageTextSnippetDataType37) || (universalRvData3 instanceof TextButtonSnippetDataType3) || (universalRvData3 instanceof CheckBoxModel) || ((universalRvData3 instanceof TextSnippetType3Data) && (universalRvData2 instanceof ImageTextSnippetDataType43))));
        }
    }
}
