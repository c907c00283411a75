/*
 * Dispatches observed values for payment screens by the fixed kind. Kinds 0–2 and 5 forward the
 * value to a PromoActionHandler. Kind 3 shows an alert built from a PopUp inside a
 * CardCVVFragment, and kind 4 hands an ActionItemData to ClickActionHandler together with a
 * NativeOTPActivity. Any other kind stores the value as the TopUpWalletActivity's payment
 * instrument, so a null value clears it.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.os.Bundle
import com.application.edition.promo.bottomsheet.PromoActionHandler
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.common.PopUp
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentszomato.model.AlertBoxData
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

/**
 * Shared observer whose behaviour is selected by [kind]; [target] is the object the chosen branch acts on.
 */
class PaymentSheetObserver(val target: Any?, val kind: Int) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as PromoActionHandler).invoke(value)
            1 -> (target as PromoActionHandler).invoke(value)
            2 -> (target as PromoActionHandler).invoke(value)
            3 -> {
                val popUp = value as PopUp?
                if (popUp != null) {
                    // Copies the pop-up's title, message and buttons, and marks the data
                    // dismissible, while the fragment itself is made non-cancelable below.
                    val data = AlertBoxData(
                        title = popUp.title,
                        message = popUp.message,
                        positiveButton = popUp.positiveButton,
                        negativeButton = popUp.negativeButton,
                        dismissible = true,
                    )
                    val fragment = AlertBoxFragment()
                    val bundle = Bundle()
                    // The alert data travels in the arguments bundle as a Serializable under this
                    // key.
                    bundle.putSerializable("alert_box_data", data)
                    fragment.arguments = bundle
                    fragment.isCancelable = false
                    // Showing through the CVV fragment's child fragment manager ties the dialog to
                    // that fragment rather than to the activity.
                    fragment.show((target as CardCVVFragment).childFragmentManager, "AlertBoxFragment")
                }
            }
            4 -> {
                val actionData = value as ActionItemData?
                if (actionData != null) {
                    // A null action is ignored; a non-null one is handled with the OTP activity as
                    // its context.
                    ClickActionHandler.handleAction(target as NativeOTPActivity, actionData)
                }
            }
            5 -> (target as PromoActionHandler).invoke(value)
            else -> {
                (target as TopUpWalletActivity).paymentInstrument = value as PaymentInstrument?
            }
        }
    }
}
