package payments.zomato.paymentkit.promoforward.views

import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import java.io.Serializable

/** The option a card is added for on the promo sheet ([selection]) and what the user had typed for it ([input]). */
data class CurrentCardInput(
    val selection: PaymentOption?,
    val input: String?
) : Serializable
