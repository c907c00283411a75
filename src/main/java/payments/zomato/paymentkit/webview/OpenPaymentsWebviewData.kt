/*
 * Action payload with the checkout and response URLs, which Gson reads from the checkout_url and
 * response_url keys; both default to null.
 */
package payments.zomato.paymentkit.webview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class OpenPaymentsWebviewData(
    @Expose
    @SerializedName("checkout_url")
    val checkoutUrl: String? = null,
    @Expose @SerializedName("response_url") val responseUrl: String? = null
) : ActionData
