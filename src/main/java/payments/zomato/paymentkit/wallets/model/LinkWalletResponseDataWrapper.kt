/*
 * Gson model of the link-wallet reply: the top-level "response" key maps to nested data holding
 * type, status, postback params and the success and failure actions. Every field is nullable with
 * a null default, so missing keys leave the field null.
 */
package payments.zomato.paymentkit.wallets.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

import java.io.Serializable

data class LinkWalletResponseDataWrapper(
    @SerializedName("response") @Expose val linkWalletResponse: LinkWalletResponseData? = null
): Serializable {

    data class LinkWalletResponseData (
        @SerializedName("type") @Expose val type: String? = null,
        @SerializedName("status") @Expose val status: String? = null,
        @SerializedName("postback_params") @Expose val postbackParams: String? = null,
        @SerializedName("success_action") @Expose val successAction: ActionItemData? = null,
        @SerializedName("failure_action") @Expose val failureAction: ActionItemData? = null
    ): Serializable
}
