/*
 * Reacts to Event values for one of two fragments, chosen by type. Type 0 applies toggle-state
 * updates to an MDPFragment, and any other type asks a gift card claim fragment's view model to
 * refetch. Both branches cast fragment to the kind they expect.
 */
package com.application.zomato.gooutandroid.mdp

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.SnippetToggleUtils
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.events.Event
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2

class MdpEventObserver(val fragment: Fragment, val type: Int) : Observer<Event> {

    override fun onChanged(value: Event) {
        when (type) {
            0 -> {
                val payload = value.data
                // Events carrying any other payload are ignored by the MDP branch.
                if (payload is UpdateToggleStateActionData) {
                    val mdpFragment = fragment as MDPFragment
                    // The same payload goes to both list adapters and then to the toolbar, so a
                    // toggle keeps the same state wherever it appears.
                    SnippetToggleUtils.applyToggleUpdateToAll(mdpFragment.topRvAdapter, payload)
                    SnippetToggleUtils.applyToggleUpdateToAll(mdpFragment.bottomCardAdapter, payload)
                    val rvData = mdpFragment.viewModel.toolbarData.value
                    // The toolbar is updated only while a binding exists. The adapters are updated
                    // either way.
                    mdpFragment.binding?.let {
                        SnippetToggleUtils.applyToggleIconUpdate(it.toolbarSnippet, rvData, payload)
                    }
                }
            }
            else -> {
                val claimFragment = fragment as GiftCardClaimFragmentV2?
                if (claimFragment != null) {
                    val activity = claimFragment.takeIf { it.isAdded }?.activity
                    // Refetches only while the fragment is added and its activity is usable. A
                    // payload that is not GenericRefreshData is passed as null.
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        claimFragment.viewModel.fetchClaimGiftCardApiData(value.data as? GenericRefreshData)
                    }
                }
            }
        }
    }
}
