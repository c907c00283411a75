/*
 * Card details to be written as JSON: first name, card number under key pan, and expiry month and
 * year as integers.
 */
package payments.zomato.paymentkit.cards.winecellar

import com.google.gson.annotations.SerializedName

data class CardTokenizeRequest constructor(

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("pan")
    val cardNumber: String,

    @SerializedName("expiry_month")
    val expiryMonth: Int,

    @SerializedName("expiry_year")
    val expiryYear: Int

)
