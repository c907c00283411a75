/*
 * Gives a per-position pixel spacing for a UniversalAdapter list, with the variant picking the
 * rule. Variant 0 uses the item's own ItemSpacing bottom value, converted from dp, and falls back
 * to sushi_spacing_femto. Every other variant gives the text-like snippet types, and a type 30
 * snippet that has a border colour, sushi_spacing_base. All remaining items get
 * sushi_spacing_extra.
 */
package com.zomato.chatsdk.activities.helpers;

import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.dining.zomatoPayV3.PaySpacingConfigurationProvider;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetDataType2;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class SnippetSpacingFunction implements Function1 {
    /**
     * 0 selects the ItemSpacing rule; any other value selects the type-based rule.
     */
    public final int variant;
    public final UniversalAdapter getAct;

    public SnippetSpacingFunction(UniversalAdapter universalAdapter, int i) {
        this.variant = i;
        this.getAct = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        HelperAdapter act = this.getAct;
        int position = (Integer) obj;
        switch (this.variant) {
            case 0: {
                int chatFormSpacing = ChatFormSpacingProvider.DEFAULT_SPACING;
                BaseSnippetData baseSnippetData = null;
                // Variant 0 tolerates a null adapter by passing null items to getListItemOrNull.
                UniversalRvData listItemOrNull2 = (UniversalRvData) ViewUtils3.getListItemOrNull(position, act != null ? act.items : null);
                if (listItemOrNull2 instanceof BaseSnippetData) {
                    baseSnippetData = (BaseSnippetData) listItemOrNull2;
                }
                ItemSpacing itemSpacing;
                Integer bottom;
                int spacing;
                // Each link in the chain may be null, and any null falls back to femto spacing.
                // For example, a bottom of 8 becomes dpToPx(8), the pixel size of 8dp.
                if (baseSnippetData != null && (itemSpacing = baseSnippetData.getItemSpacing()) != null
                        && (bottom = itemSpacing.getBottom()) != null) {
                    spacing = ViewUtils2.dpToPx(bottom, null);
                } else {
                    spacing = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_femto);
                }
                return spacing;
            }
            default: {
                int payNetworkErrorDefaultSpacing = PaySpacingConfigurationProvider.DEFAULT_SPACING;
                // Reads through getItem rather than getListItemOrNull.
                UniversalRvData listItemOrNull = (UniversalRvData) act.getItem(position);
                // Text renderer, multiline type 1 and text button type 2 items get base spacing,
                // as does a type 30 snippet with a non-null border colour. Everything else gets
                // extra spacing, including a type 30 snippet without a border colour.
                return listItemOrNull instanceof ZTextViewItemRendererData ? ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) : listItemOrNull instanceof MultilineTextSnippetDataType1 ? ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) : listItemOrNull instanceof TextButtonSnippetDataType2 ? ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) : listItemOrNull instanceof ZV2ImageTextSnippetDataType30 && ((ZV2ImageTextSnippetDataType30) listItemOrNull).getBorderColor() != null ? ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) : ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra);
            }
        }
    }
}
