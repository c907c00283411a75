/*
 * Holds the display state of one image or location message bubble as a data class that implements
 * ImageBubbleDataInterface. The primary constructor takes every field under the interface's
 * property names. Two secondary constructors map differently named inputs onto it. Many fields are
 * var, so a built instance is changed in place later. Body updates go to
 * BaseBubbleData.BubbleBodyUpdater, and ordering against other chat items goes to
 * ChatCollectionData.ChatCollectionDefaults, so this class keeps neither rule itself.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Because this is a data class, equals, hashCode, toString and copy cover every property in this
 * primary constructor, including the var ones. Changing a field such as deliveryStatus or
 * processed therefore changes equality and hash after construction. Neither secondary constructor
 * sets isLastMessageInCollection, isLastMessageInWindow, leftIcon, isExpired, processed,
 * baseChatSnippetBubbleConfig or messageSessionId, so those keep the defaults declared here. The
 * second one also passes null for internalMessageId and hasPrimaryUserRead. It sets subtitle to
 * ownerNameTextData and falls back to usernameTextData only when that is null. With both null,
 * subtitle stays null.
 */
data class ImageBubbleData(
    override var image: ImageData,
    override val imageNetworkState: ImageNetworkState,
    override var shouldDownload: Boolean? = null,
    override val text: TextData?,
    override val linkColor: ColorData?,
    override var isExpanded: Boolean,

    override val messageId: String,
    override var internalMessageId: String?,
    override var timeData: TextData?,
    override var timestamp: Long,
    override val owner: OwnerData?,
    override var replyData: ReplyData?,

    override var deliveryStatus: DeliveryStatus? = null,
    override var deliveryStatusColor: ColorData? = null,
    override var isLastMessageInCollection: Boolean? = null,
    override var isLastMessageInWindow: Boolean? = null,
    override var leftIcon: IconData? = null,
    override var bubbleReactionIcon: BaseReactionData? = null,

    override val imageBubbleMetaData: MediaMetaData?,
    override var hasPrimaryUserRead: Boolean?,
    override var isExpired: Boolean? = null,
    override val ziaBaseMetaData: ZiaBaseMetaData? = null,
    override val locationLatitude: Double? = null,
    override val locationLongitude: Double? = null,
    override var bubbleLeftIcon: IconData? = null,
    override var bubbleLeftIconPopUp: AlertData? = null,
    override var bottomContainerData: BubbleBottomContainerData? = null,

    override var bubbleColor: ColorData? = null,
    override val key: String? = null,
    override val localMediaType: LocalMediaType,
    override var processed: Boolean = false,
    override var strokeColor: ColorData?,
    override val shouldShowTimestamp: Boolean = true,
    override val shouldShowReadStatus: Boolean = true,
    override val shouldShowHeader: Boolean = false,
    override val subtitle: TextData? = null,
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
    override val messageSessionId: String? = null
) : ImageBubbleDataInterface {
    /** The form the curator builds a received image or location message with. */
    constructor(
        imageData: ImageData,
        networkState: ImageNetworkState,
        isWorkRequestQueued: Boolean?,
        textDataRube: TextData?,
        linkAttributesColor: ColorData?,
        showExpendGradient: Boolean,
        chatSessionId: String,
        internalChatSessionId: String?,
        showBlueDoubleTickRead: Boolean,
        showTimestamp: Boolean,
        time: TextData?,
        timeStamp: Long,
        ownerData: OwnerData?,
        replyData: ReplyData?,
        statusIconType: DeliveryStatus?,
        doubleTickColor: ColorData?,
        bubbleBgColor: ColorData?,
        bubbleBorderColor: ColorData?,
        tagCompoundViewRendersConfig: BaseReactionData?,
        mediaMetaData: MediaMetaData?,
        isRead: Boolean?,
        localMediaType: LocalMediaType,
        isV2ChatEnabled: Boolean,
        sessionHeaderSenderName: TextData? = null,
        leftIconData: IconData? = null,
        leftAvatarGenericIconData: AlertData? = null,
        bubbleBottomContainerData: BubbleBottomContainerData? = null,
        downloadKey: String? = null,
        locationLat: Double? = null,
        locationLong: Double? = null
    ) : this(
        image = imageData, imageNetworkState = networkState, shouldDownload = isWorkRequestQueued,
        text = textDataRube, linkColor = linkAttributesColor, isExpanded = showExpendGradient,
        messageId = chatSessionId, internalMessageId = internalChatSessionId, timeData = time, timestamp = timeStamp,
        owner = ownerData, replyData = replyData, deliveryStatus = statusIconType, deliveryStatusColor = doubleTickColor,
        bubbleReactionIcon = tagCompoundViewRendersConfig, imageBubbleMetaData = mediaMetaData, hasPrimaryUserRead = isRead,
        locationLatitude = locationLat, locationLongitude = locationLong, bubbleLeftIcon = leftIconData,
        bubbleLeftIconPopUp = leftAvatarGenericIconData, bottomContainerData = bubbleBottomContainerData,
        bubbleColor = bubbleBgColor, key = downloadKey, localMediaType = localMediaType, strokeColor = bubbleBorderColor,
        shouldShowTimestamp = showTimestamp, shouldShowReadStatus = showBlueDoubleTickRead,
        shouldShowHeader = isV2ChatEnabled, subtitle = sessionHeaderSenderName
    )

    /** The form of a stored image or location message that failed to send. */
    constructor(
        mediaData: ImageData,
        imageNetworkState: ImageNetworkState,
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
        rightSpacing: MediaMetaData?,
        baseMetaData: ZiaBaseMetaData?,
        rightSpacingImage: IconData?,
        onclickActionData: ActionItemData?,
        bgColor: ColorData?,
        localMediaType: LocalMediaType,
        borderColor: ColorData?,
        shouldShowReadMoreOption: Boolean,
        shouldShowDeliveryTick: Boolean,
        isChatV2BubbleTemplate: Boolean,
        ownerNameTextData: TextData?,
        localMediaKey: String? = null,
        shouldDownloadFirst: Boolean? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) : this(
        image = mediaData, imageNetworkState = imageNetworkState, shouldDownload = shouldDownloadFirst,
        text = captionData, linkColor = linkTextColor, isExpanded = shouldShowSeeMore, messageId = messageId,
        internalMessageId = null, timeData = timeData, timestamp = timestamp, owner = ownerData, replyData = repliesData,
        deliveryStatus = deliveryStatus, deliveryStatusColor = deliveryStatusColor, bubbleLeftIcon = rightSpacingImage,
        imageBubbleMetaData = rightSpacing, hasPrimaryUserRead = null, ziaBaseMetaData = baseMetaData,
        locationLatitude = latitude, locationLongitude = longitude, bubbleColor = bgColor, key = localMediaKey,
        localMediaType = localMediaType, strokeColor = borderColor, shouldShowTimestamp = shouldShowReadMoreOption,
        shouldShowReadStatus = shouldShowDeliveryTick, shouldShowHeader = isChatV2BubbleTemplate,
        subtitle = ownerNameTextData ?: usernameTextData
    )

    // Ordering comes from the shared ChatCollectionDefaults.compare with this as the left operand,
    // so a negative result places this bubble before other. Nothing image-specific affects where
    // it sorts among chat items.
    override fun compareTo(other: ChatCollectionData): Int {
        // Delegates the whole comparison, so any change to how chat items are ordered belongs in
        // ChatCollectionDefaults.compare rather than here.
        return ChatCollectionData.ChatCollectionDefaults.compare(this, other)
    }

    // Merges fields from another chat item into this same instance instead of returning a new one.
    // Whatever holds a reference to this bubble sees the new values. Since the class is a data
    // class, its equals and hashCode can change as well.
    override fun updateMessageBody(data: ChatCollectionData) {
        // The updater receives this object as the target and data as the source. Which fields it
        // copies, and how it treats a data of another type, is decided there and not in this
        // class.
        BaseBubbleData.BubbleBodyUpdater.updateBody(this, data)
    }
}
