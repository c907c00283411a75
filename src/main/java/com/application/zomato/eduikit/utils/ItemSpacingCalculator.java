/*
 * Kotlin Function1 over adapter positions whose variant selects one of four spacing rules for
 * items in a UniversalAdapter. Variant 0 returns a top spacing: outer top plus inner top from a
 * SpacingProvider, each defaulting to the femto dimension. Variant 1 answers whether an item is
 * not an EmptySnippetData. Variant 2 picks a pixel spacing from the current item's type and bottom
 * radius. Any other variant answers true for separator messages and false for chat windows. The
 * return type is Integer or Boolean depending on the variant, so each instance must be paired with
 * the matching use.
 */
package com.application.zomato.eduikit.utils;

import com.application.zomato.eduikit.base.SpacingProvider;
import com.jalmevel.dining.tableBooking.TableBookingSpacingConfiguration;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.SnippetsSpacingConfig;
import com.zomato.chatsdk.chatuikit.data.ChatWindowData;
import com.zomato.chatsdk.chatuikit.data.SeparatorMessageType1Data;
import com.zomato.chatsdk.chatuikit.helpers.ChatSpacingProvider;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder;
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData;
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import ticketnew.android.ui.R;

public final class ItemSpacingCalculator implements Function1 {
    // Selects which spacing rule this instance applies.
    public final int variant;
    /**
     * Every variant reads it without a null check, so it must be non-null.
     */
    public final UniversalAdapter adapter;

    public ItemSpacingCalculator(UniversalAdapter adapter, int i) {
        this.variant = i;
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ItemSpacing outerSpacing;
        Integer top;
        ItemSpacing innerSpacing2;
        Integer top2;
        HelperAdapter adapter = this.adapter;
        int iIntValue = (Integer) obj;
        switch (this.variant) {
            case 0:
                UniversalRvData universalRvData = (UniversalRvData) adapter.getItem(iIntValue);
                boolean z = universalRvData instanceof SpacingProvider;
                SpacingProvider spacingProvider = null;
                SpacingProvider spacingProvider2 = z ? (SpacingProvider) universalRvData : null;
                // Falls back to sushi_spacing_femto when the item has no SpacingProvider, no outer
                // spacing or no top value, unlike the zero defaults in ItemPaddingCalculator.
                if (spacingProvider2 == null || (outerSpacing = spacingProvider2.getOuterSpacing()) == null || (top = outerSpacing.getTop()) == null) {
                    top = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto);
                }
                int iIntValue2 = top.intValue();
                if (z) {
                    spacingProvider = (SpacingProvider) universalRvData;
                }
                if (spacingProvider == null || (innerSpacing2 = spacingProvider.getInnerSpacing()) == null || (top2 = innerSpacing2.getTop()) == null) {
                    top2 = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto);
                }
                // Example: an item without a SpacingProvider gets twice the femto size, since both
                // halves default; an outer top of 8 with no inner spacing gives 8 plus femto.
                return Integer.valueOf(iIntValue2 + top2.intValue());
            case 1:
                TableBookingSpacingConfiguration.Companion companion = TableBookingSpacingConfiguration.Companion;
                UniversalRvData objR = (UniversalRvData) adapter.getItem(iIntValue);
                ArrayList items = adapter.items;
                UniversalRvData objR2 = (UniversalRvData) HelperUtils.getOrNull(iIntValue - 1, items);
                UniversalRvData objR3 = (UniversalRvData) HelperUtils.getOrNull(iIntValue + 1, items);
                // The neighbours are read, but only the current item decides: the result is true
                // for anything that is not an EmptySnippetData, and a null item also yields true.
                return Boolean.valueOf(!(objR instanceof EmptySnippetData));
            case 2:
                UniversalRvData universalRvData2 = (UniversalRvData) ViewUtils3.getOrNull(iIntValue, adapter.items);
                UniversalRvData universalRvData3 = (UniversalRvData) ViewUtils3.getOrNull(iIntValue + 1, adapter.items);
                int spacing;
                // Checks run in order and the first match wins: a horizontal list whose first
                // entry is an InfoRailType4Data gets macro spacing before any later type test
                // applies.
                if (universalRvData2 instanceof HorizontalListData
                        && ViewUtils3.getOrNull(0, ((HorizontalListData) universalRvData2).getHorizontalListItems()) instanceof InfoRailType4Data) {
                    spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro);
                } else if (universalRvData2 instanceof MultilineTextSnippetDataType5) {
                    spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
                } else if (universalRvData2 instanceof ZButtonItemRendererData) {
                    spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side);
                } else {
                    // For items exposing a bottom radius, a radius above zero (for example 12)
                    // selects sushi_spacing_loose; zero, negative or null falls back to
                    // sushi_spacing_page_side, which is also the result for every unmatched type.
                    HighlightDataHolder highlightDataHolder = universalRvData2 instanceof HighlightDataHolder ? (HighlightDataHolder) universalRvData2 : null;
                    if (highlightDataHolder != null) {
                        Number bottomRadius = highlightDataHolder.getBottomRadius();
                        if (bottomRadius != null && bottomRadius.floatValue() > 0.0f) {
                            spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose);
                        } else {
                            spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side);
                        }
                    } else {
                        spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side);
                    }
                }
                return Integer.valueOf(spacing);
            default:
                // SeparatorMessageType1Data is tested first, so it yields true even if it were
                // also a ChatWindowData; every other item, including null, yields true unless it
                // is a ChatWindowData.
                UniversalRvData objR4 = (UniversalRvData) adapter.getItem(iIntValue);
                if (objR4 instanceof SeparatorMessageType1Data) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(!(objR4 instanceof ChatWindowData));
        }
    }
}
