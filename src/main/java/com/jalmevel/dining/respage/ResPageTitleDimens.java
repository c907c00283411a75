/*
 * Function5 callback over adapter positions. For a TitleRvData whose bgColor is set, it yields a
 * Pair of pixel offsets, both read from the dimen_14 resource. For any other item it returns null.
 */
package com.jalmevel.dining.respage;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.utils.rv.data.TitleRvData;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

public final class ResPageTitleDimens implements Function5 {
    public final UniversalAdapter adapter;

    public ResPageTitleDimens(UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        HelperAdapter helperAdapter = this.adapter;
        // Only this first argument picks the item; the other four are just unboxed above, so each
        // must be a non-null value of its cast type.
        int intValue = ((Number) obj).intValue();
        Object item = ((UniversalAdapter) helperAdapter).getItem(intValue);
        UniversalRvData universalRvData = (UniversalRvData) item;
        boolean z = universalRvData instanceof TitleRvData;
        TitleRvData titleRvData = null;
        if (z) {
            if (z) {
                titleRvData = (TitleRvData) universalRvData;
            }
            // Example: a TitleRvData with a bgColor gives a Pair holding the same dimen_14 offset
            // twice. A null bgColor, or a non-title item, falls through to null.
            if (titleRvData != null && titleRvData.getBgColor() != null) {
                return new Pair(Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.dimen_14)),
                        Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.dimen_14)));
            }
        }
        return null;
    }
}
