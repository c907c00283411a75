/*
 * Sends a changed value to one of several screens, chosen by the integer type given at
 * construction. The type decides both which class target is cast to and how data is read. Types 0,
 * 1, 2, 4 and 7 pass data straight to a callback target. Type 3 sets a progress bar maximum, 5
 * fills a payment failure panel, and 6 feeds a gift card balance list. Any other type shows a
 * toast from a retry bottom sheet. Callers must pair each type with a target of the matching
 * class, or the cast fails at runtime.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import android.widget.Toast
import com.application.edition.cart.base.ClickListener
import com.application.edition.commons.base.CallbackDispatcher
import com.application.edition.commons.hubs.ActionDispatcher
import com.application.edition.commons.hubs.HubsActionCallback
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.dining.zomatoPayV3.view.CartTouchListener
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import ticketnew.android.ui.R

/**
 * target and type are fixed for the observer's whole life, so one instance serves exactly one
 * branch of the when below.
 */
class ScratchCardObserver(val target: Any, val type: Int) : TypedObserver<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                (target as CallbackDispatcher).invoke(data)
            }
            1 -> {
                (target as HubsActionCallback).invoke(data)
            }
            2 -> {
                (target as HubsActionCallback).invoke(data)
            }
            3 -> {
                // data is read as a nullable Int. The maximum is applied only when the fragment's
                // progressBar is present.
                val max = data as Int?
                val progressBar = (target as AudioInputBottomSheetChatSDKFragment).progressBar
                if (progressBar != null) {
                    progressBar.max = max!!
                }
            }
            4 -> {
                (target as HubsActionCallback).invoke(data)
            }
            5 -> {
                val failureData = data as PaymentFailureData?
                val fragment = target as ZomatoPayV3CartFragment
                // A null failure hides the panel. The text and button setup below still runs in
                // that case and receives null titles.
                fragment.binding.paymentFailureView.visibility = if (failureData == null) View.GONE else View.VISIBLE
                fragment.binding.paymentFailureView.setOnTouchListener(CartTouchListener())
                fragment.binding.paymentFailureView.findViewById<ZTextView>(R.id.tv_fail_title)
                    .setText(failureData?.title)
                fragment.binding.paymentFailureView.findViewById<ZTextView>(R.id.tv_fail_subtitle)
                    .setText(failureData?.message)
                val retryButton = fragment.binding.paymentFailureView.findViewById<ZButton>(R.id.btn_retry)
                retryButton.setText(failureData?.buttonText)
                // The retry and change buttons are both wired with the fragment and the code 8,
                // but through two different listener classes.
                retryButton.setOnClickListener(SnippetClickDispatcher(fragment, 8))
                val changeButton = fragment.binding.paymentFailureView.findViewById<ZButton>(R.id.btn_change)
                changeButton.setText(failureData?.tryAgainText)
                changeButton.setOnClickListener(ClickListener(fragment, 8))
            }
            6 -> {
                val list = data as ArrayList<UniversalRvData>?
                val fragment = target as GiftCardBalanceFragment
                val swipeRefreshLayout = fragment.swipeRefreshLayout
                // The refresh spinner is stopped on every new value, even when the list is null,
                // so it never stays spinning after a result arrives.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
                if (list != null) {
                    // New items are inserted at index 0, ahead of anything the adapter already
                    // holds. The loading view is hidden only when a list actually arrived.
                    fragment.adapter?.addItems(0, list)
                    fragment.loadingView?.visibility = View.GONE
                }
            }
            7 -> {
                (target as ActionDispatcher).invoke(data)
            }
            else -> {
                // Fallback for every type not listed above. The toast appears only while the
                // fragment is added and its activity is neither finishing nor destroyed. A null
                // message falls back to the payments_error_message string.
                val message = data as String?
                (target as RetryV2BottomSheetFragment).takeIf { it.isAdded }?.activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        Toast.makeText(
                            activity,
                            message ?: activity.getString(R.string.payments_error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
