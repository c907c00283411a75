package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A payment status response: its status and message and, when the payment failed, the failure
 * details to show and the action the failure leads to.
 */
open class FailureApiResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("payment_failure_data")
    val paymentFailureData: CartPaymentFailureData? = null,
    @Expose
    @SerializedName("failure_action")
    val failureAction: ActionItemData? = null
) : PaymentSuccessData
