/*
 * Carries the display state of a chat bubble whose body is HTML, given either as a raw string or
 * as a pre-built Spanned, along with media, sender, reply, delivery and layout flags, and fulfils
 * ChatEmailBubbleDataInterface. The primary constructor takes every field under its interface
 * name. The secondary one maps its own argument names onto a subset of those fields and leaves the
 * rest at their defaults. Body updates and ordering are handed to shared default helpers rather
 * than worked out here.
 */
package com.zomato.chatsdk.chatuikit.data

import android.text.Spanned
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * As a data class, its equals, hashCode and copy cover every primary-constructor field, the var
 * ones included. Changing isExpanded, deliveryStatus or a similar field after an instance is
 * stored in a hashed collection therefore changes its hash. Through the secondary constructor,
 * leftIcon, isExpired, ziaBaseMetaData, baseChatSnippetBubbleConfig, messageSessionId and both
 * isLastMessage flags stay null, and an icon passed as leftIconData goes to bubbleLeftIcon, not
 * leftIcon.
 */
data class WebViewBubbleData(
    override var mediaList: List<ChatGenericMediaData>?,
    override val htmlString: String? = null,
    override val htmlText: Spanned? = null,
    override val maxLines: Int?,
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
    override var hasPrimaryUserRead: Boolean?,
    override var isExpired: Boolean? = null,
    override val ziaBaseMetaData: ZiaBaseMetaData? = null,
    override var bubbleLeftIcon: IconData? = null,
    override var bubbleLeftIconPopUp: AlertData? = null,
    override var bottomContainerData: BubbleBottomContainerData? = null,
    override var bubbleColor: ColorData? = null,
    override var shouldShowSeparator: Boolean = false,
    override var strokeColor: ColorData?,
    override val shouldShowTimestamp: Boolean,
    override val shouldShowReadStatus: Boolean,
    override val shouldShowHeader: Boolean = false,
    override val subtitle: TextData? = null,
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
    override val messageSessionId: String? = null
) : ChatEmailBubbleDataInterface {
    /** The form the curator builds a received email message with; the v1 template shows the separator. */
    constructor(
        imageBubbleData: List<ChatGenericMediaData>?,
        html: String?,
        htmlSpanString: Spanned?,
        maxLinesCount: Int?,
        textDataRube: TextData?,
        linkAttributesColor: ColorData?,
        showExpendGradient: Boolean,
        chatSessionId: String,
        internalChatSessionId: String?,
        isV1Template: Boolean,
        showBlueDoubleTickRead: Boolean,
        showTimestamp: Boolean,
        time: TextData?,
        timeStamp: Long,
        ownerData: OwnerData?,
        replyData: ReplyData?,
        statusIconType: DeliveryStatus?,
        doubleTickColor: ColorData?,
        tagCompoundViewRendersConfig: BaseReactionData?,
        isRead: Boolean?,
        bubbleBgColor: ColorData?,
        bubbleBorderColor: ColorData?,
        isV2ChatEnabled: Boolean,
        sessionHeaderSenderName: TextData? = null,
        leftIconData: IconData? = null,
        leftAvatarGenericIconData: AlertData? = null,
        bubbleBottomContainerData: BubbleBottomContainerData? = null
    ) : this(
        mediaList = imageBubbleData, htmlString = html, htmlText = htmlSpanString, maxLines = maxLinesCount,
        text = textDataRube, linkColor = linkAttributesColor, isExpanded = showExpendGradient, messageId = chatSessionId,
        internalMessageId = internalChatSessionId, timeData = time, timestamp = timeStamp, owner = ownerData,
        replyData = replyData, deliveryStatus = statusIconType, deliveryStatusColor = doubleTickColor,
        bubbleReactionIcon = tagCompoundViewRendersConfig, hasPrimaryUserRead = isRead, bubbleLeftIcon = leftIconData,
        bubbleLeftIconPopUp = leftAvatarGenericIconData, bottomContainerData = bubbleBottomContainerData,
        bubbleColor = bubbleBgColor, shouldShowSeparator = isV1Template, strokeColor = bubbleBorderColor,
        shouldShowTimestamp = showTimestamp, shouldShowReadStatus = showBlueDoubleTickRead,
        shouldShowHeader = isV2ChatEnabled, subtitle = sessionHeaderSenderName
    )

    // Passes this bubble and the incoming collection item straight to the shared body-merging
    // helper. There is no email-specific step, so whatever that helper does is the whole update.
    override fun updateMessageBody(data: ChatCollectionData) {
        BaseBubbleData.BaseBubbleDefaults.applyMessageBody(this, data)
    }

    // Ordering comes entirely from the shared comparator, with this item passed first. Sorting a
    // mixed list of chat items ranks this bubble by the same rule as any other type that calls
    // that helper.
    override fun compareTo(other: ChatCollectionData): Int {
        return ChatCollectionData.ChatCollectionDefaults.compare(this, other)
    }
}
