package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatuikit.data.ReplyData
import java.io.Serializable

/** What every outgoing message carries: its text, the message it replies to, the pill it came from and the bot message it answers. */
data class SendMessageCommonData(
    val message: String?,
    val replyData: ReplyData?,
    val pillId: Int?,
    val associatedParentInternalMessageId: String?
) : Serializable
