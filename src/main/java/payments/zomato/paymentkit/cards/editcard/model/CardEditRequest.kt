/*
 * Carries a card id and a name, and unlike CardEditModel neither may be null.
 */
package payments.zomato.paymentkit.cards.editcard.model

data class CardEditRequest(val cardID: Int,val cardName: String)
