package payments.zomato.paymentkit.wallets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.models.WalletInvokeFlowData

/**
 * Answer to adding money to a wallet: "failed" with a message, or how to pay for it, either in a
 * wallet app ([walletInvokeFlowData], [payUrl], [walletType]) or on a web checkout page.
 */
data class WalletRechargeResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("wallet_invoke_flow_data") val walletInvokeFlowData: WalletInvokeFlowData? = null,
    @Expose @SerializedName("pay_url") val payUrl: String? = null,
    @Expose @SerializedName("wallet_type") val walletType: String? = null,
    @Expose @SerializedName("checkout_url") val checkoutUrl: String? = null,
    @Expose @SerializedName("response_url") val responseUrl: String? = null,
) : Serializable {

    /** Body of the add-money call: the answer sits under "response". */
    data class WalletRechargeResponseContainer(
        @Expose @SerializedName("response") val rechargeResponse: WalletRechargeResponse? = null,
    ) : Serializable
}
