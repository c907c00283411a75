/*
 * Produces an optional pair of pixel spacings for a list position, with the variant number
 * choosing the rule. Variant 0 checks whether the item and its neighbours are
 * V3ImageTextSnippetDataType66 snippets and returns a pair of dimensions that depends on the
 * item's place in a run of them; any other item gets null. The default variant returns null for
 * every position. Of the five arguments, only the first, the position, is read.
 */
package com.zomato.cartkit.genericcartV2;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.dining.zomatoLive.ConfigurableSpacingProvider;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function5;

public final class CartSnippetSpacingPair implements Function5 {
    public final int variant;
    public final UniversalAdapter adapter;

    public CartSnippetSpacingPair(UniversalAdapter universalAdapter, int i) {
        this.variant = i;
        this.adapter = universalAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Stays null whenever no rule below matches, and null is what gets returned then.
        Pair pair = null;
        HelperAdapter helperAdapter = this.adapter;
        int intValue = (Integer) obj;

        switch (this.variant) {
        case 0: {
            int defaultPosition = CartSpacingConfigurationProvider.defaultPosition;

            UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, helperAdapter.items);
            ArrayList items = helperAdapter.items;

            int i = intValue - 1;
            // getListItemOrNull is used for the neighbours, so the rules below can test them with
            // instanceof.
            UniversalRvData previous = (UniversalRvData) ViewUtils3.getListItemOrNull(i, items);

            i = intValue + 1;
            UniversalRvData next = (UniversalRvData) ViewUtils3.getListItemOrNull(i, items);

            boolean z = universalRvData instanceof V3ImageTextSnippetDataType66;

            // A type-66 snippet with no type-66 neighbour on either side gets femto for both
            // values.
            if (z && !(next instanceof V3ImageTextSnippetDataType66) && !(previous instanceof V3ImageTextSnippetDataType66)) {
                pair = new Pair<>(Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)), Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)));
            }
            else if (z && (next instanceof V3ImageTextSnippetDataType66)) {
                // First in a run gets femto then mini. A snippet in the middle of a run also lands
                // here, because this check comes before the previous-item check.
                pair = new Pair<>(Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)), Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_mini)));
            }
            else if (z && (previous instanceof V3ImageTextSnippetDataType66)) {
                // Last in a run gets mini then femto. Example, a run of three: the positions get
                // (femto, mini), (femto, mini) and (mini, femto).
                pair = new Pair<>(Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_mini)), Integer.valueOf(ResourceUtils.getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_femto)));
            }

            return pair;
        }
        default: {
            int defaultZPadding = ConfigurableSpacingProvider.DEFAULT_Z_PADDING;

            UniversalRvData universalRvData = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, helperAdapter.items);
            // This variant returns null for every position.
            return null;
        }
        }
    }
}
