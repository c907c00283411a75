/*
 * Returns the pixel spacing between the previous item and the item at a position in a
 * UniversalAdapter list, based on the types of both items. Item selections, icon-text type 1
 * snippets and text separators each get their own rule. For any other item type, and for an
 * icon-text type 1 snippet not preceded by an item selection, the result is setAct.
 */
package com.zomato.chatsdk.activities.helpers;

import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data;
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData;
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class SeparatorHeightFunction implements Function1 {
    public final UniversalAdapter getAct;
    /**
     * Pixel value returned when no type rule applies.
     */
    public final int setAct;

    public SeparatorHeightFunction(UniversalAdapter universalAdapter, int i) {
        this.getAct = universalAdapter;
        this.setAct = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int dimenRes;
        int spacing;
        int position = (Integer) obj;
        int defaultKey = SpacingConfigProvider.defaultKey;
        HelperAdapter helperAdapter = this.getAct;
        UniversalRvData listItemOrNull = (UniversalRvData) ViewUtils3.getListItemOrNull(position, helperAdapter.items);
        // Previous item; a null result, for example one returned when no item exists at position -
        // 1, matches none of the type checks below.
        UniversalRvData listItemOrNull2 = (UniversalRvData) ViewUtils3.getListItemOrNull(position - 1, helperAdapter.items);
        // Item selections always get dimen_10, whatever precedes them.
        if (listItemOrNull instanceof ItemSelectionV2Data) {
            return ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.dimen_10);
        }
        if (!(listItemOrNull instanceof ZIconTextSnippetType1Data)) {
            // A text separator gets sushi_spacing_base after an icon-text snippet and dimen_10
            // after anything else.
            if (listItemOrNull instanceof ZSeparatorWithTextData) {
                if (listItemOrNull2 instanceof ZIconTextSnippetType1Data) {
                    dimenRes = R.dimen.sushi_spacing_base;
                } else {
                    dimenRes = R.dimen.dimen_10;
                }
                return ChatUiKitInitializer.getDimensionPixelOffset(dimenRes);
            }
            return Integer.valueOf(this.setAct);
        }
        // An icon-text snippet directly after an item selection gets sushi_spacing_loose. For
        // example, with items [ItemSelectionV2Data, ZIconTextSnippetType1Data], position 1 gives
        // loose spacing; otherwise it gets setAct.
        if (listItemOrNull2 instanceof ItemSelectionV2Data) {
            spacing = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_loose);
            return spacing;
        }
        spacing = this.setAct;
        return spacing;
    }
}
