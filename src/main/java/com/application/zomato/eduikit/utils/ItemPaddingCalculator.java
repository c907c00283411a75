/*
 * Kotlin Function5 that computes an adapter item's start and end padding as a Pair of pixel
 * values, keyed by the position in its first argument. Variant 0 reads outer and inner spacing
 * from items that implement SpacingProvider and sums them per side. It overrides that sum for
 * horizontal lists and for a fixed set of snippet types. Any other variant looks up the current
 * and next items and returns null, so callers of that variant must handle a null result.
 */
package com.application.zomato.eduikit.utils;

import com.application.zomato.eduikit.base.SpacingProvider;
import com.application.zomato.eduikit.filters.DTFilterData;
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData;
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1;
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1;
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1;
import com.application.zomato.eduikit.viewpager.PagerCarouselData;
import com.jalmevel.dining.bottomSheet.genericBottomSheet.GenericSheetSpacingProvider;
import com.zomato.commons.helpers.HelperUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;
import ticketnew.android.ui.R;

public final class ItemPaddingCalculator implements Function5 {
    // Selects which padding rule this instance applies.
    public final int variant;
    /**
     * Variant 0 calls getItem on it directly, so it must be non-null there; the default variant
     * checks for null first.
     */
    public final UniversalAdapter adapter;

    public ItemPaddingCalculator(UniversalAdapter adapter, int i) {
        this.variant = i;
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        HelperAdapter adapter = this.adapter;
        SpacingProvider spacingProvider = null;
        // The getClass calls below throw NullPointerException for a null argument, so callers must
        // pass all four remaining arguments, not just the position.
        int iIntValue = (Integer) obj;
        ((Integer) obj2).getClass();
        ((Integer) obj3).getClass();
        ((Integer) obj4).getClass();
        ((Boolean) obj5).getClass();
        switch (this.variant) {
            case 0:
                // An item that does not implement SpacingProvider gets zero for every spacing part
                // below.
                UniversalRvData universalRvData = (UniversalRvData) adapter.getItem(iIntValue);
                boolean z = universalRvData instanceof SpacingProvider;
                SpacingProvider spacingProvider2 = z ? (SpacingProvider) universalRvData : null;
                ItemSpacing outerSpacing;
                Integer outerStartValue;
                int outerStart;
                // Each side part falls back to 0 when the provider, its ItemSpacing or that
                // specific side is null.
                if (spacingProvider2 != null && (outerSpacing = spacingProvider2.getOuterSpacing()) != null
                        && (outerStartValue = outerSpacing.getStart()) != null) {
                    outerStart = outerStartValue;
                } else {
                    outerStart = 0;
                }
                SpacingProvider spacingProvider3 = z ? (SpacingProvider) universalRvData : null;
                ItemSpacing innerSpacing;
                Integer innerStartValue;
                int innerStart;
                if (spacingProvider3 != null && (innerSpacing = spacingProvider3.getInnerSpacing()) != null
                        && (innerStartValue = innerSpacing.getStart()) != null) {
                    innerStart = innerStartValue;
                } else {
                    innerStart = 0;
                }
                // Example: an outer start of 8 and an inner start of 4 give a start of 12.
                int start = innerStart + outerStart;
                SpacingProvider spacingProvider4 = z ? (SpacingProvider) universalRvData : null;
                ItemSpacing outerSpacing2;
                Integer outerEndValue;
                int outerEnd;
                if (spacingProvider4 != null && (outerSpacing2 = spacingProvider4.getOuterSpacing()) != null
                        && (outerEndValue = outerSpacing2.getEnd()) != null) {
                    outerEnd = outerEndValue;
                } else {
                    outerEnd = 0;
                }
                if (z) {
                    spacingProvider = (SpacingProvider) universalRvData;
                }
                int innerEnd = 0;
                if (spacingProvider != null) {
                    ItemSpacing innerSpacing2 = spacingProvider.getInnerSpacing();
                    if (innerSpacing2 != null) {
                        Integer innerEndValue = innerSpacing2.getEnd();
                        if (innerEndValue != null) {
                            innerEnd = innerEndValue;
                        }
                    }
                }
                // The end is the matching sum; for example, an outer end of 8 with no inner
                // spacing gives 8.
                int end = innerEnd + outerEnd;
                // Horizontal lists keep only their outer spacing and drop the inner part: with an
                // outer start of 8 and an inner start of 4, the start is 8, not 12.
                if (universalRvData instanceof HorizontalRvData) {
                    return new Pair<>(Integer.valueOf(outerStart), Integer.valueOf(outerEnd));
                }
                // These snippet types get femto spacing on both sides instead of their own spacing.
                if ((universalRvData instanceof PagerCarouselData) || (universalRvData instanceof DTFilterData)
                        || (universalRvData instanceof TabLayoutSnippetDataType1)
                        || (universalRvData instanceof TabLayoutSnippetScrollableDataType1)
                        || (universalRvData instanceof SnippetBgImageData) || (universalRvData instanceof DTTabSnippetDataType1)) {
                    // This check runs after the HorizontalRvData check, so an item matching both
                    // would take the outer-only pair instead.
                    return new Pair<>(Integer.valueOf(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)),
                            Integer.valueOf(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)));
                }
                // Default case: inner plus outer on each side, which is (0, 0) for items without a
                // SpacingProvider.
                return new Pair<>(Integer.valueOf(start), Integer.valueOf(end));
            default:
                // Reads the item at the position and the one after it; the result is null whatever
                // they hold.
                UniversalRvData current = (UniversalRvData) HelperUtils.getOrNull(iIntValue, adapter != null ? adapter.items : null);
                ArrayList list = adapter != null ? adapter.items : null;
                UniversalRvData next = (UniversalRvData) HelperUtils.getOrNull(iIntValue + 1, list);
                return null;
        }
    }
}
