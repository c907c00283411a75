/*
 * Kotlin Function1 that maps an adapter position to a pixel offset for item decoration, based on
 * the item data held by a UniversalAdapter. Variant 0 gives filter rows the dimen_0 resource and
 * every other row the configured dimension. Any other variant gives ExpandableFormSnippetType1Data
 * items the dimen_16 resource and everything else the configured dimension.
 */
package com.application.zomato.eduikit.utils;

import com.application.zomato.eduikit.filters.DTFilterData;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.decoration.ExpandableFormSnippetDecoration;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import ticketnew.android.ui.R;

public final class ItemDecorationOffset implements Function1 {
    // Selects which offset rule this instance applies.
    public final int variant;
    /**
     * Variant 0 calls getItem on it directly, so it must be non-null there; the other variant
     * checks for null, and its lookups then find no item, so the result is the dimension.
     */
    public final UniversalAdapter adapter;
    /**
     * Pixel offset returned whenever no type-specific rule applies.
     */
    public final int dimension;

    /**
     * The constructor takes dimension before variant, the reverse of the field order.
     */
    public ItemDecorationOffset(UniversalAdapter adapter, int i, int i2) {
        this.variant = i2;
        this.adapter = adapter;
        this.dimension = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int dimension = this.dimension;
        HelperAdapter adapter = this.adapter;
        int iIntValue = (Integer) obj;
        switch (this.variant) {
            case 0:
                // DTFilterData rows take the dimen_0 resource instead of the configured dimension.
                if ((UniversalRvData) adapter.getItem(iIntValue) instanceof DTFilterData) {
                    return Integer.valueOf(ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0));
                }
                return Integer.valueOf(dimension);
            default:
                // The items at position-1 and position+1 are read alongside the current one; only
                // the current item, objR2, decides the result below.
                UniversalRvData objR = (UniversalRvData) ViewUtils3.getOrNull(iIntValue - 1, adapter != null ? adapter.items : null);
                UniversalRvData objR2 = (UniversalRvData) ViewUtils3.getOrNull(iIntValue, adapter != null ? adapter.items : null);
                ArrayList list = adapter != null ? adapter.items : null;
                UniversalRvData objR3 = (UniversalRvData) ViewUtils3.getOrNull(iIntValue + 1, list);
                // Only an ExpandableFormSnippetType1Data reaches the dimen_16 return; every other
                // item, including null, returns dimension. For example, an expandable form at
                // position 3 gets the dimen_16 pixel size.
                if ((objR2 instanceof V2ImageTextSnippetDataType59) || (objR2 instanceof V2ImageTextSnippetType79Data) || !(objR2 instanceof ExpandableFormSnippetType1Data)) {
                    return Integer.valueOf(dimension);
                }
                return Integer.valueOf(AtomicContextHolder.getDimensionPixelSize(R.dimen.dimen_16));
        }
    }
}
