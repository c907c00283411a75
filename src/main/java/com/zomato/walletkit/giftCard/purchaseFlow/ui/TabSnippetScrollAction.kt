/*
 * Rebuilds the tab row at the stored position for the tapped item through the fragment's view
 * model, then swaps the result into the adapter.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

class TabSnippetScrollAction(
    private val fragment: GiftCardCustomisationFragment,
    private val position: Int,
    private val item: BaseTabSnippetItem
) : Function1<RecyclerView, Unit> {

    /**
     * Nothing changes if the view model is absent or buildTabItem returns null; the RecyclerView
     * argument is unused.
     */
    override fun invoke(it: RecyclerView) {
        fragment.viewModel?.let { vm ->
            vm.buildTabItem(
                position,
                item,
                false,
                fragment.adapter?.dataList
            )?.let { data ->
                fragment.adapter?.updateItem(position, data)
            }
        }
    }
}
