package payments.zomato.paymentkit.wallets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The web page an add-wallet request continues on: the page to open, the URL that ends the flow,
 * and whether the page is shown zoomed out.
 */
data class AddWalletInfo(
    @Expose @SerializedName("checkout_url") val checkoutUrl: String? = null,
    @Expose @SerializedName("response_url") val responseUrl: String? = null,
    @Expose @SerializedName("activate_zoomed_out_view") val activateZoomedOutView: Boolean = false
) : Serializable
