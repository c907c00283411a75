/*
 * Handles observed payment events by tag and casts target to the matching screen type. Tags 0 and
 * 1 forward to a home-list callback, 2 to a switch lambda, 3 sets up the CVV submit button, 4
 * reports the native OTP outcome, and any other tag drives the wallet top-up confirmation. The OTP
 * branch records tracking, fills a result Intent and ends the activity, either at once or through
 * a delayed runnable. The top-up branch checks eligibility and then either fetches a recharge id
 * or launches another screen.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.zomato.eduikit.viewpager.basegallery.GalleryTaskRunnable
import com.application.zomato.gooutandroid.home.homelist.HomeListCallback
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.button.ButtonData
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.response.cvvscreen.SubmitButton
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPStatusObj
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.utils.ColorUtils

class PaymentEventObserver(
    val target: Any,
    val tag: Int
) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        when (tag) {
            0 -> (target as HomeListCallback).invoke(value)
            1 -> (target as HomeListCallback).invoke(value)
            2 -> (target as SwitchLambda).invoke(value)
            3 -> {
                val button = value as SubmitButton?
                val fragment = target as CardCVVFragment
                if (button != null) {
                    // A fresh ButtonData takes only text and subtext from the server button. Style
                    // and size are fixed to solid and large.
                    val data = ButtonData()
                    data.text = button.text
                    data.subtext = button.subtext
                    data.type = "solid"
                    data.size = "large"
                    val binding = fragment.binding!!
                    ZButtonWithLoader.setButtonData(binding.submitButton, data)
                } else {
                    // A null button hides the submit button instead of keeping the earlier button
                    // data on screen.
                    fragment.binding!!.submitButton.visibility = View.GONE
                }
            }
            4 -> {
                val statusObj = value as NativeOTPStatusObj?
                val activity = target as NativeOTPActivity
                // This failure event and the keyboard hide run for every status, before the status
                // type is checked.
                activity.trackEvent("SDKNativeOtpFailure")
                KeyboardHelper.hideKeyboard(activity)
                val intent = Intent()
                val bundle = Bundle()
                when (statusObj) {
                    is NativeOTPStatusObj.ErrorStatus -> {
                        val eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW
                        val flowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP
                        val trackId = activity.initBundle?.getString("track_id")
                        // getBoolean returns false for a missing key, so isNoCvvFlow is null only
                        // when initBundle itself is null.
                        val isNoCvvFlow = activity.initBundle?.getBoolean("is_no_cvv_flow")
                        // The error case passes the display message in this tracking call and
                        // labels it FailWithDisplayingError. The code and unknown cases pass null
                        // in that slot and use their own labels.
                        PaymentTracker.trackEvent(
                            eventName, null, null, null, null, null, null, flowType, null,
                            null, trackId, "v2/sdk/complete_payment", null, null, statusObj.displayErrorMessage, null, null, null,
                            null, null, null, null, null, "FailWithDisplayingError", isNoCvvFlow
                        )
                        val message = statusObj.displayErrorMessage
                        bundle.putString("message", message)
                        // The error case always reports payment_status 1, while the code and
                        // unknown cases forward statusObj.code.
                        bundle.putInt("payment_status", 1)
                        activity.errorTextView?.text = message
                        ColorUtils.showView(activity.errorContainerView)
                        intent.putExtras(bundle)
                        // Result -1 is Activity.RESULT_OK. The result is stored before the
                        // activity ends so the caller receives the bundle.
                        activity.setResult(-1, intent)
                        // This branch does not call finish itself. The error stays on screen while
                        // a runnable is posted to the current thread's looper to run 2000 ms
                        // later.
                        Handler().postDelayed(GalleryTaskRunnable(activity, 6), 2000L)
                    }
                    is NativeOTPStatusObj.CodeStatus -> {
                        val eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW
                        val flowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP
                        val trackId = activity.initBundle?.getString("track_id")
                        val isNoCvvFlow = activity.initBundle?.getBoolean("is_no_cvv_flow")
                        PaymentTracker.trackEvent(
                            eventName, null, null, null, null, null, null, flowType, null,
                            null, trackId, "v2/sdk/complete_payment", null, null, null, null, null, null,
                            null, null, null, null, null, "FailWithoutDisplayingError", isNoCvvFlow
                        )
                        bundle.putInt("payment_status", statusObj.code)
                        intent.putExtras(bundle)
                        activity.setResult(-1, intent)
                        // Unlike the error case, the activity finishes at once without showing any
                        // message.
                        activity.finish()
                    }
                    is NativeOTPStatusObj.UnknownStatus -> {
                        val eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW
                        val flowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP
                        val trackId = activity.initBundle?.getString("track_id")
                        val isNoCvvFlow = activity.initBundle?.getBoolean("is_no_cvv_flow")
                        PaymentTracker.trackEvent(
                            eventName, null, null, null, null, null, null, flowType, null,
                            null, trackId, "v2/sdk/complete_payment", null, null, null, null, null, null,
                            null, null, null, null, null, "UnknownStatus", isNoCvvFlow
                        )
                        bundle.putInt("payment_status", statusObj.code)
                        intent.putExtras(bundle)
                        activity.setResult(-1, intent)
                        activity.finish()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val isConfirmed = value as Boolean?
                if (isConfirmed == true) {
                    val activity = target as TopUpWalletActivity
                    val editText = activity.binding.amountInput.editText
                    val amount = editText?.text.toString()
                    // The amount is passed on as the raw input text, with no parsing or validation
                    // in this method.
                    val request = PreOrderPaymentRequest(amount)
                    // A null payment instrument or a null eligibility result throws here, before
                    // the loading flag is cleared.
                    val result = activity.paymentsFunctions.checkPaymentEligibility(activity, activity.paymentInstrument!!, request)!!
                    // An enabled result goes straight to fetching a recharge id. Otherwise the
                    // intent from the result's data is started under request code 2.
                    if (result.enabled) {
                        activity.viewModel.fetchRechargeId()
                    } else {
                        activity.startActivityForResult(result.data!!.intent, 2)
                    }
                    // Loading is cleared synchronously in both cases, right after the recharge
                    // fetch is triggered or the other screen is launched.
                    activity.viewModel.loading.setValue(false)
                }
            }
        }
    }
}
