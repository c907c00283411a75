/*
 * Carries the fields parsed by Gson for linking a wallet: an auth reference id, a wallet type and
 * postback params as a raw string. Every field may be null.
 */
package payments.zomato.paymentkit.paymentdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LinkAmazonPayWalletData(
    @SerializedName("auth_reference_id")
    @Expose
    val authReferenceId: String? = null,
    @SerializedName("wallet_type")
    @Expose
    val walletType: String? = null,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null
) : Serializable
