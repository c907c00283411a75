/*
 * Kotlin five-argument callback tied to one adapter: it reads the index from the first argument,
 * fetches the adapter items at that index and the next, and always returns null.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet;

import com.zomato.commons.helpers.HelperUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function5;

public final class GenericFormChangeHandler implements Function5 {
    public final UniversalAdapter adapter;

    public GenericFormChangeHandler(UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int defaultValue;
        // Only this first Integer is kept; the other arguments are still cast, so a null or
        // wrongly typed argument throws.
        int intValue = (Integer) obj;
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        ((Integer) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        defaultValue = GenericFormSpacingProvider.defaultValue;
        HelperAdapter helperAdapter = this.adapter;
        // Without an adapter, a null list is passed in place of the items.
        UniversalRvData item = (UniversalRvData) HelperUtils.getOrNull(intValue, helperAdapter != null ? helperAdapter.items : null);
        ArrayList items = helperAdapter != null ? helperAdapter.items : null;
        UniversalRvData nextItem = (UniversalRvData) HelperUtils.getOrNull(intValue + 1, items);
        return null;
    }
}
