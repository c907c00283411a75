package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A document bubble: the file's picture, where it is ([path], a url until downloaded), its name,
 * metadata (size) and whether it is being downloaded, with an optional caption ([text]).
 */
data class DocBubbleData(
    val icon: ImageData?,
    override var path: String,
    val displayFileName: TextData?,
    val docMediaData: MediaMetaData?,
    var isDownloading: Boolean = false,
    override val key: String? = null,

    override val text: TextData? = null,
    override val linkColor: ColorData? = null,
    override var isExpanded: Boolean = false,
    override val messageId: String,
    override var internalMessageId: String? = null,
    override var timeData: TextData? = null,
    override var timestamp: Long,
    override val owner: OwnerData?,
    override var replyData: ReplyData? = null,
    override var deliveryStatus: DeliveryStatus? = null,
    override var deliveryStatusColor: ColorData? = null,
    override var isLastMessageInCollection: Boolean? = null,
    override var isLastMessageInWindow: Boolean? = null,
    override var leftIcon: IconData? = null,
    override var bubbleReactionIcon: BaseReactionData? = null,
    override var hasPrimaryUserRead: Boolean? = null,
    override var isExpired: Boolean? = null,
    override val ziaBaseMetaData: ZiaBaseMetaData? = null,
    override var bubbleLeftIcon: IconData? = null,
    override var bubbleLeftIconPopUp: AlertData? = null,
    override var bottomContainerData: BubbleBottomContainerData? = null,
    override var bubbleColor: ColorData? = null,
    override var strokeColor: ColorData? = null,
    override val shouldShowTimestamp: Boolean = true,
    override val shouldShowReadStatus: Boolean = true,
    override val shouldShowHeader: Boolean = false,
    override val subtitle: TextData? = null,
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
    override val messageSessionId: String? = null
) : TextBubbleDataInterface, BubbleMetaData {
    override fun compareTo(other: ChatCollectionData): Int = ChatCollectionData.ChatCollectionDefaults.compare(this, other)

    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleData.BaseBubbleDefaults.updateBody(this, data)
}
