/*
 * Dispatches each observed value to one of several payment or listing screens, picking the branch
 * by the kind given at construction and casting target to match it. Kinds 1 to 3 forward the value
 * to a function target. The other branches toggle an overlay, return an OTP result, apply a wallet
 * overlay state, resolve blocker actions, or start wallet linking. Each branch casts without
 * checking, so kind and target must be paired correctly when the observer is created.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import android.os.Bundle
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class ListingEventObserver(
    val target: Any,
    val kind: Int
) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> {
                val paymentOptionsBottomSheet = target as PaymentOptionsBottomSheet
                // True shows the overlay and false hides it (0 is VISIBLE, 8 is GONE).
                paymentOptionsBottomSheet.overlay?.visibility = if (value as Boolean) 0 else 8
            }
            5 -> {
                val trackId = value as String?
                if (trackId != null) {
                    // Only a non-null track id ends the OTP screen; the keyboard is hidden before
                    // the activity finishes.
                    val activity = target as NativeOTPActivity
                    KeyboardHelper.hideKeyboard(activity)
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("track_id", trackId)
                    bundle.putInt("payment_status", 0)
                    intent.putExtras(bundle)
                    // Returns RESULT_OK (-1) with the track id and a payment_status of 0 to the
                    // activity's caller.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
            4 -> {
                val data = value as NitroOverlayData
                val fragment = target as ZWalletCartFragment
                (fragment.nitroOverlay as BaseNitroOverlay<NitroOverlayData>).setItem(data)
                // Any non-zero overlay type hides the page behind the overlay; type 0 shows the
                // page again.
                if (data.overlayType != 0) {
                    fragment.pageContainer?.visibility = 8
                } else {
                    fragment.pageContainer?.visibility = 0
                }
            }
            3 -> ((target as Function1<Any?, Unit>)).invoke(value)
            2 -> ((target as Function1<Any?, Unit>)).invoke(value)
            1 -> ((target as Function1<Any?, Unit>)).invoke(value)
            0 -> {
                // Each non-null blocker is resolved as a click action; the attached-and-alive
                // check is repeated for every item, so later items stop once the activity
                // finishes.
                val fragment = target as GenericListingFragment
                (value as List<BlockerItemData?>?)?.forEach { data ->
                    data?.blockerData?.let { blockerData ->
                        fragment.takeIf { it.isAdded }?.activity?.takeIf {
                            !it.isFinishing and !it.isDestroyed
                        }?.let {
                            fragment.handleClickAction(
                                blockerData as? ActionItemData,
                                FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                                null
                            )
                        }
                    }
                }
            }
            else -> if (true == value as Boolean?) {
                // Only a value of true starts linking; false or null leaves the screen unchanged.
                val businessContext = PaymentMethodRequest(
                    shouldLinkWallet = "1"
                )
                val activity = target as TopUpWalletActivity
                val intentForActivity = activity.paymentsFunctions.getPaymentMethodIntent(activity, businessContext)
                // Launches the payment method screen with request code 1, then clears the loading
                // state.
                activity.startActivityForResult(intentForActivity, 1)
                activity.viewModel.mutableLoading.setValue(false)
            }
        }
    }
}
