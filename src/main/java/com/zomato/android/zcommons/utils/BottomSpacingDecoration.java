/*
 * Spacing predicate for a list of UniversalRvData: given an adapter position as an Integer, it
 * returns a Boolean telling whether the item there gets a spacing. The decision rests on the
 * item's type and, for some types, on its previous and next neighbours. The mode chosen at
 * construction picks one of two rule sets; mode 0 reads adapter items directly, while any other
 * mode null-checks the adapter before each read. A rule that does not match yields false, so
 * unmatched types get no spacing.
 */
package com.zomato.android.zcommons.utils;

import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.helper.CornerRadiusHelper;
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper;
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12;
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14;
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28;
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data;
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData;
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data;
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class BottomSpacingDecoration implements Function1 {
    public final UniversalAdapter adapter;
    /**
     * 0 selects the first rule set; any other value selects the second.
     */
    public final int mode;

    public BottomSpacingDecoration(UniversalAdapter universalAdapter, int i) {
        this.mode = i;
        this.adapter = universalAdapter;
    }

    // Decides from the item at the given position and its neighbours whether a spacing applies.
    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.mode) {
            case 0:
                // Mode 0 needs a non-null adapter; the neighbours at position minus one and
                // position plus one are read with getListItemOrNull and may be null.
                int intValue = ((Integer) obj).intValue();
                HelperAdapter helperAdapter = this.adapter;
                int i = intValue - 1;
                ArrayList arrayList = helperAdapter.items;
                UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(i, arrayList);
                UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue + 1, arrayList);
                // z starts false, so every path that does not set it explicitly yields false.
                z = false;
                // Because && binds tighter than ||, the separator case needs both neighbours to
                // match (a previous ImageTextSnippetDataType14 and a next
                // V2ImageTextSnippetDataType23), while RvDataHelper, CornerRadiusHelper and
                // TimelineDataType2 items pass on type alone.
                if (helperAdapter.getItem(intValue) instanceof RvDataHelper
                        || helperAdapter.getItem(intValue) instanceof SnippetConfigSeparatorType
                        && universalRvData instanceof ImageTextSnippetDataType14
                        && universalRvData2 instanceof V2ImageTextSnippetDataType23
                        || helperAdapter.getItem(intValue) instanceof CornerRadiusHelper
                        || helperAdapter.getItem(intValue) instanceof TimelineDataType2) {
                    // Type 12 and type 28 items, and type 8 items that carry layout config data,
                    // are excluded and keep z false.
                    boolean z2 = helperAdapter.getItem(intValue) instanceof ImageTextSnippetDataType12;
                    if (!z2 && !(helperAdapter.getItem(intValue) instanceof ImageTextSnippetDataType28)) {
                        Object item = helperAdapter.getItem(intValue);
                        ImageTextSnippetDataType8 obj2 = item instanceof ImageTextSnippetDataType8 ? (ImageTextSnippetDataType8) item : null;
                        if ((obj2 != null ? obj2.getLayoutConfigData() : null) == null) {
                            // A cart delivery instruction without a border returns false at once;
                            // one with a border falls through to the checks below.
                            if (helperAdapter.getItem(intValue) instanceof CartDeliveryInstructionData) {
                                Object cartItem = helperAdapter.getItem(intValue);
                                CartDeliveryInstructionData cartDeliveryInstructionData = cartItem instanceof CartDeliveryInstructionData ? (CartDeliveryInstructionData) cartItem : null;
                                if ((cartDeliveryInstructionData != null ? cartDeliveryInstructionData.getBorder() : null) == null) {
                                    return Boolean.valueOf(false);
                                }
                            }
                            // Header type 3 and type 62 items get no spacing; after a type 62
                            // item, a type 19 item gets none either, and every other item that
                            // reaches here gets it. Example: previous item type 62 and current
                            // item type 19 give false.
                            if (helperAdapter.getItem(intValue) instanceof SnippetHeaderType3Data) {
                                z = false;
                            } else if (helperAdapter.getItem(intValue) instanceof V2ImageTextSnippetDataType62) {
                                z = false;
                            } else if (universalRvData instanceof V2ImageTextSnippetDataType62) {
                                z = !(helperAdapter.getItem(intValue) instanceof V2ImageTextSnippetDataType19);
                            } else {
                                z = true;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            default:
                // The adapter is null-checked before each read, so this rule set can run without
                // an adapter.
                int intValue2 = ((Integer) obj).intValue();
                int i3 = intValue2 - 1;
                ArrayList arrayList2 = null;
                UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getListItemOrNull(i3, this.adapter != null ? this.adapter.items : null);
                UniversalRvData universalRvData4 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue2, this.adapter != null ? this.adapter.items : null);
                HelperAdapter helperAdapter2 = this.adapter;
                if (helperAdapter2 != null) {
                    arrayList2 = helperAdapter2.items;
                }
                UniversalRvData universalRvData5 = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue2 + 1, arrayList2);
                // V4 type 14 items decide by their own flag: every item except a first-row item
                // gets spacing.
                if (universalRvData4 instanceof V4ImageTextSnippetType14Data) {
                    return Boolean.valueOf(!((V4ImageTextSnippetType14Data) universalRvData4).isFirstRowItem());
                } else if (!(universalRvData4 instanceof V2ImageTextSnippetDataType59)
                        && !(universalRvData4 instanceof ExpandableFormSnippetType1Data)
                        && (universalRvData3 != null
                        || !(universalRvData4 instanceof V2ImageTextSnippetType79Data)
                        && !(universalRvData4 instanceof HorizontalSliderSnippetData))
                        && !(universalRvData4 instanceof TextFieldSnippetType6Data)) {
                    // Type 59, expandable form and text field type 6 items never reach this line,
                    // and neither do type 79 or horizontal slider items with no previous item;
                    // everything else gets spacing only if it is an RvDataHelper.
                    return Boolean.valueOf(universalRvData4 instanceof RvDataHelper);
                }
                // Example: a horizontal slider at position 0 with nothing before it lands here and
                // gets false.
                return Boolean.valueOf(false);
        }
    }
}
