/*
 * Computes a (start, end) pixel spacing pair for one adapter position and is used as a Kotlin
 * five-argument callback. Only the first argument, the position, matters; the other four are just
 * unboxed. Horizontal-list items get femto spacing on both sides. Other items get extra start
 * spacing only at position 0, and extra end spacing only at the last position, with the configured
 * end spacing everywhere else.
 */
package com.application.zomato.eduikit.tabsnippet.type1;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

public final class SpacingPairProvider implements Function5 {
    public final UniversalAdapter adapter;
    public final int endSpacing;

    public SpacingPairProvider(UniversalAdapter universalAdapter, int i) {
        this.adapter = universalAdapter;
        this.endSpacing = i;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object num, Object num2, Object num3, Object num4, Object bool) {
        boolean isLast;
        int intValue = ((Integer) num).intValue();
        ((Integer) num2).intValue();
        ((Integer) num3).intValue();
        ((Integer) num4).intValue();
        ((Boolean) bool).booleanValue();
        int spacing = TabSnippetSpacingProvider.DEFAULT_SPACING;
        HelperAdapter universalAdapter = this.adapter;
        // The item is fetched by position so its type can decide which spacing rule applies.
        UniversalRvData universalRvData = (UniversalRvData) universalAdapter.getItem(intValue);
        if (intValue == universalAdapter.getItemCount() - 1) {
            isLast = true;
        } else {
            isLast = false;
        }
        boolean isFirst = intValue == 0;
        int i = 0;
        // Nested horizontal lists override the first/last rules, so they get femto on both sides
        // even at position 0 or at the end.
        if (universalRvData instanceof HorizontalRvData) {
            int dimensionPixelOffset = ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto);
            int dimensionPixelOffset2 = ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto);
            return new Pair<>(Integer.valueOf(dimensionPixelOffset), Integer.valueOf(dimensionPixelOffset2));
        }
        if (isFirst) {
            i = AtomicContextHolder.getDimenOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra);
        }
        // Example with three items and endSpacing 8: position 0 gives (extra, 8), position 1 gives
        // (0, 8), and position 2 gives (0, extra). A single-item list gives (extra, extra).
        return new Pair<>(Integer.valueOf(i), Integer.valueOf(isLast ? AtomicContextHolder.getDimenOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra) : this.endSpacing));
    }
}
