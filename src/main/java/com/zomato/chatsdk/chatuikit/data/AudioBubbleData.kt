/*
 * Holds the state of an audio message bubble in the chat: the recording's metadata and path,
 * caption, colors, delivery and read state, owner, timing and layout flags. The primary
 * constructor takes these under the interface's own names. Two secondary constructors accept
 * differently named inputs from other builders, map each onto one of those properties and leave
 * the rest at their defaults. Ordering and body updates are not computed here. They are handed to
 * the shared defaults of ChatCollectionData and BaseBubbleData, with this bubble passed as the
 * first argument.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * As a data class, its equals, hashCode and copy cover every primary constructor property,
 * including the var ones, so setting path, isDownloading or key after creation changes both
 * equality and hash. The first secondary constructor leaves ziaBaseMetaData, leftIcon and
 * isExpired null, and sends backgroundColor into controlsColorData while bubbleColor takes
 * bubbleBgColor. The second sets hasPrimaryUserRead and internalMessageId to null and builds
 * subtitle as ownerNameTextData ?: usernameTextData. So with ownerNameTextData null and
 * usernameTextData set, the username becomes the subtitle, and when both are given the owner name
 * wins.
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
    /** The form the curator builds a received audio message with. */
    constructor(
        mediaMetaData: MediaMetaData?,
        url: String,
        textDataRube: TextData?,
        linkAttributesColor: ColorData?,
        showExpendGradient: Boolean,
        tagCompoundViewRendersConfig: BaseReactionData?,
        statusIconType: DeliveryStatus?,
        doubleTickColor: ColorData?,
        isRead: Boolean?,
        chatSessionId: String,
        internalChatSessionId: String?,
        ownerData: OwnerData?,
        time: TextData?,
        timeStamp: Long,
        backgroundColor: ColorData?,
        bubbleBgColor: ColorData?,
        bubbleBorderColor: ColorData?,
        showBlueDoubleTickRead: Boolean,
        showTimestamp: Boolean,
        isV2ChatEnabled: Boolean,
        replyData: ReplyData?,
        sessionHeaderSenderName: TextData? = null,
        leftIconData: IconData? = null,
        leftAvatarGenericIconData: AlertData? = null,
        bubbleBottomContainerData: BubbleBottomContainerData? = null,
        downloadKey: String? = null
    ) : this(
        audioMetaData = mediaMetaData, path = url, text = textDataRube, linkColor = linkAttributesColor,
        isExpanded = showExpendGradient, bubbleReactionIcon = tagCompoundViewRendersConfig, replyData = replyData,
        deliveryStatus = statusIconType, deliveryStatusColor = doubleTickColor, hasPrimaryUserRead = isRead,
        messageId = chatSessionId, internalMessageId = internalChatSessionId, owner = ownerData, timeData = time,
        timestamp = timeStamp, bubbleLeftIcon = leftIconData, bubbleLeftIconPopUp = leftAvatarGenericIconData,
        bottomContainerData = bubbleBottomContainerData, bubbleColor = bubbleBgColor, key = downloadKey,
        controlsColorData = backgroundColor, strokeColor = bubbleBorderColor, shouldShowTimestamp = showTimestamp,
        shouldShowReadStatus = showBlueDoubleTickRead, shouldShowHeader = isV2ChatEnabled, subtitle = sessionHeaderSenderName
    )

    /** The form of a stored audio message that failed to send; audioUrl carries the recording's metadata. */
    constructor(
        audioUrl: MediaMetaData?,
        audioUrlLocalPath: String,
        captionData: TextData?,
        linkTextColor: ColorData?,
        shouldShowSeeMore: Boolean,
        timestamp: Long,
        messageId: String,
        timeData: TextData?,
        ownerData: OwnerData?,
        repliesData: ReplyData?,
        deliveryStatus: DeliveryStatus?,
        deliveryStatusColor: ColorData?,
        usernameTextData: TextData?,
        baseMetaData: ZiaBaseMetaData?,
        rightSpacingImage: IconData?,
        bgColor: ColorData?,
        audioControlsColor: ColorData?,
        borderColor: ColorData?,
        shouldShowReadMoreOption: Boolean,
        shouldShowDeliveryTick: Boolean,
        isChatV2BubbleTemplate: Boolean,
        ownerNameTextData: TextData?
    ) : this(
        audioMetaData = audioUrl, path = audioUrlLocalPath, text = captionData, linkColor = linkTextColor,
        isExpanded = shouldShowSeeMore, bubbleLeftIcon = rightSpacingImage, replyData = repliesData,
        deliveryStatus = deliveryStatus, deliveryStatusColor = deliveryStatusColor, hasPrimaryUserRead = null,
        ziaBaseMetaData = baseMetaData, messageId = messageId, internalMessageId = null, owner = ownerData,
        timeData = timeData, timestamp = timestamp, bubbleColor = bgColor, controlsColorData = audioControlsColor,
        strokeColor = borderColor, shouldShowTimestamp = shouldShowReadMoreOption, shouldShowReadStatus = shouldShowDeliveryTick,
        shouldShowHeader = isChatV2BubbleTemplate, subtitle = ownerNameTextData ?: usernameTextData
    )

    // The result comes entirely from ChatCollectionData.ChatCollectionDefaults.compare, called
    // with this bubble first and other second, so its sign follows that comparator's convention
    // and no field of this class is read here. The other item may be any ChatCollectionData, not
    // only an audio bubble.
    override fun compareTo(other: ChatCollectionData): Int {
        // Keep the argument order as it is, because swapping this and other would flip the sign of
        // every comparison and reverse where audio bubbles sort among the other chat items.
        return ChatCollectionData.ChatCollectionDefaults.compare(this, other)
    }

    /**
     * Delegates to the shared bubble update logic.
     */
    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleData.BaseBubbleDefaults.updateBody(this, data)
}
