package com.zomato.walletkit.wallet.cart

import android.content.Intent
import android.os.Bundle
import com.application.edition.commons.base.CallbackDispatcher
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.walletkit.wallet.utils.DeeplinkHelper
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5

/**
 * Carries out on the wallet cart page what its buttons and its view model ask for: an alert is
 * shown, a click action goes back to the view model, a (deeplink, request code) pair opens the
 * deeplink, and a (request code, bundle) pair opens the payment options page for a result.
 */
object ActionHandler {

    fun executeAction(fragment: ZWalletCartFragment, action: Any?) {
        when (action) {
            is AlertData -> CallbackDispatcher(fragment, 14).invoke(action)
            is ActionItemData -> fragment.viewModel?.handleClickActions(action)
            is Pair<*, *> -> {
                val first = action.first
                val second = action.second
                if (first is String) {
                    DeeplinkHelper.openDeeplink(first, fragment.activity, second as? Int, fragment.serviceType.orEmpty())
                } else if (first is Int && second is Bundle) {
                    // Started from the fragment so the result comes back to its onActivityResult.
                    val activity = fragment.activity ?: return
                    fragment.startActivityForResult(
                        Intent(activity, PaymentsOptionsActivityV5::class.java).putExtras(second),
                        first
                    )
                }
            }
        }
    }
}
