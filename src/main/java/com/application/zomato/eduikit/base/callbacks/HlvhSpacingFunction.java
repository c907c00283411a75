/*
 * Maps an item position to a spacing value, with kind picking the rule. With kind 0, target is a
 * function that yields a UniversalAdapter, and the result is the item's outer top plus its inner
 * top plus offset. With any other kind, target is a possibly null adapter, and the result is
 * offset whatever the position.
 */
package com.application.zomato.eduikit.base.callbacks;

import com.application.zomato.eduikit.base.SpacingProvider;
import com.zomato.android.zcommons.v2_filters.decorations.FiltersSpacingProvider;
import com.zomato.ui.atomiclib.snippets.ItemSpacing;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HlvhSpacingFunction implements Function1 {
    public final int kind;
    public final int offset;
    public final Object target;

    /**
     * The parameter order is target, offset, kind, which differs from the field order, so callers
     * must not swap the two ints.
     */
    public HlvhSpacingFunction(Object target, int offset, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object target = this.target;
        int kind = this.kind;
        int offset = this.offset;
        // The argument must be a non-null Integer holding the item position, or the cast throws.
        int intValue = ((Integer) obj).intValue();
        ArrayList arrayList = null;
        SpacingProvider spacingProvider = null;
        int innerTop = 0;
        switch (kind) {
            case 0:
                // The adapter is fetched fresh on every call, so the lookup uses the provider's
                // current adapter.
                UniversalAdapter universalAdapter = (UniversalAdapter) ((Function0) target).invoke();
                int outerTop = 0;
                UniversalRvData universalRvData = (UniversalRvData) universalAdapter.getItem(intValue);
                boolean isSpacingProvider = universalRvData instanceof SpacingProvider;
                SpacingProvider spacingProvider2 = isSpacingProvider ? (SpacingProvider) universalRvData : null;
                ItemSpacing outerSpacing;
                Integer top;
                // Outer top stays 0 when the item is not a SpacingProvider or when any link in the
                // chain is null; inner top below follows the same rule.
                if (spacingProvider2 != null && (outerSpacing = spacingProvider2.getOuterSpacing()) != null && (top = outerSpacing.getTop()) != null) {
                    outerTop = top.intValue();
                }
                if (isSpacingProvider) {
                    spacingProvider = (SpacingProvider) universalRvData;
                }
                ItemSpacing innerSpacing;
                Integer top2;
                if (spacingProvider != null && (innerSpacing = spacingProvider.getInnerSpacing()) != null && (top2 = innerSpacing.getTop()) != null) {
                    innerTop = top2.intValue();
                }
                // Example: outer top 8, inner top 4 and offset 2 gives 14.
                return Integer.valueOf(outerTop + innerTop + offset);
            default:
                // In this branch the adapter may be null; the null checks below keep that from
                // throwing.
                UniversalAdapter universalAdapter2 = (UniversalAdapter) target;
                int filtersValue = FiltersSpacingProvider.DEFAULT_VALUE;
                int previousPosition = intValue - 1;
                ArrayList<UniversalRvData> arrayList2 = universalAdapter2 != null ? universalAdapter2.items : null;
                ViewUtils3.getListItemOrNull(previousPosition, arrayList2);
                ViewUtils3.getListItemOrNull(intValue, universalAdapter2 != null ? universalAdapter2.items : null);
                if (universalAdapter2 != null) {
                    arrayList = universalAdapter2.items;
                }
                int nextPosition = intValue + 1;
                ViewUtils3.getListItemOrNull(nextPosition, arrayList);
                // The position never affects this branch's result; for example, offset 6 returns 6
                // for every item.
                return Integer.valueOf(offset);
        }
    }
}
