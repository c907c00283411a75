/*
 * Gson model of a verify-payment reply that maps JSON keys onto fields and turns the status string
 * into a numeric code. Container matches the JSON envelope, where the reply sits under "response".
 */
package payments.zomato.paymentkit.models.verifyPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.common.PaymentUtils

class VerifyPaymentApiResponse {
    @SerializedName("success_action")
    @Expose
    var successAction: ActionItemData? = null

    @SerializedName("retry_count")
    @Expose
    var retryCount: Int = 0

    @SerializedName("status")
    @Expose
    val status: String = ""

    @SerializedName("track_id")
    @Expose
    val trackId: String = ""
        get() = field ?: ""

    // 0 for success, 2 for pending, 1 for any other status
    val statusType: Int
        get() = if (status == PaymentUtils.PaymentStatusValue.SUCCESS.value) {
            0
        } else if (status == PaymentUtils.PaymentStatusValue.PENDING.value) {
            2
        } else {
            1
        }

    /**
     * Keeps 5 when the JSON leaves out poll_interval, because Gson leaves the initializer in
     * place.
     */
    @SerializedName("poll_interval")
    @Expose
    val pollInterval: Int = 5

    @SerializedName("message")
    @Expose
    var message: String = ""
        get() = field ?: ""

    /**
     * response stays null when the reply has no "response" key.
     */
    class Container {
        @SerializedName("response")
        @Expose
        val response: VerifyPaymentApiResponse? = null
    }
}
