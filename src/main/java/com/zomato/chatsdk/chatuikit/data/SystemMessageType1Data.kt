/*
 * Holds a system message for the chat: its text, link color and background color, plus the id,
 * owner, timestamp and read fields that ChatCollectionData requires. Of the styling fields, only
 * the background color can be changed after construction.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The secondary constructor stores chatSessionId as messageId. It leaves isLastMessageInCollection
 * at true, and isLastMessageInWindow and timeData at null.
 */
data class SystemMessageType1Data(
    val message: TextData,
    val linkColor: ColorData?,
    var backgroundColor: ColorData?,
    override val messageId: String,
    override var internalMessageId: String?,
    override val owner: OwnerData?,
    override var timestamp: Long,
    override var isLastMessageInCollection: Boolean? = true,
    override var isLastMessageInWindow: Boolean? = null,
    override var hasPrimaryUserRead: Boolean?,
    override var timeData: TextData? = null
) : ChatCollectionData {
    /** The form the curator builds a system message with. */
    constructor(
        textData: TextData,
        linksColor: ColorData?,
        backgroundColor: ColorData?,
        chatSessionId: String,
        internalChatSessionId: String?,
        ownerData: OwnerData?,
        timeStamp: Long,
        isRead: Boolean?
    ) : this(
        message = textData, linkColor = linksColor, backgroundColor = backgroundColor, messageId = chatSessionId,
        internalMessageId = internalChatSessionId, owner = ownerData, timestamp = timeStamp, hasPrimaryUserRead = isRead
    )
}
