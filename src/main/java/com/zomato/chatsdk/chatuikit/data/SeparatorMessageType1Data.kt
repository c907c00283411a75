/*
 * Holds one separator message for a chat collection: its text, optional background and stroke
 * colours, and the ChatCollectionData fields shared with other messages. The secondary constructor
 * maps session-style arguments onto the primary properties, leaves stroke colour, time data, radii
 * and the window flag null, and marks the message last in its collection.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

/**
 * The background colour, timestamp, position flags, read state and radii are var, so holders of
 * this object can change them after it is built.
 */
data class SeparatorMessageType1Data(
    val message: TextData,
    var backgroundColor: ColorData? = null,
    val strokeColor: ColorData? = null,
    override val messageId: String,
    override var internalMessageId: String?,
    override val owner: OwnerData?,
    override var timestamp: Long,
    override var isLastMessageInCollection: Boolean? = true,
    override var isLastMessageInWindow: Boolean? = null,
    override var hasPrimaryUserRead: Boolean?,
    override var timeData: TextData? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null
) : ChatCollectionData, HighlightDataHolder {
    /** The form the curator builds a separator message with. */
    constructor(
        textData: TextData,
        backgroundColor: ColorData?,
        chatSessionId: String,
        internalChatSessionId: String?,
        ownerData: OwnerData?,
        timeStamp: Long,
        isRead: Boolean?
    ) : this(
        message = textData, backgroundColor = backgroundColor, messageId = chatSessionId,
        internalMessageId = internalChatSessionId, owner = ownerData, timestamp = timeStamp, hasPrimaryUserRead = isRead
    )
}
