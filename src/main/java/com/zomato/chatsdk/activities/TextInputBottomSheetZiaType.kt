/*
 * Serializable bot-question tag: parent message id, ttl, and a type defaulting to ZIA.
 */
package com.zomato.chatsdk.activities

import java.io.Serializable

data class TextInputBottomSheetZiaType (
    val parentMessageId : String,
    val type : String = ZIA,
    val ttl: Long
) : Serializable {
    companion object {
        const val ZIA = "ZIA"
    }
}
