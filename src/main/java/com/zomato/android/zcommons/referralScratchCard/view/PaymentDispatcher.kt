/*
 * Sends an observed value to one of five handlers chosen by kind, and casts target to the type
 * that handler needs. Kinds 0 and 1 pass the value to a function. Kind 2 runs a wallet action for
 * a ZWalletCartFragment, and kind 3 opens the payments container screen for a card from a
 * PaymentOptionsFragment. Any other kind switches a MultipleEligibleFragment between loading and
 * error state. The handlers for kinds 2 and 3 act only while the fragment is added and its
 * activity is neither finishing nor destroyed.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment

/**
 * Observer shared by several screens; [kind] selects the handler that runs.
 */
@Suppress("UNCHECKED_CAST")
class PaymentDispatcher(
    private val target: Any?,
    private val kind: Int
) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            2 -> {
                val actionItemData = value as ActionItemData?
                if (actionItemData != null) {
                    val fragment = target as ZWalletCartFragment?
                    val activity = fragment?.takeIf { it.isAdded }?.activity
                    if (fragment != null && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // serviceType!! throws if the fragment has no service type when an action
                        // arrives.
                        WalletActionUtils.handleAction(activity, actionItemData, fragment.viewModel, fragment.serviceType!!)
                    }
                }
            }
            3 -> {
                // The value must be a Pair whose first element is a nullable String; a second
                // element that is not a ZCard becomes null.
                val pair = value as Pair<*, *>
                val first = pair.first as String?
                val card = pair.second as? ZCard
                val fragment = (target as PaymentOptionsFragment).takeIf { it.isAdded }
                val activity = fragment?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // The same string goes into both string parameters, and request code 10 marks
                    // this result when it comes back.
                    val intent = PaymentsFragmentContainerActivity.createIntent(activity, card, first, first)!!
                    activity.startActivityForResult(intent, 10)
                }
            }
            else -> {
                val isLoading = value as Boolean
                val fragment = target as MultipleEligibleFragment
                // true shows loading; false shows the error state, not empty content.
                if (isLoading) {
                    fragment.noContentView.showLoading()
                } else {
                    fragment.noContentView.setErrorState(fragment.noContentView.context)
                }
            }
        }
    }
}
