/*
 * Holds the Gson-parsed reply to a make-payment request: the transaction, an optional success
 * action, tokenisation popups, premium checkout info, and a status and message, each left null
 * when the JSON omits it.
 */
package payments.zomato.paymentkit.models.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutInfo

class MakePaymentResponse : Serializable {
    /**
     * This is the only mutable field, so callers can replace the transaction after parsing.
     */
    @SerializedName("transaction") @Expose var transaction: MakePaymentTransaction? = null
    @SerializedName("success_action") @Expose val successAction: ActionItemData? = null
    @SerializedName("tokenization_popup") @Expose val tokenisationPopup: TokenisationPopupWrapper? = null
    @SerializedName("premium_checkout_info") @Expose val premiumCheckoutInfo: PremiumCheckoutInfo? = null
    @SerializedName("message") @Expose val message: String? = null
    @SerializedName("status") @Expose val status: String? = null
}
