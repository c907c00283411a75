/*
 * Models the reply to a complete-payment call, which may arrive nested under a "response" key, and
 * turns its text status into a numeric code.
 */
package payments.zomato.paymentkit.models.completePayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.common.PaymentUtils

class CompletePaymentResponse(
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("track_id") @Expose val trackId: String?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("display_error_message") @Expose val displayErrorMessage: String?,
    @SerializedName("success_action") @Expose val successAction: ActionItemData? = null
) {
    class CompletePaymentResponseWrapper(
        @SerializedName("response") @Expose val response: CompletePaymentResponse?
    )

    /**
     * Returns 0 for the success value, 2 for pending, and 1 for anything else, so a null or
     * unknown status yields 1 and is treated the same as a failure.
     */
    fun getStatusCode(): Int {
        return when (status) {
            PaymentUtils.PaymentStatusValue.SUCCESS.value -> {
                0
            }
            PaymentUtils.PaymentStatusValue.PENDING.value -> {
                2
            }
            else -> {
                1
            }
        }
    }
}
