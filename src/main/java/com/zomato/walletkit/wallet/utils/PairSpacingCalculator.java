/*
 * Five-argument spacing rule that returns a pair of pixel offsets for V3 image-text type 26 items
 * and null for anything else. The first argument is the adapter position. The second is compared
 * with 0 and with the fourth minus the third.
 */
package com.zomato.walletkit.wallet.utils;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26;

import kotlin.Pair;

public final class PairSpacingCalculator implements kotlin.jvm.functions.Function5 {
    public final UniversalAdapter adapter;

    public PairSpacingCalculator(UniversalAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        int intValue3 = ((Integer) obj3).intValue();
        int intValue4 = ((Integer) obj4).intValue();
        ((Boolean) obj5).getClass();
        int i = WalletSpacingProvider.DEFAULT_OFFSET;
        // Only the item type at the first argument's position decides whether a pair is built.
        if (((UniversalRvData) ViewUtils3.getListItemOrNull(intValue, this.adapter.items)) instanceof V3ImageTextSnippetDataType26) {
            int dimensionPixelOffset3 = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_femto);
            ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_base);
            int dimensionPixelOffset32 = ResourceUtils.getDimensionPixelOffset3(ticketnew.android.ui.R.dimen.sushi_spacing_mini);
            // Checks run in order: a second argument of 0 gives (femto, mini), one equal to fourth
            // minus third gives (mini, femto), and anything else gives (mini, mini). For example,
            // with third 1 and fourth 5, index 4 gives (mini, femto); when both tests match, the 0
            // test wins.
            return intValue2 == 0 ? new Pair(Integer.valueOf(dimensionPixelOffset3), Integer.valueOf(dimensionPixelOffset32)) : intValue2 == intValue4 - intValue3 ? new Pair(Integer.valueOf(dimensionPixelOffset32), Integer.valueOf(dimensionPixelOffset3)) : new Pair(Integer.valueOf(dimensionPixelOffset32), Integer.valueOf(dimensionPixelOffset32));
        }
        // A missing item also lands here, since null fails instanceof.
        return null;
    }
}
