/*
 * Sends an observed value to one of eight handlers chosen by kind. Kinds 0 to 2 pass the value to
 * a function. Kind 3 starts an activity for result from a GiftCartFragment, using an (Intent,
 * request code) pair. Kind 4 shows a long toast in a ZWalletCartFragment. Kind 5 and the default
 * switch a loader button on a CardCVVFragment or a TopUpWalletActivity. Kind 6 replaces a
 * MultipleEligibleAdapter's items.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.content.Intent
import android.widget.Toast
import com.zomato.lifecycle.TypedObserver
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultipleEligibleAdapter
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

/**
 * Observer shared by several screens; [kind] selects the handler that runs.
 */
@Suppress("UNCHECKED_CAST")
class ResultDispatcher(
    private val target: Any?,
    private val kind: Int
) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            2 -> (target as (Any?) -> Unit).invoke(value)
            3 -> {
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    val fragment = (target as GiftCartFragment?)?.takeIf { it.isAdded }
                    val activity = fragment?.activity
                    if (fragment != null && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        fragment.startActivityForResult(pair.first as Intent, (pair.second as Number).toInt())
                    }
                }
            }
            4 -> {
                val message = value as String?
                val fragment = (target as ZWalletCartFragment?)?.takeIf { it.isAdded }
                val activity = fragment?.activity
                // Null or empty messages are dropped, and so are messages that arrive while the
                // fragment is detached or its activity is finishing or destroyed.
                if (fragment != null && activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    !message.isNullOrEmpty()
                ) {
                    Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show()
                }
            }
            5 -> {
                val isLoading = value as Boolean?
                (target as CardCVVFragment).binding!!.loaderButton.showLoader(isLoading!!)
            }
            // A null list is passed to setItems unchanged.
            6 -> (target as MultipleEligibleAdapter).setItems(value as List<Nothing>?)
            else -> {
                val isLoading = value as Boolean?
                (target as TopUpWalletActivity).binding.loaderButton.showLoader(isLoading!!)
            }
        }
    }
}
