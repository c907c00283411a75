/*
 * Computes the top spacing, in pixels, for the recycler item at a given adapter position. It picks
 * a dimension resource from the item's type, its position and the item that follows it. The
 * adapter and the spacing configuration are fixed at construction. Each invoke looks items up by
 * position and tries its rules in a fixed order: header snippets first, then the first position,
 * then items with a positive top radius, then the configuration's own per-position function, and
 * finally a page-side default.
 */
package com.zomato.dining.zomatoPayV3;

import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;

import kotlin.jvm.functions.Function1;

public final class ItemSpacingProvider2 implements Function1 {
    /**
     * Supplies an optional per-position top-spacing function, which is consulted only when none of
     * the earlier rules in invoke applies.
     */
    public final UniversalSpacingConfiguration host;
    /**
     * Items are looked up here by position, together with their neighbours on either side.
     */
    public final UniversalAdapter adapter;

    public ItemSpacingProvider2(UniversalSpacingConfiguration universalSpacingConfiguration, UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
        this.host = universalSpacingConfiguration;
    }

    // Returns the spacing in pixels for the item at the given adapter position.
    @Override
    public final Object invoke(Object value) {
        // The argument must be an Integer. It is unboxed for the index arithmetic, while the boxed
        // value is what gets passed on to the configuration's function.
        Integer position = (Integer) value;
        int number = position;
        int defaultSpacing = PaySpacingConfigurationProvider.DEFAULT_SPACING;
        HelperAdapter helperAdapter = this.adapter;
        UniversalRvData currentItem = (UniversalRvData) helperAdapter.getItem(number);
        UniversalRvData previousItem = (UniversalRvData) helperAdapter.getItem(number - 1);
        UniversalRvData nextItem = (UniversalRvData) helperAdapter.getItem(number + 1);
        int spacing;
        // For a header snippet, the rule is this: at position 3 followed by a plain item it gets
        // size_32, but at position 0, or when a HorizontalRvData follows it, it gets the femto
        // spacing.
        if (currentItem instanceof SnippetHeaderType4DataV2) {
            spacing = !(nextItem instanceof HorizontalRvData) && number != 0
                    ? ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.size_32)
                    : ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_femto);
        } else if (number == 0) {
            // Any non-header item at position 0 gets size_12, whatever its radius or the
            // configuration says.
            spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.size_12);
        } else {
            // Items that are not HighlightDataHolder are treated as having a radius of 0.
            HighlightDataHolder highlightDataHolder = currentItem instanceof HighlightDataHolder ? (HighlightDataHolder) currentItem : null;
            Float topRadius;
            float radius;
            // A holder whose top radius is null also counts as radius 0.
            if (highlightDataHolder != null && (topRadius = highlightDataHolder.getTopRadius()) != null) {
                radius = topRadius;
            } else {
                radius = 0.0f;
            }
            // Any positive top radius, for example 8f, selects size18 and bypasses the
            // configuration's function.
            if (radius > 0.0f) {
                spacing = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.size18);
            } else {
                // Without a configured function, the spacing falls back to the page-side
                // dimension.
                Function1<Integer, Integer> customSpacing = this.host.getGetTopSpacingForPosition();
                spacing = customSpacing != null ? ((Number) customSpacing.invoke(position)).intValue()
                        : ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_page_side);
            }
        }
        // The int is boxed to an Integer, because Function1 returns Object.
        return spacing;
    }
}
