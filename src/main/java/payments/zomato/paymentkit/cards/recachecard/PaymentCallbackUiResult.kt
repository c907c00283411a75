package payments.zomato.paymentkit.cards.recachecard

import java.io.Serializable

/** What the page does with a payment callback: open the payment bottom sheet with its state. */
sealed class PaymentCallbackUiResult {
    class PaymentSheet(
        val paymentCallbackState: Serializable? = null,
        val topBarColor: String? = null,
        val requestCode: Int? = null
    ) : PaymentCallbackUiResult()
}
