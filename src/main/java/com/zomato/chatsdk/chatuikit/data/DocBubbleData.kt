/*
 * Holds one document message bubble. The primary constructor takes the shared bubble properties by
 * their interface names, and two secondary constructors map each builder's own parameter names
 * onto them. The received form maps url to path, placeholderImageData to icon,
 * showBlueDoubleTickRead to shouldShowReadStatus and isV2ChatEnabled to shouldShowHeader. The
 * failed-send form maps its string icon to path, noIconImage to icon and shouldShowReadMoreOption
 * to shouldShowTimestamp. Because path and isDownloading are var, they change on the same object,
 * and as data class properties they change its equals and hashCode too.
 */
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
    override var isDownloading: Boolean = false,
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
) : DocBubbleDataInterface, BubbleMetaData {
    /** Colour of the upload state placeholder, when the curator gives one. */
    var uploadStatusPlaceHolderColor: ColorData? = null

    /** The form the curator builds a received document message with. */
    constructor(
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
        placeholderImageData: ImageData?,
        docName: TextData?,
        mediaMetaData: MediaMetaData?,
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
        downloadKey: String? = null,
        uploadStatusPlaceHolderColor: ColorData? = null
    ) : this(
        icon = placeholderImageData, path = url, displayFileName = docName, docMediaData = mediaMetaData, key = downloadKey,
        text = textDataRube, linkColor = linkAttributesColor, isExpanded = showExpendGradient, messageId = chatSessionId,
        internalMessageId = internalChatSessionId, timeData = time, timestamp = timeStamp, owner = ownerData,
        replyData = replyData, deliveryStatus = statusIconType, deliveryStatusColor = doubleTickColor,
        bubbleReactionIcon = tagCompoundViewRendersConfig, hasPrimaryUserRead = isRead, bubbleLeftIcon = leftIconData,
        bubbleLeftIconPopUp = leftAvatarGenericIconData, bottomContainerData = bubbleBottomContainerData,
        bubbleColor = bubbleBgColor, strokeColor = bubbleBorderColor, shouldShowTimestamp = showTimestamp,
        shouldShowReadStatus = showBlueDoubleTickRead, shouldShowHeader = isV2ChatEnabled, subtitle = sessionHeaderSenderName
    ) {
        // uploadStatusPlaceHolderColor is declared in the class body, not in the primary
        // constructor, so the delegating call cannot pass it, and this line sets it after that
        // call returns. Because it sits outside the primary constructor, it takes no part in
        // equals, hashCode or toString. copy() builds through the primary constructor, so a copy
        // starts with it back at null. The failed-send form never sets it, so it stays null there.
        this.uploadStatusPlaceHolderColor = uploadStatusPlaceHolderColor
    }

    /** The form of a stored document message that failed to send; icon is the local file path. */
    constructor(
        icon: String,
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
        localMediaKey: String?,
        noIconImage: ImageData?,
        pdfName: TextData?,
        metadata: MediaMetaData?,
        borderColor: ColorData?,
        shouldShowReadMoreOption: Boolean,
        shouldShowDeliveryTick: Boolean,
        isChatV2BubbleTemplate: Boolean,
        ownerNameTextData: TextData?
    ) : this(
        icon = noIconImage, path = icon, displayFileName = pdfName, docMediaData = metadata, key = localMediaKey,
        text = captionData, linkColor = linkTextColor, isExpanded = shouldShowSeeMore, messageId = messageId,
        timeData = timeData, timestamp = timestamp, owner = ownerData, replyData = repliesData,
        deliveryStatus = deliveryStatus, deliveryStatusColor = deliveryStatusColor, bubbleLeftIcon = rightSpacingImage,
        ziaBaseMetaData = baseMetaData, bubbleColor = bgColor, strokeColor = borderColor,
        shouldShowTimestamp = shouldShowReadMoreOption, shouldShowReadStatus = shouldShowDeliveryTick,
        shouldShowHeader = isChatV2BubbleTemplate, subtitle = ownerNameTextData ?: usernameTextData
    )

    // Ordering against any chat item goes to the shared ChatCollectionDefaults.compare. The text
    // and journey bubbles in this package make the same call, so a list that mixes bubble kinds
    // sorts by one rule. Changing how document bubbles sort here alone would let them disagree
    // with their neighbours about where they belong.
    override fun compareTo(other: ChatCollectionData): Int = ChatCollectionData.ChatCollectionDefaults.compare(this, other)

    // A body update is handed to the shared BaseBubbleDefaults.updateBody, with this bubble as the
    // target and data as the incoming item, and its result is returned unchanged. The class adds
    // no handling of its own for the document fields (icon, displayFileName, docMediaData).
    // Keeping the call the same as the other bubble kinds makes them all update alike.
    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleData.BaseBubbleDefaults.updateBody(this, data)
}
