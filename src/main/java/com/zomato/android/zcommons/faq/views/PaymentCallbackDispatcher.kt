/*
 * Routes each value pushed to this observer to one screen or handler, chosen by the callbackId
 * fixed at construction, and casts target to the type that branch expects. Ids 0, 2, 3 and 4
 * forward the value unchanged to a BottomSheetActionHandler, and id 1 forwards it to an
 * ActionDispatcher2. The other ids update views or state directly: the gift card cart refresh, the
 * wallet payment failure panel, the CVV input and the OTP resend view. A target or value of the
 * wrong type for its id makes the cast throw inside onChanged.
 */
package com.zomato.android.zcommons.faq.views

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.application.edition.cart.base.ActionDispatcher2
import com.application.edition.crystal.ui.ClickActionListener
import com.application.edition.crystal.ui.CrystalClickListener
import com.application.edition.commons.bottomsheet.BottomSheetValueThunk
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.promo.bottomsheet.BottomSheetActionHandler
import com.application.zomato.eduikit.footer.snippet.type2.IndexedSecondaryInvoker
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackDeltaData
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ConsumingTouchListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import ticketnew.android.ui.R

/**
 * Observer shared by several screens; [callbackId] selects which screen handles the value.
 */
class PaymentCallbackDispatcher(val target: Any, val callbackId: Int) : TypedObserver<Any?> {
    /**
     * Any callbackId outside 0 to 8 falls through to the else branch, so it must be paired with a
     * NativeOTPActivity target and a non-null Boolean value.
     */
    override fun onChanged(value: Any?) {
        when (callbackId) {
            0 -> {
                val viewModel = target as BottomSheetActionHandler
                viewModel.invoke(value)
            }
            1 -> {
                val viewModel = target as ActionDispatcher2
                viewModel.invoke(value)
            }
            // The value is ignored: each emission refreshes the gift cart view model if there is
            // one, then logs a GiftCardCartProfileUpdated event with Jumbo, which is sent even
            // when viewModel is null.
            6 -> {
                val viewModel = (target as GiftCartFragment).viewModel
                viewModel?.onRefresh(null)
                val builder = JumboEventFactory.builder()
                builder.eventName = "GiftCardCartProfileUpdated"
                Jumbo.trackEvent(builder.build())
            }
            5 -> {
                val pair = value as Pair<*, *>
                val first = pair.first as PostOrderReviewActionData?
                if (first != null && DiningCommunicatorUtils.communicator != null) {
                    // The review data is read here but nothing is dispatched with it.
                    val hasRating = pair.second is Int
                    first.postbackParams
                    val context = (target as ZPayDiningStatusFragment).requireContext()
                    FeedbackDeltaData()
                }
            }
            4 -> {
                val viewModel = target as BottomSheetActionHandler
                viewModel.invoke(value)
            }
            3 -> {
                val viewModel = target as BottomSheetActionHandler
                viewModel.invoke(value)
            }
            2 -> {
                val viewModel = target as BottomSheetActionHandler
                viewModel.invoke(value)
            }
            7 -> {
                // A null value hides the panel, but the steps below still run, setting every text
                // to null and attaching both listeners.
                val data = value as PaymentFailureData?
                val fragment = target as ZWalletCartFragment
                val failureView = fragment.pgFailureContainer
                // Nothing is done when the fragment has no failure container.
                if (failureView != null) {
                    val retryPaymentLambda = IndexedSecondaryInvoker(fragment, 14)
                    val changePaymentLambda = BottomSheetValueThunk(fragment, 11)
                    failureView.visibility = if (data == null) View.GONE else View.VISIBLE
                    failureView.setOnTouchListener(ConsumingTouchListener())
                    // The title and both buttons are looked up as nullable and skipped if absent,
                    // but the subtitle lookup below is dereferenced directly, so the layout must
                    // contain tv_fail_subtitle.
                    val title: TextView? = failureView.findViewById<ZTextView>(R.id.tv_fail_title)
                    if (title != null) {
                        title.text = data?.title
                    }
                    failureView.findViewById<ZTextView>(R.id.tv_fail_subtitle).text = data?.message
                    val retryButton: ZButton? = failureView.findViewById(R.id.btn_retry)
                    if (retryButton != null) {
                        retryButton.text = data?.buttonText
                        // The retry button fires retryPaymentLambda and the change button fires
                        // changePaymentLambda, each built from the same fragment and wrapped in
                        // its own listener type.
                        retryButton.setOnClickListener(ClickActionListener(1, retryPaymentLambda, failureView))
                    }
                    val changeButton: ZButton? = failureView.findViewById(R.id.btn_change)
                    if (changeButton != null) {
                        changeButton.text = data?.tryAgainText
                        changeButton.setOnClickListener(CrystalClickListener(9, changePaymentLambda, failureView))
                    }
                }
            }
            8 -> {
                // The value is the maximum CVV length; a null value or a null binding throws at
                // the !! operators rather than being skipped.
                val length = value as Int?
                val fragment = target as CardCVVFragment
                fragment.binding!!.cvvInput.setMaxLength(length!!)
                // Focus is requested before the keyboard is shown so the soft input goes to the
                // CVV field; "input_method" is the platform name of the input method service.
                fragment.binding!!.cvvInput.requestFocus()
                val cvvInput: View = fragment.binding!!.cvvInput
                val inputMethodManager = cvvInput.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(cvvInput, 1)
            }
            else -> {
                // The Boolean picks VISIBLE or INVISIBLE, so a hidden resend view keeps its layout
                // space; nothing happens when resendView is null.
                val showResendOption = value as Boolean
                val activity = target as NativeOTPActivity
                if (showResendOption) {
                    activity.resendView?.visibility = View.VISIBLE
                } else {
                    activity.resendView?.visibility = View.INVISIBLE
                }
            }
        }
    }
}
