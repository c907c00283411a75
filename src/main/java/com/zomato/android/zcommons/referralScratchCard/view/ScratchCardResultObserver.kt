/*
 * Uses the same dispatch as ScratchCardObserver: the type fixed at construction picks the class
 * target is cast to and how event is read. Types 0 to 3 forward the event to a callback. Type 4
 * reapplies shimmer to cart items and the sticky snippet, 5 shows a gift card blocker, 6 closes
 * the wallet dashboard's activity, and 7 refreshes bank options. Type 8 moves the credit line
 * wallet sign-up button through its loading, success and error states. Type 9 finishes the retry
 * sheet's activity with a result, and any other type sets a progress bar maximum.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.application.edition.commons.hubs.HubsActionCallback
import com.application.edition.commons.hubs.HubsCallbackDispatcher
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsAdapter
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.creditlinewallet.viewmodel.WalletResultState
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class ScratchCardResultObserver(val target: Any, val type: Int) : TypedObserver<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(event: Any?) {
        when (type) {
            0 -> {
                (target as HubsCallbackDispatcher).invoke(event)
            }
            1 -> {
                (target as HubsCallbackDispatcher).invoke(event)
            }
            2 -> {
                (target as HubsCallbackDispatcher).invoke(event)
            }
            3 -> {
                (target as HubsActionCallback).invoke(event)
            }
            4 -> {
                val selectedSet = event as Set<String>?
                val fragment = target as ZomatoPayV3CartFragment
                // The view model must be the ZomatoPayV3CartViewModelImpl implementation, because
                // the curator and repository are read only from that class.
                val curator = (fragment.viewModel as ZomatoPayV3CartViewModelImpl).curator
                val items = fragment.adapter.items
                // Each pair returned by collectShimmerUpdates is passed to updateItem as its two
                // arguments, so only the returned entries are touched.
                for (pair in curator.collectShimmerUpdates(items, selectedSet!!)) {
                    fragment.adapter.updateItem(pair.first, pair.second)
                }
                (fragment.viewModel as ZomatoPayV3CartViewModelImpl).repository.getCartResponse()?.topStickySnippetData?.let {
                    // The sticky top snippet sits outside the adapter, so it is rebuilt from the
                    // repository's cart response and pushed through topStickySnippetLD. Nothing
                    // happens here when there is no cart response or no sticky data.
                    fragment.viewModel.topStickySnippetLD.value = curator.applyShimmer(it, selectedSet)
                }
            }
            5 -> {
                // A null blocker is ignored.
                val blockerData = event as BlockerData?
                if (blockerData != null) {
                    (target as GiftCardBalanceFragment).handleBlocker(blockerData)
                }
            }
            6 -> {
                (target as ZWalletDashboardFragment).takeIf { it.isAdded }?.activity?.let {
                    // The activity is finished only while the fragment is still added and its
                    // activity is neither finishing nor destroyed, so an event that arrives after
                    // teardown does nothing.
                    if (!it.isFinishing && !it.isDestroyed) {
                        it.finish()
                    }
                }
            }
            7 -> {
                // Elements are passed on as List<*> without any check of their type.
                val list = event as List<*>?
                if (list != null) {
                    (target as BankOptionsAdapter).updateList(list)
                }
            }
            8 -> {
                // Unlike the other branches, this cast is non-nullable, so the event must be a
                // WalletResultState.
                val state = event as WalletResultState
                val activity = target as CreditLineWalletSignUpActivity
                when (state) {
                    is WalletResultState.WalletSuccessState -> {
                        // Both outcome states end the loader and re-enable the button, undoing
                        // what the loading state set.
                        activity.signUpButton.updateLoadingState(null, false)
                        activity.signUpButton.updateEnabledState(true)
                        val message = state.message
                        // A success toast is shown only for a non-blank message. The wallet is
                        // then returned to the caller under the linked_wallet extra, with
                        // RESULT_OK.
                        if (!message.isNullOrBlank()) {
                            Toast.makeText(activity, state.message, Toast.LENGTH_SHORT).show()
                        }
                        val intent = Intent()
                        intent.putExtra("linked_wallet", state.wallet)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                    is WalletResultState.WalletErrorState -> {
                        activity.signUpButton.updateLoadingState(null, false)
                        activity.signUpButton.updateEnabledState(true)
                        Toast.makeText(activity, state.message, Toast.LENGTH_SHORT).show()
                    }
                    WalletResultState.WalletLoadingState -> {
                        // The button is disabled before the loader is shown, so it takes no taps
                        // while loading.
                        activity.signUpButton.updateEnabledState(false)
                        activity.signUpButton.updateLoadingState(null, true)
                    }
                }
            }
            9 -> {
                val intent = event as Intent?
                (target as RetryV2BottomSheetFragment).takeIf { it.isAdded }?.activity?.let {
                    if (!it.isFinishing && !it.isDestroyed) {
                        // The intent, which may be null, becomes the result delivered to whatever
                        // started this activity.
                        it.setResult(Activity.RESULT_OK, intent)
                        it.finish()
                    }
                }
            }
            else -> {
                // Fallback for any other type. A null value leaves the progress bar unchanged.
                val max = event as Int?
                if (max != null) {
                    (target as VPAVerificationActivity).progressBar?.max = max
                }
            }
        }
    }
}
