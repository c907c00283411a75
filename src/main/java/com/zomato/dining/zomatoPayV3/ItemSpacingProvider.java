/*
 * Computes the bottom spacing in pixels for the item at an adapter position. invoke looks at that
 * item and the next one, tests a chain of type pairs in a fixed order, and resolves the matching
 * dimension resource through ResourceUtils; the first match wins. When no pair matches, an item
 * with a positive bottom radius gets size18. Otherwise it falls back to the spacing
 * configuration's getGetBottomSpacingForPosition callback, or to sushi_spacing_page_side when that
 * callback is null.
 */
package com.zomato.dining.zomatoPayV3;

import com.zomato.android.zcommons.data.ActionButtonData;
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22;
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3;

import kotlin.jvm.functions.Function1;

public final class ItemSpacingProvider implements Function1 {
    public final UniversalAdapter adapter;
    public final UniversalSpacingConfiguration callbacks;

    public ItemSpacingProvider(UniversalSpacingConfiguration universalSpacingConfiguration, UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
        this.callbacks = universalSpacingConfiguration;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer valueOf;
        Integer position = (Integer) obj;
        int intValue = position;
        HelperAdapter helperAdapter = this.adapter;
        UniversalRvData universalRvData = (UniversalRvData) helperAdapter.getItem(intValue);
        // Position + 1 is read on every call, so at the last position the result depends on what
        // getItem returns for an index past the end.
        UniversalRvData universalRvData2 = (UniversalRvData) helperAdapter.getItem(intValue + 1);
        // An input-text type-3 item gets sushi_spacing_macro whatever follows it.
        if (universalRvData instanceof ZInputTextDataType3) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_macro));
        } else if ((universalRvData instanceof ZV2ImageTextSnippetDataType30) && (universalRvData2 instanceof SnippetConfigSeparatorType)) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.size18));
        } else if (universalRvData instanceof ZV2ImageTextSnippetDataType30) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_page_side));
        } else if ((universalRvData instanceof V2ImageTextSnippetDataType10) && (universalRvData2 instanceof V2ImageTextSnippetDataType10)) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_femto));
        } else if ((universalRvData2 instanceof V2ImageTextSnippetDataType10) && (universalRvData instanceof SnippetConfigSeparatorType)) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.size18));
        } else if (universalRvData instanceof V2ImageTextSnippetDataType10) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.size18));
        } else if ((universalRvData instanceof SnippetConfigSeparatorType) && (universalRvData2 instanceof ActionButtonData)) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.size_20));
        } else if ((universalRvData instanceof SnippetConfigSeparatorType) && (universalRvData2 instanceof V3ImageTextSnippetDataType22)) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_micro));
        } else if ((universalRvData instanceof V3ImageTextSnippetDataType22) && (universalRvData2 instanceof V3ImageTextSnippetDataType22)) {
            valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_micro));
        } else {
            HighlightDataHolder highlightDataHolder = universalRvData instanceof HighlightDataHolder ? (HighlightDataHolder) universalRvData : null;
            Float bottomRadius;
            float floatValue;
            // No holder or a null radius counts as 0, so only a positive radius picks size18.
            if (highlightDataHolder != null && (bottomRadius = highlightDataHolder.getBottomRadius()) != null) {
                floatValue = bottomRadius;
            } else {
                floatValue = 0.0f;
            }
            if (floatValue > 0.0f) {
                valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.size18));
            } else {
                Function1<Integer, Integer> function1 = this.callbacks.getGetBottomSpacingForPosition();
                if (function1 != null) {
                    // The callback's Number result is narrowed with intValue.
                    valueOf = Integer.valueOf(((Number) function1.invoke(position)).intValue());
                } else {
                    valueOf = Integer.valueOf(ResourceUtils.getDimensionPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_page_side));
                }
            }
        }
        return valueOf;
    }
}
