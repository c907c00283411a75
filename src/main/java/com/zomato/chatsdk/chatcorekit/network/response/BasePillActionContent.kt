package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * What every pill action carries: the pill it came from, the text it sends, extra metadata sent
 * with the message, and the message shown when the action fails.
 */
interface BasePillActionContent : Serializable {
    val pillId: Int?
    val inputText: String?
    val metadata: HashMap<String, Any?>?
    val errorMessage: String?
}
