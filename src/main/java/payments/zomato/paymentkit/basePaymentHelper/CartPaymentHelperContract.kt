package payments.zomato.paymentkit.basePaymentHelper

import android.content.Intent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * What a cart's payment helper answers to its host: the SDK set-up, the cart button's taps, the
 * payment data it shows, a failed payment and the results of the screens it opened.
 */
interface CartPaymentHelperContract {

    /** Keeps the host's data and sets the payment SDK up for it; true once the cart is ready. */
    suspend fun initPaymentSdk(data: GenericPaymentSdkData): Boolean

    /** A tap on the cart button's checkout section: runs the next action the button shows. */
    fun onNextAction()

    /** A tap on the cart button's payment section: opens the payment method selection. */
    fun onChangePaymentClicked()

    /** The id of the order being paid for. */
    fun getOrderId(): String?

    /** What the cart button's payment section shows for [paymentMethodModel]. */
    fun getPaymentData(paymentMethodModel: PaymentInstrument): GenericCartButton.GenericPaymentData

    /** A failed payment: its retry action, message and title. */
    fun onPaymentFailed(retryActionData: ActionItemData?, subTitle: String?, title: String?)

    /** Results of the screens the payment flow opened. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
