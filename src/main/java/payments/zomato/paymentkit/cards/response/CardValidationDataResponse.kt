package payments.zomato.paymentkit.cards.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the get-card-validation-data call (PaymentApi.getCardValidationData): the add-card
 * screen's validation data sits under "response", as the add-card reply's data does.
 */
class CardValidationDataResponse : Serializable {
    @SerializedName("response")
    @Expose
    val response: CardValidationModel? = null
}
