package payments.zomato.paymentkit.cards.recachecard.model

import payments.zomato.paymentkit.cards.ZCard
import java.io.Serializable

/**
 * What the CVV (recache) screen is opened with, under the "recache_card_model" argument: the saved
 * card, the amount and source it is tracked with, and whether the card is being tokenised, in which
 * case a successful recache is followed by a verify call of type verifyFlowType (empty otherwise).
 */
data class CardRecacheModel(
    val zCard: ZCard,
    val amount: String? = null,
    val source: String? = null,
    val isTokenisationFlow: Boolean = false,
    val verifyFlowType: String = ""
) : Serializable
