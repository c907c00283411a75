/*
 * Per-index callbacks for a UniversalAdapter list, bundled into one Function1 whose branch is
 * fixed by kind at construction. Every call casts its argument to Integer, so another type throws
 * ClassCastException. Case 1 derives a pixel offset from the item's own ItemSpacing top value,
 * falling back to the femto dimension, and returns it boxed. The default case answers from a type
 * test on the current item alone, ignoring its neighbours.
 */
package com.jalmevel.dining.cart;

import com.zomato.chatsdk.activities.helpers.ChatFormSpacingProvider;
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer;
import com.zomato.dining.zomatoPayV3.PaySpacingConfigurationProvider;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22;
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data;
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3;
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4;
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data;
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// kind picks the callback: 0 always answers true, 1 gives an item's top spacing,
// any other value tells whether an item is outside the listed snippet types.
public final class CartSpacingFunction implements Function1 {
    /**
     * Fixed per instance; 0 and 1 have their own branches and every other value, negative ones
     * included, takes the default.
     */
    public final int kind;
    /**
     * Only case 1 checks this for null; the other two branches read it directly.
     */
    public final UniversalAdapter adapter;

    public CartSpacingFunction(UniversalAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object number) {
        HelperAdapter adapter = this.adapter;
        int index = (Integer) number;
        switch (kind) {
            case 0: {
                int state = CartSpacingConfigProvider.DEFAULT_SPACING;
                UniversalRvData above = (UniversalRvData) ViewUtils3.getListItemOrNull(index - 1, adapter.items);
                ArrayList items = adapter.items;
                UniversalRvData current = (UniversalRvData) ViewUtils3.getListItemOrNull(index, items);
                UniversalRvData below = (UniversalRvData) ViewUtils3.getListItemOrNull(index + 1, items);
                // Returns TRUE for every index, whatever the items looked up above are.
                return Boolean.TRUE;
            }
            case 1: {
                int state = ChatFormSpacingProvider.DEFAULT_SPACING;
                // Unlike the other branches, a null adapter is tolerated here by passing a null
                // list.
                UniversalRvData current = (UniversalRvData) ViewUtils3.getListItemOrNull(index,
                        adapter != null ? adapter.items : null);

                BaseSnippetData snippetData = null;

                // Items that aren't BaseSnippetData, null included, leave snippetData null and
                // take the femto fallback.
                if (current instanceof BaseSnippetData) {
                    snippetData = (BaseSnippetData) current;
                }

                int result;

                if (snippetData == null) {
                    result = ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto);
                } else {
                    Integer itemSpacing = null;

                    // A missing ItemSpacing and a null top value both fall through to the same
                    // femto fallback.
                    ItemSpacing spacing = snippetData.getItemSpacing();

                    if (spacing != null) {
                        itemSpacing = spacing.getTop();
                    }

                    if (itemSpacing != null) {
                        // Only a non-null top value reaches dpToPx, whose result becomes the
                        // offset.
                        result = ViewUtils2.dpToPx(itemSpacing, null);
                    } else {
                        result = ChatUiKitInitializer.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto);
                    }
                }

                // Always an Integer from this branch, so callers of kind 1 can cast the result.
                return Integer.valueOf(result);
            }
            default: {
                int state = PaySpacingConfigurationProvider.DEFAULT_SPACING;
                // getItem is called with the raw index, with no range or null guard at this call.
                UniversalRvData current = (UniversalRvData) adapter.getItem(index);

                // && binds tighter than ||, so the type 30 test reads as one term: a type 30 item
                // is excluded only when its border colour is null. Example: a type 30 item with a
                // border colour, or a null item, matches nothing and yields true; a TitleRvData
                // item yields false.
                boolean result = !((current instanceof V2ImageTextSnippetDataType10)
                        || (current instanceof SnippetConfigSeparatorType)
                        || (current instanceof ZTipsSnippetDataType1)
                        || (current instanceof ZV2ImageTextSnippetDataType30) && ((ZV2ImageTextSnippetDataType30) current).getBorderColor() == null
                        || (current instanceof ZInputTextDataType3)
                        || (current instanceof TextSnippetType4Data)
                        || (current instanceof TitleRvData)
                        || (current instanceof HorizontalRvData)
                        || (current instanceof InputTextDataType4)
                        || (current instanceof ImageTextCheckBox3Data)
                        || (current instanceof ImageTextSnippetDataType13)
                        || (current instanceof ImageTextSnippetDataType40)
                        || (current instanceof PlanWidgetSnippetDataType4)
                        || (current instanceof V2ImageTextSnippetDataType72)
                        || (current instanceof V3ImageTextSnippetDataType22)
                        || (current instanceof InfoRailType14Data)
                        || (current instanceof TipsSnippetDataType3));

                // Boxed to Boolean because invoke returns Object.
                return result;
            }
        }
    }
}
