/*
 * Routes each call to one of many screen-specific behaviours, chosen by the `kind` fixed at
 * construction. Every invocation unchecked-casts both `target` and the incoming `value` to the
 * types that kind expects, so a wrong pairing throws ClassCastException only when the callback
 * fires. Most branches run UI or ViewModel side effects and return Unit, but kind 3 returns a
 * reflected field value, kind 6 returns a Boolean match result and kind 11 returns null. Any kind
 * outside 0 to 11, negatives included, falls into the native OTP payment-completion branch. The
 * handler keeps no state beyond its two constructor fields, so calls are independent of each
 * other.
 */
package com.application.edition.crystal.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.camera.camera2.internal.Y1
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.accordiansnippet.type1.SnippetClickDispatcher as ClickCallback
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.jalmevel.dining.stories.EdStoriesFragment
import com.jalmevel.dining.stories.viewModel.EdStoriesViewModel
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.squareup.wire.Message
import com.squareup.wire.internal.FieldBinding
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.SnippetMessageData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FloatingToastDialog
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.ViewUtils2
import payments.zomato.paymentkit.common.DialogDismissListener
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPActivityViewModel
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPStatusObj
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.dialogs.PaymentsAlertDialog
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import ticketnew.android.ui.R
import java.lang.reflect.Field

// One callback type shared by several screens; `kind` selects the behaviour and `target` is the receiver.
class CrystalCallbackHandler(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The return value matters only for the branches that produce one (3 and 6); callers of every
     * other kind receive Unit or null.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null list is accepted and simply runs no actions.
                val list = value as List<PageLoadAction>?
                val fragment = target as CrystalFragment
                if (list != null) {
                    for (action in list) {
                        // The delay is handed to postDelayed as milliseconds after truncation by
                        // toLong, e.g. 250.7 becomes 250 ms; zero or negative delays skip the
                        // handler and run at once, in list order.
                        val delay = action.delay
                        if (delay > 0.0) {
                            fragment.handler.postDelayed(Y1(3, fragment, action), delay.toLong())
                        } else {
                            val provider = fragment.snippetInteractionProvider
                            val clickAction = action.click_action
                            // An action with no click_action still reaches the provider, but with
                            // a null ActionItemData.
                            provider.handleClickAction(if (clickAction != null) ActionItemMapper.toActionItemData(clickAction) else null)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val message = value as String?
                Toast.makeText(target as TicketNewSingleActivity, message, Toast.LENGTH_SHORT).show()
                Unit
            }
            2 -> {
                val list = value as List<UniversalRvData>?
                val fragment = target as EdStoriesFragment
                // The loader is hidden and the content shown even when the list is null, so a
                // failed or empty load still leaves the loading state.
                fragment.binding.loaderLayout.root.visibility = View.GONE
                fragment.binding.contentView.visibility = View.VISIBLE
                if (list != null) {
                    val requestType = fragment.viewModel.requestType
                    val stories = fragment.items
                    // Only INITIAL and LOAD_MORE append at the end; every other request type
                    // prepends the new stories.
                    if (requestType != EdStoriesViewModel.RequestType.INITIAL && fragment.viewModel.requestType != EdStoriesViewModel.RequestType.LOAD_MORE) {
                        stories.addAll(0, list)
                        // The prepend path notifies the adapter with a range starting at 0
                        // and sized to the new list, e.g. 5 items inserted at positions 0 to 4.
                        fragment.storiesAdapter?.notifyItemRangeInserted(0, list.size)
                    } else {
                        stories.addAll(list)
                        // The insert range starts where the old list ended, e.g. 10 stories plus 5
                        // new gives size 15, so positions 10 to 14 are notified.
                        fragment.storiesAdapter?.notifyItemRangeInserted(stories.size - list.size, list.size)
                    }
                }
                Unit
            }
            // Reads the reflected Field from the builder instance and returns its value to the
            // caller.
            3 -> (target as Field).get(value as Message.Builder<*, *>)
            4 -> {
                val sheet = target as GenericFormBottomSheet
                // Pushes the RESUMED state to the sheet's adapter through its animation
                // controller.
                sheet.animController.dispatchLifecycleState(sheet.adapter, Lifecycle.State.RESUMED)
                Unit
            }
            5 -> {
                val data = value as QRInitialResponseData
                val fragment = target as QRScanFragment
                // Every view step uses safe calls, so with a null binding the view updates are
                // skipped while the button-visibility and enter-code steps still run.
                fragment.binding?.let { ViewUtils2.hideLoader(it.progressLayout.root) }
                StaticViewUtils.setTextData(
                    fragment.binding?.root?.findViewById<StaticTextView>(R.id.title),
                    ZTextData.Companion.create(27, data.titleData, textColorAttr = R.attr.color_base_white)
                )
                // The title view is looked up again after its text is set, to centre it.
                fragment.binding?.root?.findViewById<StaticTextView>(R.id.title)?.gravity = Gravity.CENTER
                val buttonData = data.buttonData
                if (buttonData != null) {
                    fragment.setButtonVisibility(View.VISIBLE)
                    fragment.binding?.root?.findViewById<ZButton>(R.id.button)?.setButtonData(buttonData, R.dimen.dimen_0)
                    val button = fragment.binding?.root?.findViewById<ZButton>(R.id.button)
                    if (button != null) {
                        // The click is wired through a dispatcher built from the fragment with the
                        // constant 3.
                        AtomicViewUtils.setButtonClick(ClickCallback(fragment, 3), button, buttonData)
                    } else {
                        // If the layout has no button view, the button stays hidden even though
                        // button data arrived.
                        fragment.setButtonVisibility(View.GONE)
                    }
                } else {
                    fragment.setButtonVisibility(View.GONE)
                }
                // Runs whether or not button data was present.
                fragment.bindEnterCodeConfig(data.enterCodeConfigData)
                Unit
            }
            6 -> {
                val data = value as UniversalRvData
                // Short-circuits: the target is cast only when the item is Identifiable, so
                // non-Identifiable items return false without touching the target.
                data is Identifiable && data.id == (target as Identifiable).id
            }
            7 -> {
                val pair = value as Pair<Boolean, List<UniversalRvData>>
                val list = ArrayList<UniversalRvData>()
                val fragment = target as ChatMainWindowFragment
                for (data in pair.second) {
                    if (data is BaseBubbleData) {
                        // Bubbles are deduplicated only against those already in the window, so
                        // two entries with the same messageId in one batch are both kept.
                        if (fragment.chatWindow.findBubbleByMessageId(data.messageId) == null) {
                            list.add(data)
                        }
                    } else if (data !is SnippetMessageData && data !is DataMessageBubbleContent) {
                        list.add(data)
                    }
                }
                val window = fragment.chatWindow
                val booleanValue = pair.first
                // Adding is deferred through the window's post, so the bubbles are appended on a
                // later pass of the UI thread's message loop; the boolean from the pair is
                // forwarded unchanged.
                window.post { ChatWindow.addBubbles(window, list, booleanValue) }
                Unit
            }
            8 -> {
                val text = value as String?
                ChatViewUtils.showToast(target as ItemSelectionV2Fragment, text)
                Unit
            }
            9 -> {
                val activity = value as FragmentActivity
                // Open floating toasts are dismissed before the stored action is resolved against
                // the passed-in activity.
                FloatingToastDialog.dismissAll()
                DiningClickActionHandler.handleClickAction(
                    target as ActionItemData,
                    activity,
                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
                Unit
            }
            10 -> {
                val fragment = target as ZPayDiningStatusFragment
                val adapter = fragment.adapter
                // Same lifecycle dispatch as the bottom-sheet branch, applied to this fragment's
                // adapter.
                fragment.animController.dispatchLifecycleState(adapter, Lifecycle.State.RESUMED)
                Unit
            }
            11 -> {
                val result = value as AmazonPayHelper.PaymentResult?
                val activity = target as PaymentsFragmentContainerActivity
                when (result) {
                    is AmazonPayHelper.PaymentResult.Success -> {
                        // -1 is Activity.RESULT_OK, so the launching screen sees a successful
                        // result before this activity finishes.
                        activity.setResult(-1)
                        activity.finish()
                    }
                    is AmazonPayHelper.PaymentResult.Failure -> {
                        val message = activity.applicationContext.resources
                            .getString(R.string.payments_transaction_failed_due_to_techincal_issue_at_amazon)
                        val builder = PaymentsAlertDialog.Builder(activity)
                        builder.message = message
                        builder.positiveButtonText = activity.resources.getString(R.string.renamedok)
                        // Both failure and cancellation show a single-button alert whose listener
                        // receives the activity.
                        builder.clickListener = DialogDismissListener(activity)
                        builder.show()
                    }
                    is AmazonPayHelper.PaymentResult.Cancelled -> {
                        val message = activity.applicationContext.resources
                            .getString(R.string.renamedpayment_transaction_cancelled)
                        val builder = PaymentsAlertDialog.Builder(activity)
                        builder.message = message
                        builder.positiveButtonText = activity.resources.getString(R.string.renamedok)
                        builder.clickListener = DialogDismissListener(activity)
                        builder.show()
                    }
                    else -> {}
                }
                // A null result, or any other result subtype, matches no case and leaves the
                // screen unchanged.
                null
            }
            else -> {
                val response = value as CompletePaymentResponse?
                val model = target as NativeOTPActivityViewModel
                // Loading is hidden first, so even a null response or an unhandled status code
                // clears the spinner.
                model.loadingVisible.setValue(false)
                if (response != null) {
                    when (response.getStatusCode()) {
                        // Status 0 is tracked as a successful completion using the order, track
                        // and amount from the init model plus the response's status and message.
                        0 -> {
                            val orderId = model.nativeOTPInitModel.orderId
                            val trackId = model.nativeOTPInitModel.trackId
                            val amount = model.nativeOTPInitModel.amount
                            val message = response.message
                            PaymentTracker.trackPaymentFlow(
                                AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
                                PaymentTracker.toPaymentApiStatus(response.status),
                                AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_SUCCESS,
                                paymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
                                orderId = orderId,
                                amount = amount,
                                trackId = trackId,
                                apiPath = "v2/sdk/complete_payment",
                                message = message,
                                displayErrorMessage = response.displayErrorMessage
                            )
                            // The trackId published to observers comes from the response, not from
                            // the init model used for tracking.
                            model.trackId.setValue(response.trackId)
                        }
                        // Status 1 logs the same event as a failed flow state, then reports an
                        // error to the OTP screen.
                        1 -> {
                            val orderId = model.nativeOTPInitModel.orderId
                            val trackId = model.nativeOTPInitModel.trackId
                            val amount = model.nativeOTPInitModel.amount
                            val status = PaymentTracker.toPaymentApiStatus(response.status)
                            val message = response.message
                            PaymentTracker.trackPaymentFlow(
                                AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
                                status,
                                AppOrderTransactionMetrics.FlowState.FLOW_STATE_STATUS_FAILED,
                                paymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
                                orderId = orderId,
                                amount = amount,
                                trackId = trackId,
                                apiPath = "v2/sdk/complete_payment",
                                message = message,
                                displayErrorMessage = response.displayErrorMessage
                            )
                            // A server-provided display message is shown when present; otherwise
                            // the status falls back to CodeStatus(1).
                            if (response.displayErrorMessage != null) {
                                model.otpStatus.setValue(NativeOTPStatusObj.ErrorStatus(response.displayErrorMessage))
                            } else {
                                model.otpStatus.setValue(NativeOTPStatusObj.CodeStatus(1))
                            }
                        }
                    }
                }
                // Status codes other than 0 and 1 produce no tracking and no status update.
                Unit
            }
        }
    }
}
