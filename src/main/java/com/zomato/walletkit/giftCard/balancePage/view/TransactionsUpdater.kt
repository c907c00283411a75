/*
 * Replaces every adapter row after the first TransactionTabsData row with the chosen category's
 * transactions. When the category has none, it adds an empty-state item built from emptyStateData
 * instead. When there is no tabs row, nothing is removed and the new rows are appended after the
 * existing items.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData

class TransactionsUpdater(
    private val fragment: GiftCardBalanceFragment,
    private val categoryData: TransactionCategoryData,
    private val emptyStateData: TabsEmptyStateData?
) : () -> Unit {
    override fun invoke() {
        // indexOfFirst returns -1 when no tabs row exists, which equals RecyclerView.NO_POSITION,
        // so the removal is skipped.
        val tabsDataIndex = fragment.adapter?.items?.indexOfFirst { it is TransactionTabsData }
        if (tabsDataIndex != null && fragment.adapter != null && tabsDataIndex != Int.MIN_VALUE && tabsDataIndex != RecyclerView.NO_POSITION) {
            fragment.adapter?.let { adapter ->
                adapter.removeItems(
                    tabsDataIndex + 1,
                    adapter.items.size - tabsDataIndex - 1
                )
            }
        }
        val itemsList = mutableListOf<TransactionItemData>()

        // A null or empty list goes to the run branch, which appends the empty state and leaves
        // itemsList empty, so the addItems call below adds nothing.
        categoryData.transactionsList?.takeIf { it.isNotEmpty() }?.let { transactionsList ->
            transactionsList.forEach { transaction ->
                itemsList.add(transaction)
            }
        } ?: run {
            fragment.adapter?.let {
                val viewPagerData = GiftCardBalanceFragment.toViewPagerData(emptyStateData)
                it.addItem(it.items.size, viewPagerData)
            }
        }

        // The insert position is read after the removal and any empty-state add, so the
        // transactions land at the end of the list.
        fragment.adapter?.addItems(fragment.adapter?.items?.size ?: 0, itemsList)
        itemsList.clear()
    }
}
