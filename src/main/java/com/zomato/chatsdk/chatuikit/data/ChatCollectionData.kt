package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A row of the chat window tied to one message: its ids, owner and time. Rows sort by timestamp
 * (then by message id) and take a newer copy of the same message through [updateMessageBody].
 */
interface ChatCollectionData : ChatWindowData, Comparable<ChatCollectionData> {
    val messageId: String
    var internalMessageId: String?
    val owner: OwnerData?
    var timeData: TextData?
    var timestamp: Long
    var isLastMessageInCollection: Boolean?
    var isLastMessageInWindow: Boolean?
    var hasPrimaryUserRead: Boolean?

    override fun compareTo(other: ChatCollectionData): Int = ChatCollectionDefaults.compare(this, other)

    fun updateMessageBody(data: ChatCollectionData) = ChatCollectionDefaults.updateFrom(this, data)

    /** Callbacks of a row's view. */
    interface ChatCollectionListener {
        fun onBubbleLongClick(data: BaseBubbleData, y: Float) {}
    }

    object ChatCollectionDefaults {
        @JvmStatic
        fun compare(first: ChatCollectionData, second: ChatCollectionData): Int {
            val byTime = first.timestamp.compareTo(second.timestamp)
            return if (byTime != 0) byTime else first.messageId.compareTo(second.messageId)
        }

        /** Copies the fields of [data] that change after a message is first shown onto [target]. */
        @JvmStatic
        fun updateFrom(target: ChatCollectionData, data: ChatCollectionData) {
            data.internalMessageId?.let { target.internalMessageId = it }
            data.timeData?.let { target.timeData = it }
            target.timestamp = data.timestamp
            data.hasPrimaryUserRead?.let { target.hasPrimaryUserRead = it }
        }
    }
}
