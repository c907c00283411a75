/*
 * Supplies a pair of pixel values for an item in a UniversalAdapter list, chosen by where an index
 * falls in a run: first, last or in between. Only ZV2ImageTextSnippetDataType27 items get a pair;
 * any other item, or a position with no item, gets null.
 */
package com.zomato.android.zcommons.utils;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

public final class CornerRadiusProvider implements Function5 {
    public final UniversalAdapter adapter;

    public CornerRadiusProvider(UniversalAdapter universalAdapter) {
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // obj to obj4 must be Integers; obj5 must be a Boolean, which is only cast (throwing if it
        // is null or of another type) and is not otherwise read.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        int intValue3 = ((Integer) obj3).intValue();
        int intValue4 = ((Integer) obj4).intValue();
        ((Boolean) obj5).getClass();
        UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, this.adapter.items);
        if (!(universalRvData instanceof ZV2ImageTextSnippetDataType27)) {
            return null;
        }
        int dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base);
        int dimensionPixelOffset32 = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.pancake_radius);
        // Index 0 puts the base spacing first, the index equal to obj4 minus obj3 puts it second,
        // and all others get the radius in both slots. Example: obj3 = 1 and obj4 = 5 give index 0
        // → (base, radius), 4 → (radius, base), 2 → (radius, radius). When obj4 equals obj3, index
        // 0 takes the first branch.
        if (intValue2 == 0) {
            return new Pair(Integer.valueOf(dimensionPixelOffset3), Integer.valueOf(dimensionPixelOffset32));
        } else if (intValue2 == intValue4 - intValue3) {
            return new Pair(Integer.valueOf(dimensionPixelOffset32), Integer.valueOf(dimensionPixelOffset3));
        } else {
            return new Pair(Integer.valueOf(dimensionPixelOffset32), Integer.valueOf(dimensionPixelOffset32));
        }
    }
}
