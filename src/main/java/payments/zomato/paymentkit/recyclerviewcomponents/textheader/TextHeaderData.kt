package payments.zomato.paymentkit.recyclerviewcomponents.textheader

/** A section title row of a payment list. */
data class TextHeaderData(val title: String?)
