package payments.zomato.paymentkit.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Data of a "dismiss_with_result" action: the page closes and hands back the chosen instrument
 * and the body the host posts with it.
 */
data class DismissWithResultActionData(
    @SerializedName("post_body") @Expose val postBody: String? = null,
    @SerializedName("payment_instrument") @Expose val paymentInstrument: PaymentInstrument? = null,
) : ActionData, Serializable
