package payments.zomato.paymentkit.cards.recachecard

/** What a tracked event of the CVV page says: the screen, the event, extra info and the card. */
data class PaymentTrackingPayload(
    val screenName: String? = null,
    val eventType: String? = null,
    val additionalInfo: String? = null,
    val cardId: String? = null
)
