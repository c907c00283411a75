/*
 * Holds one text message bubble. The primary constructor names every shared bubble property, and
 * three secondary constructors map each builder's parameter names onto it. The received form is
 * the only secondary form that sets leftIcon (from iconData), alongside bubbleLeftIcon (from
 * leftIconData). The fresh-send form maps isShortMessage to isExpanded and leaves
 * internalMessageId null. The failed-send form maps shouldShowReadMoreOption to
 * shouldShowTimestamp and rightSpacing to ziaBaseMetaData, and it prefers ownerNameTextData for
 * subtitle: with that null and a username text given, the subtitle is the username text. As a data
 * class, its equals, hashCode and copy cover all these properties, including the vars.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/** A text message bubble. */
data class TextBubbleData(
    override val text: TextData?,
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
) : TextBubbleDataInterface {
    /** The form the curator builds a received message with. */
    constructor(
        textData: TextData?,
        linkAttributesColor: ColorData?,
        showExpendGradient: Boolean,
        chatSessionId: String,
        internalChatSessionId: String?,
        time: TextData?,
        timeStamp: Long,
        ownerData: OwnerData?,
        replyData: ReplyData?,
        statusIconType: DeliveryStatus?,
        doubleTickColor: ColorData?,
        isRead: Boolean?,
        bubbleBgColor: ColorData?,
        bubbleBorderColor: ColorData?,
        showBlueDoubleTickRead: Boolean,
        showTimestamp: Boolean,
        isV2ChatEnabled: Boolean,
        sessionHeaderSenderName: TextData? = null,
        leftIconData: IconData? = null,
        leftAvatarGenericIconData: AlertData? = null,
        iconData: IconData? = null,
        bubbleBottomContainerData: BubbleBottomContainerData? = null,
        tagCompoundViewRendersConfig: BaseReactionData? = null
    ) : this(
        text = textData, linkColor = linkAttributesColor, isExpanded = showExpendGradient,
        messageId = chatSessionId, internalMessageId = internalChatSessionId, timeData = time, timestamp = timeStamp,
        owner = ownerData, replyData = replyData, deliveryStatus = statusIconType, deliveryStatusColor = doubleTickColor,
        leftIcon = iconData, bubbleReactionIcon = tagCompoundViewRendersConfig, hasPrimaryUserRead = isRead,
        bubbleLeftIcon = leftIconData, bubbleLeftIconPopUp = leftAvatarGenericIconData,
        bottomContainerData = bubbleBottomContainerData, bubbleColor = bubbleBgColor, strokeColor = bubbleBorderColor,
        shouldShowTimestamp = showTimestamp, shouldShowReadStatus = showBlueDoubleTickRead,
        shouldShowHeader = isV2ChatEnabled, subtitle = sessionHeaderSenderName
    )

    /** The form of a freshly sent message. */
    constructor(
        textData: TextData?,
        linkAttributesColor: ColorData?,
        isShortMessage: Boolean,
        chatMessageId: String,
        timestampText: TextData?,
        timeStamp: Long,
        chatOwnerData: OwnerData?,
        delStatus: DeliveryStatus?,
        delIconColor: ColorData?,
        bgColor: ColorData?,
        bgBorderColor: ColorData?,
        isTimestampVisible: Boolean,
        isBlueTickVisible: Boolean,
        isChatV2: Boolean,
        chatUserNameData: TextData?,
        replyData: ReplyData?
    ) : this(
        text = textData, linkColor = linkAttributesColor, isExpanded = isShortMessage, messageId = chatMessageId,
        timeData = timestampText, timestamp = timeStamp, owner = chatOwnerData, replyData = replyData,
        deliveryStatus = delStatus, deliveryStatusColor = delIconColor, bubbleColor = bgColor, strokeColor = bgBorderColor,
        shouldShowTimestamp = isTimestampVisible, shouldShowReadStatus = isBlueTickVisible, shouldShowHeader = isChatV2,
        subtitle = chatUserNameData
    )

    /** The form of a stored message that failed to send. */
    constructor(
        textData: TextData?,
        linkTextColor: ColorData?,
        shouldShowSeeMore: Boolean,
        messageId: String,
        timeData: TextData?,
        timeInMillis: Long,
        ownerData: OwnerData?,
        repliesData: ReplyData?,
        deliveryStatus: DeliveryStatus?,
        deliveryStatusColor: ColorData?,
        usernameTextData: TextData?,
        rightSpacingImage: IconData?,
        onclickActionData: ActionItemData?,
        bgColor: ColorData?,
        borderColor: ColorData?,
        shouldShowReadMoreOption: Boolean,
        shouldShowDeliveryTick: Boolean,
        isChatV2BubbleTemplate: Boolean = false,
        ownerNameTextData: TextData? = null,
        rightSpacing: ZiaBaseMetaData? = null
    ) : this(
        text = textData, linkColor = linkTextColor, isExpanded = shouldShowSeeMore, messageId = messageId,
        timeData = timeData, timestamp = timeInMillis, owner = ownerData, replyData = repliesData,
        deliveryStatus = deliveryStatus, deliveryStatusColor = deliveryStatusColor, bubbleLeftIcon = rightSpacingImage,
        ziaBaseMetaData = rightSpacing, bubbleColor = bgColor, strokeColor = borderColor,
        shouldShowTimestamp = shouldShowReadMoreOption, shouldShowReadStatus = shouldShowDeliveryTick,
        shouldShowHeader = isChatV2BubbleTemplate, subtitle = ownerNameTextData ?: usernameTextData
    )

    // Ordering against any chat item is delegated to the shared ChatCollectionDefaults.compare.
    // The document and journey bubbles make the same call, so a timeline mixing those kinds sorts
    // by one rule. Overriding the order here for text alone would let text bubbles disagree with
    // their neighbours about where they go. The comparison is separate from the data class equals,
    // and nothing here ties a zero result to two bubbles being equal.
    override fun compareTo(other: ChatCollectionData): Int = ChatCollectionData.ChatCollectionDefaults.compare(this, other)

    // Applying an incoming item to this bubble is handed to the shared
    // BaseBubbleDefaults.updateBody, with this bubble as the target, and whatever it returns is
    // returned unchanged. The class adds nothing of its own for text. Because it is a data class,
    // any reassignment of a var property such as timeData, deliveryStatus or hasPrimaryUserRead
    // also changes this bubble's equals and hashCode. A bubble kept in a hash-based set or map
    // should therefore not be updated in place.
    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleData.BaseBubbleDefaults.updateBody(this, data)
}
