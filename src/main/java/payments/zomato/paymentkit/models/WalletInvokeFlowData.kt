/*
 * Carries the data for launching a wallet payment, filled by Gson from snake_case JSON keys; each
 * field is @Expose, so a Gson built to require that annotation still maps it.
 */
package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to null; amount alone is numeric, while price and min_recharge_amount stay
 * strings, and only trackId is var, so it can be set after parsing.
 */
data class WalletInvokeFlowData(
        @Expose @SerializedName("package_name") val packageName: String? = null,
        @Expose @SerializedName("wallet_type") val walletType: String? = null,
        @Expose @SerializedName("uri") val uri: String? = null,
        @Expose @SerializedName("price") val price: String? = null,
        @Expose @SerializedName("order_id") val orderId: String? = null,
        @Expose @SerializedName("txn_token") val txnToken: String? = null,
        @Expose @SerializedName("mid") val mid: String? = null,
        @Expose @SerializedName("amount") val amount: Double? = null,
        @Expose @SerializedName("min_recharge_amount") val minAmount: String? = null,
        @Expose @SerializedName("pay_url") val payUrl: String? = null,
        @Expose @SerializedName("source") val source: String? = null,
        @Expose @SerializedName("track_id") var trackId: String? = null,
        @Expose @SerializedName("wallet_service_type") val walletServiceType: String? = null
): Serializable
