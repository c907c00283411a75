/*
 * Card fields read from the edit-card JSON. The underscore-prefixed keys map onto plain names, and
 * every field is nullable because any of them may be absent.
 */
package payments.zomato.paymentkit.cards.editcard.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardEditModel(
        @SerializedName("_cardID")
        @Expose
        val cardID: Int?,
        @SerializedName("_cardLastFourDigits")
        @Expose
        val cardLastFourDigits: String?,
        @SerializedName("_cardName")
        @Expose
        val cardName: String?)
