/*
 * Carries a data message's ids, owner, time and journey fields as a serializable chat collection
 * item. The secondary constructor maps a chat session id and an internal session id onto messageId
 * and internalMessageId, and leaves the three nullable flags null. Ordering and in-place updates
 * are not computed here but handed to ChatCollectionData.ChatCollectionDefaults.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class DataMessageBubbleContent(
    override val messageId: String,
    override var internalMessageId: String? = null,
    override val owner: OwnerData?,
    override var timeData: TextData?,
    override var timestamp: Long,
    override var isLastMessageInCollection: Boolean? = null,
    override var isLastMessageInWindow: Boolean? = null,
    override var hasPrimaryUserRead: Boolean? = null,
    override val journeyId: String? = null,
    override val journeyVariableId: String? = null,
    override val pageId: String? = null
) : BuilderContent(), ChatCollectionData, Serializable {
    /** The form the curator builds a data message with. */
    constructor(
        chatSessionId: String,
        internalChatSessionId: String?,
        ownerData: OwnerData?,
        timeData: TextData?,
        timeStamp: Long,
        journeyId: String?,
        journeyVariableId: String?,
        pageId: String?
    ) : this(
        messageId = chatSessionId, internalMessageId = internalChatSessionId, owner = ownerData, timeData = timeData,
        timestamp = timeStamp, journeyId = journeyId, journeyVariableId = journeyVariableId, pageId = pageId
    )

    /**
     * Comparing against any other collection item uses the shared default comparison, so this type
     * defines no ordering of its own.
     */
    override fun compareTo(other: ChatCollectionData) = ChatCollectionData.ChatCollectionDefaults.compare(this, other)
    /**
     * Updates go through the same shared defaults object as compareTo, with this as the target.
     */
    override fun updateMessageBody(data: ChatCollectionData) {
        ChatCollectionData.ChatCollectionDefaults.updateFrom(this, data)
    }
}
