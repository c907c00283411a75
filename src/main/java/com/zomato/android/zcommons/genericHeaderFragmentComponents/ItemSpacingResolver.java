/*
 * Provides per-position rules over a universal adapter's items: two answer a yes/no question and
 * one returns a spacing size in pixels. Kind picks the rule. Rules 0 and 1 judge the item at the
 * position against the item after it, and the remaining rule maps the item's type to one of four
 * dimension resources. The adapter's list is read on each call, so results track later changes to
 * it.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.textfield.TextFieldType2Data;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel;
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData;
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData;
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.UiConstants;

import kotlin.jvm.functions.Function1;

import payments.zomato.paymentkit.common.PaymentItemSpacingDecoration;

import ticketnew.android.ui.R;

public final class ItemSpacingResolver implements Function1 {
    // Selects which per-position rule is applied to the adapter's items.
    public final int kind;

    public final UniversalAdapter rvAdapter;

    public ItemSpacingResolver(UniversalAdapter universalAdapter, int i) {
        this.kind = i;
        this.rvAdapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        UniversalAdapter universalAdapter = this.rvAdapter;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                int i2 = GenericHeaderSpacingProvider.PLACEHOLDER;
                UniversalRvData item = universalAdapter.getItem(intValue);
                UniversalRvData nextItem = universalAdapter.getItem(intValue + 1);
                // Gives true unless two type-12 image-text items sit next to each other, the item
                // is a separator, or it is the last item; with 5 items, position 4 gives false.
                if ((!(item instanceof ImageTextSnippetDataType12) || !(nextItem instanceof ImageTextSnippetDataType12)) && !(item instanceof SnippetConfigSeparatorType) && intValue != universalAdapter.getItemCount() - 1) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                int i3 = UiConstants.CLASS_INIT;
                UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, universalAdapter.items);
                UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, universalAdapter.items);
                // Rule 1 is a negated list: it gives true unless the item is one of five blocking
                // types (type-77 image-text, horizontal snap list, text field, empty snippet,
                // type-5 section header) or forms one of three pairs with the next item: separator
                // then text view, type-19 image-text then transaction tabs, or order history then
                // empty snippet.
                if (!(((universalRvData instanceof SnippetConfigSeparatorType) && (universalRvData2 instanceof ZTextViewItemRendererData)) || ((universalRvData instanceof V2ImageTextSnippetDataType19) && (universalRvData2 instanceof TransactionTabsData)) || (universalRvData instanceof V3ImageTextSnippetDataType77) || (universalRvData instanceof HorizontalSnapRvData) || (universalRvData instanceof TextFieldType2Data) || ((universalRvData instanceof ZOrderHistorySnippetType1Data) && (universalRvData2 instanceof EmptySnippetData)) || (universalRvData instanceof EmptySnippetData) || (universalRvData instanceof SectionHeaderType5Data))) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                int i4 = PaymentItemSpacingDecoration.PLACEHOLDER;
                UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, universalAdapter.items);
                boolean z2 = universalRvData3 instanceof SnippetHeaderType4DataV2;
                // Page-side spacing is the default for any type not listed below, including a null
                // item.
                int i5 = R.dimen.sushi_spacing_page_side;
                // Type-4 headers and progress items share the extra spacing, checkboxes get base
                // spacing, and type-37 image-text items get loose spacing.
                if (z2) {
                    i5 = R.dimen.sushi_spacing_extra;
                } else if (universalRvData3 instanceof CheckBoxModel) {
                    i5 = R.dimen.sushi_spacing_base;
                } else if (universalRvData3 instanceof ProgressSnippetType1Data) {
                    i5 = R.dimen.sushi_spacing_extra;
                } else if (universalRvData3 instanceof ImageTextSnippetDataType37) {
                    i5 = R.dimen.sushi_spacing_loose;
                }
                // The chosen dimension resource is turned into a pixel offset through
                // ResourceUtils and boxed as an Integer.
                return Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(i5));
        }
    }
}
