/*
 * Routes each observed value to one handler picked by caseId, casting the untyped target and value
 * to the types that case expects. Cases 0, 2 and 3 forward to a CallbackDispatcher, 4 and 6 to a
 * FragmentDispatchAction and 5 to a StorageSettingsCallback. Case 1 configures a bottom sheet's
 * primary button, 7 hides a wallet cart's keyboard and 8 returns a retry sheet's payment result;
 * any other id drives a UPI verification screen. The target and caseId are fixed at construction,
 * so a target of the wrong type throws ClassCastException when a value arrives.
 */
package com.zomato.android.zcommons.faq.views

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.application.edition.commons.base.CallbackDispatcher
import com.application.edition.commons.base.StorageSettingsCallback
import com.application.edition.commons.bottomsheet.remindme.FragmentDispatchAction
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity
import ticketnew.android.ui.R

// Shared observer: caseId selects which handler runs against the given target.
class FaqActionObserver(val target: Any?, val caseId: Int) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> (target as CallbackDispatcher).invoke(value)
            1 -> {
                val it = value as ButtonData?
                val sheet = target as BaseGenericBottomSheet
                // A null button means there is no primary button: it is hidden, and none of the
                // binding or margin logic below runs.
                if (it == null) {
                    sheet.bottomButton.visibility = View.GONE
                } else {
                    // A missing type or size falls back to solid and large, so a button sent with
                    // neither is drawn as a large solid button.
                    it.type = it.type ?: "solid"
                    it.size = it.size ?: "large"
                    sheet.bindButtonClick(it, sheet.bottomButton)
                    // This field is stored before the margin checks because the text/small branch
                    // below reads type and size back from it.
                    sheet.bottomButtonData = it

                    CommonsUiUtils.bindButtonData(sheet.bottomButton as? ViewGroup, it)
                    // With no second button, only extra bottom margin is added. With a second
                    // button, a small text button gets mini top and macro bottom margins; any
                    // other button keeps its margins.
                    if (sheet.viewModel?.bottomButton2Exists != true) {
                        // Posting the runnable puts it on the button's UI-thread queue, so it runs
                        // after the current layout work instead of inline.
                        sheet.bottomButton.post(androidx.media3.exoplayer.mediacodec.MediaCodecDispatchRunnable(sheet, 3))
                        (sheet.bottomButton.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                            bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                        }
                    } else if (sheet.bottomButtonData?.type == "text" && sheet.bottomButtonData?.size == "small") {
                        (sheet.bottomButton.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                            topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                            bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                        }
                    }

                    // This runs last, so for this sheet type the macro top margin replaces the
                    // mini top margin set by the text/small branch.
                    if (sheet.genericBottomSheetData?.type == BaseGenericBottomSheet.TYPE_WITH_TOP_MARGIN) {
                        (sheet.bottomButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    }
                }
            }
            2 -> (target as CallbackDispatcher).invoke(value)
            3 -> (target as CallbackDispatcher).invoke(value)
            4 -> (target as FragmentDispatchAction).invoke(value)
            5 -> (target as StorageSettingsCallback).invoke(value)
            6 -> (target as FragmentDispatchAction).invoke(value)
            7 -> {
                // The Unit payload carries no data, so any emission hides the keyboard.
                val it = value as Unit?
                (target as ZWalletCartFragment).hideKeyboard()
            }
            8 -> {
                val it: PaymentOptionsUtils.ResultData = value as PaymentOptionsUtils.ResultData
                (target as RetryV2BottomSheetFragment).run {
                    // The payment method is the extra key and its data the value. The same intent
                    // goes to the view model and is returned as the activity result before the
                    // activity finishes.
                    val intent = Intent()
                    intent.putExtra(it.paymentMethod, it.paymentMethodData)
                    viewModel?.handleNewIntent(intent)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
            else -> {
                // For the remaining ids the value is a status code. 0 and 1 both rerun
                // handleVerificationStatus, 2 shows the progress view, and null or any other code
                // does nothing.
                val it = value as Int?
                (target as UPIVerificationActivity).run {
                    when (it) {
                        0, 1 -> handleVerificationStatus()
                        2 -> findViewById<View>(R.id.renamedprogress_view).visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
