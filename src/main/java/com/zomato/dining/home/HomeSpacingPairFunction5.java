/*
 * Looks up the adapter item at the index given as the first argument and maps it to a pair of
 * pixel spacings. Info rail type 5 items with a background colour or gradient get a (0, 0) pair.
 * Type 29 snippets get base and macro in an order set by the second argument. Anything else,
 * including an uncoloured info rail, yields null. The last three arguments are only cast and
 * unboxed, so they must be Integer, Integer and Boolean.
 */
package com.zomato.dining.home;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29;
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

import ticketnew.android.ui.R;

public final class HomeSpacingPairFunction5 implements Function5 {
    public final UniversalAdapter adapter;

    public HomeSpacingPairFunction5(UniversalAdapter adapter) {
        this.adapter = adapter;
    }

    // Returns a pair of spacings for the item at the given position, or null.
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int itemIndex = ((Integer) obj).intValue();
        // A value of 0 orders the type 29 pair as (base, macro); any other value gives (macro,
        // base).
        int intValue = ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        ((Integer) obj4).intValue();
        ((Boolean) obj5).booleanValue();
        DiningHomeSpacingProvider.DiningHomeSpacingUtils diningHomeSpacingUtils = DiningHomeSpacingProvider.helper;
        // A null item fails both instanceof tests below and yields null.
        Object listItemOrNull = ViewUtils3.getListItemOrNull(itemIndex, this.adapter.items);
        if ((listItemOrNull instanceof InfoRailType5Data)) {
            if (((InfoRailType5Data) listItemOrNull).getBgColor() != null || ((InfoRailType5Data) listItemOrNull).getGradientColorData() != null) {
                return new Pair(0, 0);
            }
            return null;
        } else if ((listItemOrNull instanceof ImageTextSnippetDataType29)) {
            return intValue == 0 ? new Pair(Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base)), Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro))) : new Pair(Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro)), Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base)));
        } else {
            return null;
        }
    }
}
