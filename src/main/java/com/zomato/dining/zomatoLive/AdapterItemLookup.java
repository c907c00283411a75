/*
 * Five-argument callback that reads its first argument as an adapter position and fetches the item
 * at that position with ViewUtils3.getListItemOrNull. The other four arguments are ignored and it
 * returns null.
 */
package com.zomato.dining.zomatoLive;

import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.jvm.functions.Function5;

public final class AdapterItemLookup implements Function5 {

    public final UniversalAdapter adapter;

    public AdapterItemLookup(UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = ((Integer) obj).intValue();
        UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, this.adapter.items);
        return null;
    }
}
