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
    companion object{
        const val CARD_TYPE_PAIR: String = "pair"

        const val CARD_TYPE_LABEL: String = "label"
    }
}
