package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One answer of a payment status poll: besides the status and failure details, the order it is
 * about, the seconds to wait before the next poll and how many polls the server still allows.
 */
class PaymentStatusResponse(
    @Expose
    @SerializedName("order_id")
    val orderID: String? = null,
    @Expose
    @SerializedName("delay")
    val delay: Int? = null,
    @Expose
    @SerializedName("retry_count")
    val retryCount: Int? = null
) : FailureApiResponse()
