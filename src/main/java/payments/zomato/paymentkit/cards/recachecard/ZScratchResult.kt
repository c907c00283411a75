package payments.zomato.paymentkit.cards.recachecard

/** How a scratch card shown after payment was left; the CVV page only acts on Cancel. */
sealed class ZScratchResult {
    class Cancel(val cardId: String? = null) : ZScratchResult()
}
