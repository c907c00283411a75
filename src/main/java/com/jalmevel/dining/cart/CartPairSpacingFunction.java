/*
 * Spacing callback for a UniversalAdapter list that uses only its first argument, an Integer
 * index, and ignores the other four. It returns a Pair of pixel offsets for
 * V3ImageTextSnippetDataType66 items, chosen by whether the items before and after are of that
 * type too, and null for every other item.
 */
package com.jalmevel.dining.cart;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

public final class CartPairSpacingFunction implements Function5 {
    public final UniversalAdapter adapter;

    public CartPairSpacingFunction(UniversalAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object number, Object itemWidth, Object screenWidth, Object totalItems, Object isHeader) {
        int index = (Integer) number;

        int state = CartSpacingConfigProvider.DEFAULT_SPACING;

        final HelperAdapter adapter = this.adapter;

        UniversalRvData current = (UniversalRvData) ViewUtils3.getListItemOrNull(index, adapter.items);

        ArrayList items = adapter.items;

        // A null neighbour fails instanceof, so it counts the same as a neighbour of another type.
        UniversalRvData previous = (UniversalRvData) ViewUtils3.getListItemOrNull(index - 1, items);

        UniversalRvData next = (UniversalRvData) ViewUtils3.getListItemOrNull(index + 1, items);

        boolean isCurrentV3 = current instanceof V3ImageTextSnippetDataType66;

        Object resultPair = null;

        // A lone type 66 item gets padding on both sides; the first and last of a run get it only on the outer side.
        if (isCurrentV3 && (!(next instanceof V3ImageTextSnippetDataType66)) && (!(previous instanceof V3ImageTextSnippetDataType66))) {
            // Example: in [other, 66, other] the middle item gets size_4 for both values.
            resultPair = new Pair<>(
                    Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.size_4)),
                    Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.size_4)));
        } else if (isCurrentV3 && (next instanceof V3ImageTextSnippetDataType66)) {
            // Tested before the previous-neighbour branch, so the middle of a run of three also
            // lands here: femto first, size_8 second.
            resultPair = new Pair<>(
                    Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_femto)),
                    Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.size_8)));
        } else if (isCurrentV3 && (previous instanceof V3ImageTextSnippetDataType66)) {
            // Only the last item of a run reaches this branch, since a type 66 next would have
            // matched above.
            resultPair = new Pair<>(
                    Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.size_8)),
                    Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_femto)));
        }

        // Null for any item that isn't type 66, including a null current.
        return resultPair;
    }
}
