/*
 * Finishes the hosting activity on click, but only when it resolves to a GiftCardBalanceActivity
 * that is not already finishing or destroyed.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.View

import com.zomato.ui.atomiclib.utils.ViewUtils2

class BackButtonListener(
    private val activity: GiftCardBalanceActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewUtils2.findActivity(activity)
            ?.let { it as? GiftCardBalanceActivity }
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { ViewUtils2.findActivity(it) }
            ?.finish()
    }
}
