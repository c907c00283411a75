/*
 * Supplies a spacing in pixels for each list position. It looks up the item at that adapter
 * position and maps the item's type to a dimension offset, falling back to the spacing fixed at
 * construction.
 */
package com.zomato.walletkit.money.intro;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType11;
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2;

import kotlin.jvm.functions.Function1;

public final class HeaderSpacingProvider implements Function1 {
    public final UniversalAdapter adapter;
    public final int defaultSpacing;

    public HeaderSpacingProvider(UniversalAdapter universalAdapter, int i) {
        this.adapter = universalAdapter;
        this.defaultSpacing = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        UniversalRvData listItemOrNull = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, this.adapter.items);
        // Header type 4 gets the extra dimension and header type 11 gets the base dimension
        // negated, so a 16px base yields -16. A null or any other item gets defaultSpacing.
        return listItemOrNull instanceof SnippetHeaderType4DataV2 ? Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_extra)) : listItemOrNull instanceof HeaderSnippetDataType11 ? Integer.valueOf(ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base) * (-1)) : Integer.valueOf(this.defaultSpacing);
    }
}
