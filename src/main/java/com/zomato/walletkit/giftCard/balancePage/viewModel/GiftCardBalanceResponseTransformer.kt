package com.zomato.walletkit.giftCard.balancePage.viewModel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceResponseData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment

/**
 * The gift card balance page's list from its response: the transactions tabs row, then the first
 * tab's transactions, or the tabs' empty state when that tab has none (as a tab switch shows
 * them, TransactionsUpdater). A response without tabs gives no rows.
 */
object GiftCardBalanceResponseTransformer {

    /** [paymentMethodId], the method the page was opened for, does not change the rows. */
    @Suppress("UNUSED_PARAMETER")
    fun transform(response: GiftCardBalanceResponseData?, paymentMethodId: String?): ArrayList<UniversalRvData> {
        val rows = ArrayList<UniversalRvData>()
        val tabs = response?.transactionTabsData ?: return rows
        rows.add(tabs)
        val transactions = tabs.transactionCategoriesData?.firstOrNull()?.transactionsList
        if (transactions.isNullOrEmpty()) {
            rows.add(GiftCardBalanceFragment.toViewPagerData(tabs.tabsEmptyStateData))
        } else {
            rows.addAll(transactions)
        }
        return rows
    }
}
