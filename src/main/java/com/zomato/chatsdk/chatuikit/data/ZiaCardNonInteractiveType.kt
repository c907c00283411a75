package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * Card variant of a child type; cardType picks the layout, matched against the constants below.
 */
data class ZiaCardNonInteractiveType(
    override val type: String = "card",
    val cardType: String,
    val cardContent: ZiaCardItem
): ZiaInteractiveChildType(type = type),Serializable {
    /** The form the curator writes: the segment's type picks the card layout. */
    constructor(type: String, cardSubData: ZiaCardItem) : this(cardType = type, cardContent = cardSubData)

    companion object{
        const val CARD_TYPE_PAIR: String = "pair"

        const val CARD_TYPE_LABEL: String = "label"
    }
}
