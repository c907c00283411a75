/*
 * Turns snippet events from the gift card balance list into actions on the hosting
 * GiftCardBalanceFragment. Clicks are tracked only when an atomic communicator is registered, then
 * their click action is sent through WalletActionUtils with the fragment's service type. Tab
 * selections post a TransactionsUpdater onto the fragment's recycler view.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.walletkit.wallet.utils.WalletActionUtils

class GiftCardBalanceInteraction(
    activity: FragmentActivity,
    private val fragment: GiftCardBalanceFragment,
    baseSnippetData: String
) : BaseCommonsSnippetInteraction(baseSnippetData, activity, "key_interaction_source_gift_cards") {

    /**
     * Dispatch runs only while the fragment is attached to an activity. The !! on serviceType
     * throws if the fragment has none.
     */
    override fun onGiftCardsTransactionClicked(data: TransactionItemData?) {
        val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
        trackingProvider?.trackClick(data)

        fragment.activity?.let { activity ->
            WalletActionUtils.dispatchAction(activity, data?.clickAction, serviceType = fragment.serviceType!!)
        }
    }

    override fun onTransactionTabSelected(
        tabData: TransactionCategoryData,
        emptyStateData: TabsEmptyStateData?
    ) {
        // Nothing happens when the recycler view is null. Posting defers the list update until
        // after the current frame work on that view.
        fragment.recyclerView?.let {
            ViewUtils2.postSafely(it, TransactionsUpdater(fragment, tabData, emptyStateData))
        }
    }

    /**
     * Same flow as a transaction click, but it dispatches the snippet button's click action, which
     * may be null.
     */
    override fun v2ImageTextSnippetType62ButtonClick(type: V2ImageTextSnippetDataType62?) {
        val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
        trackingProvider?.trackClick(type)

        fragment.activity?.let { activity ->
            WalletActionUtils.dispatchAction(
                activity,
                type?.buttonData?.clickAction,
                serviceType = fragment.serviceType!!
            )
        }
    }
}
