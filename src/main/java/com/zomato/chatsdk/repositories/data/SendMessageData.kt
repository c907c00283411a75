package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatuikit.data.ReplyData
import java.io.Serializable

/**
 * A text message typed while earlier messages had failed: it is sent after those are retried, so
 * the order of the conversation is kept.
 */
data class SendMessageData(
    val message: String?,
    val internalId: String?,
    val replyData: ReplyData?,
    val level: Int?,
    val gifId: String?,
    val keyBoardTag: HashMap<*, *>?
) : Serializable
