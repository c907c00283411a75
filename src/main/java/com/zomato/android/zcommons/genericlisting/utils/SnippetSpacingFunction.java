/*
 * Maps an adapter position to a spacing value in pixels by checking the runtime type of the item
 * the UniversalAdapter holds at that position, so each snippet kind in a list can get its own
 * spacing. It implements Kotlin's Function1, so it can be passed wherever a position-to-spacing
 * function is expected, and the int result is returned boxed as Object. Item types it does not
 * match fall back to the spacing given to the constructor.
 */
package com.zomato.android.zcommons.genericlisting.utils;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data;

import kotlin.jvm.functions.Function1;

import ticketnew.android.ui.R;

public final class SnippetSpacingFunction implements Function1<Integer, Object> {

    public final UniversalAdapter adapter;

    /**
     * Fallback returned for every item type not matched in invoke.
     */
    public final int defaultSpacing;

    public SnippetSpacingFunction(UniversalAdapter adapter, int defaultSpacing) {
        this.adapter = adapter;
        this.defaultSpacing = defaultSpacing;
    }

    @Override
    public final Object invoke(Integer position) {
        int configuredSpacing = GenericListingSpacingConfigProvider.defaultSpacing;
        // Headers of this type are the only items whose spacing depends on position: position 0
        // gets sushi_spacing_base, and every other position gets sushi_spacing_alone.
        if (adapter.getItem(position) instanceof SnippetHeaderType4DataV2) {
            if (position == 0)
                return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base);
            return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone);
        }
        if (adapter.getItem(position) instanceof V2ImageTextSnippetDataType13) {
            return ResourceUtils.getDimensionPixelSize(R.dimen.size_3);
        }
        if (adapter.getItem(position) instanceof TextSnippetType3Data) {
            return ResourceUtils.getDimensionPixelSize(R.dimen.dimen_14);
        }
        if (adapter.getItem(position) instanceof V2ImageTextSnippetType79Data) {
            return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
        }
        // Also reached for a null item, since instanceof is false for null.
        return defaultSpacing;
    }
}
