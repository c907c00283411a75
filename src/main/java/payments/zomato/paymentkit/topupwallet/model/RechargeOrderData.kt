package payments.zomato.paymentkit.topupwallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to starting a wallet top-up: whether the order started, or why it could not. A
 * "success" status may still carry [errorText] to show under the amount. [orderId] is the order
 * the payment completes (posted back as "order_id").
 */
data class RechargeOrderData(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("error_text") @Expose val errorText: String? = null,
    @SerializedName("order_id") @Expose val orderId: String? = null,
) : Serializable
