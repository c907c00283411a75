/*
 * Five-argument callback that unboxes a position, three integers and a boolean, and looks up the
 * adapter item at that position; it returns null.
 */
package com.zomato.dining.search.view;

import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.jvm.functions.Function5;

public final class UniversalRvItemInvoker implements Function5 {
    public final UniversalAdapter adapter;

    public UniversalRvItemInvoker(UniversalAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each argument is unboxed, so a null or wrongly typed argument throws here.
        int intValue = (Integer) obj;
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        ((Integer) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        int spacing = HomeSpacingProvider.NO_SPACING;
        // The lookup result is not passed on; the method returns null for any input.
        UniversalRvData data = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, this.adapter.items);
        return null;
    }
}
