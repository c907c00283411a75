/*
 * Carries only the fields a snippet message needs to sit in a chat collection, with no content of
 * its own. The secondary constructor maps session-style arguments onto them and defaults the
 * last-in-collection flag to true.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * As a data class, equals and copy cover just these primary properties.
 */
data class SnippetMessageData(
    override val messageId: String,
    override var internalMessageId: String?,
    override val owner: OwnerData?,
    override var timestamp: Long,
    override var isLastMessageInCollection: Boolean? = true,
    override var isLastMessageInWindow: Boolean? = null,
    override var hasPrimaryUserRead: Boolean?,
    override var timeData: TextData? = null
) : ChatCollectionData {
    /** The form the curator builds a snippet message with. */
    constructor(
        chatSessionId: String,
        internalChatSessionId: String?,
        ownerData: OwnerData?,
        timeStamp: Long,
        isRead: Boolean?
    ) : this(
        messageId = chatSessionId, internalMessageId = internalChatSessionId, owner = ownerData,
        timestamp = timeStamp, hasPrimaryUserRead = isRead
    )
}
