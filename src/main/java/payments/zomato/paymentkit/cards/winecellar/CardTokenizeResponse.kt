/*
 * Parsed reply holding a status, a card token read from key token, and a message; each stays null
 * when its key is absent.
 */
package payments.zomato.paymentkit.cards.winecellar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardTokenizeResponse(

    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("token")
    val cardToken: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null
) : Serializable
