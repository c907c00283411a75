package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The card-saving consent shown on the CVV screen: its text, and whether the box starts ticked
 * (null leaves the user's current choice).
 */
data class CardConsentToken(

    @Expose
    @SerializedName("text")
    val text: String? = null,

    @Expose
    @SerializedName("pretick")
    val pretick: Boolean? = null
) : Serializable
