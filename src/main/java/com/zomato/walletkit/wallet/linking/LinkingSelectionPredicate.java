/*
 * Predicate over adapter positions that decides whether top spacing applies. It delegates to the
 * top-spacing function held by the supplied SnippetSpacingProvider.
 */
package com.zomato.walletkit.wallet.linking;

import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.utils.SnippetSpacingProvider;

import kotlin.jvm.functions.Function1;

public final class LinkingSelectionPredicate implements Function1 {
    public final UniversalAdapter adapter;
    public final SnippetSpacingProvider config;

    public LinkingSelectionPredicate(UniversalAdapter adapter, SnippetSpacingProvider config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        int intValue = num.intValue();
        int i = WalletSpacingConfigProvider.Companion.getBaseSpacing();
        HelperAdapter helperAdapter = this.adapter;
        // A null adapter passes a null item list to the lookup instead of throwing here.
        UniversalRvData listItemOrNull = (UniversalRvData) ViewUtils3.getListItemOrNull(intValue, helperAdapter != null ? helperAdapter.items : null);
        Function1<Integer, Boolean> spacingPredicate = this.config.getShouldAddTopSpacing();
        // The boxed argument itself goes to the predicate. When getShouldAddTopSpacing returns
        // null, the answer is false.
        return Boolean.valueOf(spacingPredicate != null ? spacingPredicate.invoke(num).booleanValue() : false);
    }
}
