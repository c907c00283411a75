/*
 * Computes a pair of spacing values for a list item from its adapter position. Items that are
 * HorizontalRvData get the femto dimension for both values. Other items get the extra dimension at
 * the outer edges, and trailingSpacing as the second value for every item but the last.
 */
package com.application.zomato.eduikit.filters;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

public final class SpacingPairFunction implements Function5 {
    public final UniversalAdapter adapter;
    public final int trailingSpacing;

    public SpacingPairFunction(UniversalAdapter adapter, int trailingSpacing) {
        this.adapter = adapter;
        this.trailingSpacing = trailingSpacing;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Only the first argument, the position, is used. The other four are cast and
        // dereferenced, so a null or wrongly typed argument still throws.
        int intValue = (Integer) obj;
        ((Integer) obj2).getClass();
        ((Integer) obj3).getClass();
        ((Integer) obj4).getClass();
        ((Boolean) obj5).getClass();
        // Triggers class initialization of the spacing provider.
        int initTrigger = FilterSpacingProvider.DEFAULT_SPACING;
        HelperAdapter helperAdapter = this.adapter;
        UniversalRvData item = (UniversalRvData) helperAdapter.getItem(intValue);
        int isFirst = 1;
        // With three items, position 0 gives (extra, trailingSpacing), position 1 gives (0,
        // trailingSpacing) and position 2 gives (0, extra). With one item, position 0 is both
        // first and last and gets extra for both values.
        int isLast = intValue == helperAdapter.getItemCount() + (-1) ? 1 : 0;
        if (intValue != 0) {
            isFirst = 0;
        }
        // This check comes before the first and last rule, so a HorizontalRvData at either end
        // still gets femto for both values.
        if (item instanceof HorizontalRvData) {
            return new Pair(Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)), Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)));
        }
        return new Pair(Integer.valueOf(isFirst != 0 ? AtomicContextHolder.getDimenOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra) : 0), Integer.valueOf(isLast != 0 ? AtomicContextHolder.getDimenOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra) : this.trailingSpacing));
    }
}
