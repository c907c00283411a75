package payments.zomato.paymentkit.promoforward.views

import payments.zomato.paymentkit.cards.ZCard

/** What becomes of a card the promo sheet asked the user to add. */
interface AddCardListener {
    fun onCardAdded(zCard: ZCard)

    fun onCancel()

    /** The card could not be added: [message] says why, [bankInfo] is the bank it was added with, if any. */
    fun onError(message: String, bankInfo: CurrentBankInput?)

    fun onSuccess()
}
