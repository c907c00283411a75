package payments.zomato.paymentkit.basePaymentHelper

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * What a failed payment shows: a title and message, the retry button's text, the text of the
 * button that picks another payment method, and the action a retry runs.
 */
data class PaymentFailureData(
    val title: String?,
    val message: String?,
    val buttonText: String?,
    val tryAgainText: String?,
    val retryActionData: ActionItemData? = null
)
