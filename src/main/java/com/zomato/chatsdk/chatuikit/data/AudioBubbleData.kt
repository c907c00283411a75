package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Data class, so equals, hashCode and copy cover every constructor property, including mutable
 * ones such as path, isDownloading and deliveryStatus; changing those after the object is stored
 * in a hashed collection alters its hash.
 */
data class AudioBubbleData(
    override val audioMetaData: MediaMetaData?,
    override var path: String,
    override val text: TextData?,
    override val linkColor: ColorData?,
    override var isExpanded: Boolean,
    override var leftIcon: IconData? = null,
    override var bubbleReactionIcon: BaseReactionData? = null,
    override var replyData: ReplyData?,
    override var deliveryStatus: DeliveryStatus? = null,
    override var deliveryStatusColor: ColorData? = null,
    override var hasPrimaryUserRead: Boolean?,
    override var isExpired: Boolean? = null,
    override val ziaBaseMetaData: ZiaBaseMetaData? = null,
    override val messageId: String,
    override var internalMessageId: String?,
    override val owner: OwnerData?,
    override var timeData: TextData?,
    override var timestamp: Long,
    override var isLastMessageInCollection: Boolean? = null,
    override var isLastMessageInWindow: Boolean? = null,
    override var bubbleLeftIcon: IconData? = null,
    override var bubbleLeftIconPopUp: AlertData? = null,
    override var bottomContainerData: BubbleBottomContainerData? = null,
    override var bubbleColor: ColorData? = null,
    override var key: String? = null,
    override var isDownloading: Boolean = false,
    override val controlsColorData: ColorData?,
    override var strokeColor: ColorData?,
    override val shouldShowTimestamp: Boolean = true,
    override val shouldShowReadStatus: Boolean = true,
    override val shouldShowHeader: Boolean = false,
    override val subtitle: TextData? = null,
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
    override val messageSessionId: String? = null
): AudioBubbleDataInterface {
    // Ordering is not defined here; it comes from the shared ChatCollectionDefaults comparator, so
    // audio bubbles sort the same way as every other chat collection item.
    override fun compareTo(other: ChatCollectionData): Int {
        // Passes this as the left operand, so the sign of the result matches the usual compareTo
        // contract for this versus other.
        return ChatCollectionData.ChatCollectionDefaults.compare(this, other)
    }

    /**
     * Delegates to the shared bubble update logic.
     */
    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleData.BaseBubbleDefaults.updateBody(this, data)
}
