/*
 * Zero-argument callback whose behaviour is chosen by caseId, with first and second holding the
 * objects that case casts and uses. Case 0 asks a single-tab layout's view to select the tab named
 * by a switch-tab action's layout type. Any other caseId appends rows to a gift card balance
 * fragment's adapter: the first category's transactions, or one empty-state row when that category
 * or its list is missing. Both paths return Unit.INSTANCE, so callers get no result.
 */
package com.application.zomato.gooutandroid.home.search;

import android.view.View;

import com.application.zomato.eduikit.custom.SingleTabSnippetLayout;
import com.application.zomato.eduikit.custom.TabSelectionHost;
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData;
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData;
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData;
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3Data;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchListTabCallback implements Function0 {
    /**
     * 0 selects the tab-switch case; every other value runs the gift card case.
     */
    public final int caseId;
    /**
     * Case 0 expects first to be a SingleTabSnippetLayout and second a SwitchTabActionData; other
     * cases expect a TransactionTabsData and a GiftCardBalanceFragment, and a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;

    public SearchListTabCallback(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        List<TransactionItemData> transactionsList;
        switch (this.caseId) {
            case 0:
                String layout_type = ((SwitchTabActionData) this.second).getLayout_type();
                SingleTabSnippetLayout layout = (SingleTabSnippetLayout) this.first;
                View view = layout.getView();
                // A view that does not implement TabSelectionHost is skipped silently instead of
                // being cast.
                TabSelectionHost tabSelectionHost = view instanceof TabSelectionHost ? (TabSelectionHost) view : null;
                if (tabSelectionHost != null) {
                    tabSelectionHost.selectTab(layout_type);
                }
                return Unit.INSTANCE;
            default:
                GiftCardBalanceFragment.Companion stabilityFlags = GiftCardBalanceFragment.Companion;
                TransactionTabsData tabData = (TransactionTabsData) this.first;
                GiftCardBalanceFragment fragment = (GiftCardBalanceFragment) this.second;
                // Only index 0 is read; a null category or a null transaction list from it both
                // fall through to the empty-state branch.
                TransactionCategoryData firstTransactionCategory = (TransactionCategoryData) ViewUtils3.getOrNull(0, tabData.getTransactionCategoriesData());
                if (firstTransactionCategory != null && (transactionsList = firstTransactionCategory.getTransactionsList()) != null) {
                    HelperAdapter helperAdapter = fragment.getAdapter();
                    if (helperAdapter != null) {
                        // Inserting at items.size() appends after the current rows; for example,
                        // with 3 rows present the transactions start at position 3.
                        helperAdapter.insertDataAt(helperAdapter.items.size(), transactionsList);
                    }
                } else {
                    // With no adapter, nothing is added in either branch.
                    HelperAdapter helperAdapter2 = fragment.getAdapter();
                    if (helperAdapter2 != null) {
                        com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData emptyStateData = GiftCardBalanceFragment.Companion.toViewPagerData(tabData.getTabsEmptyStateData());
                        helperAdapter2.insertDataAt(helperAdapter2.items.size(), java.util.Collections.singletonList(emptyStateData));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
