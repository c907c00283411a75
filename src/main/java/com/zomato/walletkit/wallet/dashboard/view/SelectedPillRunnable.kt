package com.zomato.walletkit.wallet.dashboard.view

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR

/**
 * Scrolls the pill carousel row at [pillPosition] to the pill at [selectedItemIndex]. It is posted
 * after the pills' payload updates, so it runs once those have been dispatched.
 */
class SelectedPillRunnable(
    val fragment: ZWalletDashboardFragment,
    val pillPosition: Int,
    val selectedItemIndex: Int
) : Runnable {

    override fun run() {
        fragment.adapter?.notifyItemChanged(
            pillPosition,
            HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload(selectedItemIndex)
        )
    }
}
