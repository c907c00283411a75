/*
 * Routes each observed value to a target object fixed at construction, and switchId picks both the
 * type the target is cast to and what is done with the value. Ids 0 to 4 forward the value
 * unchanged to a callback target. Id 5 shows a message on the OTP activity, and id 6 shows or
 * hides the payment options sheet's bottom container. Any other id drives the top-up wallet's
 * submit button loader. The target must match the type its branch casts to, or the cast throws.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import android.widget.Toast
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.promo.base.TaggedCallback
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.utils.ViewUtils
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import ticketnew.android.ui.R

/**
 * Observer shared by several screens; [switchId] selects which handling is applied to [target].
 */
class BottomSheetSwitchObserver(@JvmField val target: Any?, @JvmField val switchId: Int) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        when (switchId) {
            0 -> {
                (target as BottomSheetActionLambda).invoke(value)
            }
            1 -> {
                (target as BottomSheetActionLambda).invoke(value)
            }
            2 -> {
                (target as BottomSheetActionLambda).invoke(value)
            }
            3 -> {
                (target as BottomSheetActionLambda).invoke(value)
            }
            4 -> {
                (target as TaggedCallback).invoke(value)
            }
            5 -> {
                // A null message does nothing at all: the keyboard stays up and no toast is shown.
                val str = value as String?
                if (str != null) {
                    val nativeOTPActivity = target as NativeOTPActivity
                    KeyboardHelper.hideKeyboard(nativeOTPActivity)
                    Toast.makeText(nativeOTPActivity, str, Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                // Null container data skips the setup block and goes straight to hiding the
                // container at the end of this branch.
                val bottomContainerData = value as PaymentOptionsPageResponse.BottomContainerData?
                val paymentOptionsBottomSheet = target as PaymentOptionsBottomSheet
                if (bottomContainerData != null) {
                    paymentOptionsBottomSheet.bottomViewContainer?.visibility = View.VISIBLE
                    // Applies the base spacing and zero as the container's vertical margins before
                    // the button is filled in.
                    ViewUtils.updateVerticalMargins(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        0,
                        paymentOptionsBottomSheet.bottomViewContainer
                    )
                    val bottomButton = paymentOptionsBottomSheet.bottomButton
                    if (bottomButton != null) {
                        ZButtonWithLoader.applyButtonData(bottomButton, bottomContainerData.buttonData)
                    }
                    // post returns a non-null Boolean whenever bottomButton exists, so posted is
                    // null only when the button is null.
                    val posted = paymentOptionsBottomSheet.bottomButton?.post(
                        androidx.media3.exoplayer.source.ads.AdsDispatchRunnable(paymentOptionsBottomSheet, 7)
                    )
                    // With a button, the branch returns here and the container stays visible.
                    // Without one, control falls through and the container is hidden even though
                    // the data was non-null.
                    if (posted != null) {
                        return
                    }
                }
                paymentOptionsBottomSheet.bottomViewContainer?.visibility = View.GONE
            }
            else -> {
                // This covers every switchId other than 0 to 6. A null value fails at the non-null
                // assertion below.
                val isLoading = value as Boolean?
                (target as TopUpWalletActivity).binding.submitButton.updateLoadingState(null, isLoading!!)
            }
        }
    }
}
