/*
 * Holds everything a chat attachment bubble needs to be drawn: reply, delivery state, owner,
 * colors, time, caption text and the list of media files. All state lives in the primary
 * constructor's properties, and nearly all of them implement AttachmentBubbleDataInterface. The
 * two secondary constructors only translate their own parameter sets into the primary constructor
 * and set every other property to null, zero or its default. The two overridden methods hand
 * straight back to the interface's defaults, so message-body updates and ordering follow the
 * shared chat collection rules.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * As a data class, equals, hashCode, copy and toString use every primary-constructor property, and
 * since most are var, equality follows their current values. Parameters with defaults, such as
 * shouldShowSeparator and shouldShowHeader (both false) or componentId (null), may be left out,
 * and the rest must be passed. componentId is the only property the interface does not declare. In
 * the snippet constructor a null conversationId still yields a non-null messageId through orEmpty,
 * while internalMessageId stays null and timestamp is 0. Passing isUsedInSnippet as true there
 * turns both shouldShowTimestamp and shouldShowReadStatus off.
 */
data class AttachmentBubbleData(
  override var replyData: ReplyData?,
  override var deliveryStatus: DeliveryStatus?,
  override var isExpired: Boolean?,
  override val ziaBaseMetaData: ZiaBaseMetaData?,
  override var bubbleLeftIcon: IconData? = null,
  override var bubbleReactionIcon: BaseReactionData? = null,
  override var bubbleLeftIconPopUp: AlertData?,
  override var bottomContainerData: BubbleBottomContainerData? = null,
  override var bubbleColor: ColorData?,
  override var deliveryStatusColor: ColorData?,
  override val messageId: String,
  override var internalMessageId: String?,
  override val owner: OwnerData?,
  override var timeData: TextData?,
  override var timestamp: Long,

  override var isLastMessageInCollection: Boolean? = null,
  override var isLastMessageInWindow: Boolean? = null,
  override var hasPrimaryUserRead: Boolean?,
  override var mediaList: List<ChatGenericMediaData>?,
  override var shouldShowSeparator: Boolean = false,
  override val text: TextData?,
  override var isExpanded: Boolean,
  override var leftIcon: IconData? = null,
  override val linkColor: ColorData?,
  override var strokeColor: ColorData?,
  override val shouldShowTimestamp: Boolean,
  override val shouldShowReadStatus: Boolean,
  override val shouldShowHeader: Boolean = false,
  override val subtitle: TextData? = null,

  override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
  override val messageSessionId: String? = null,
  val componentId: String? = null
) : AttachmentBubbleDataInterface {

  /**
   * The form of a stored email message that failed to send. The v1 template (showBubbleBackground)
   * is the one that shows the separator, as for a received email.
   */
  constructor(
    attachments: List<ChatGenericMediaData>?,
    timestamp: Long,
    messageId: String,
    timeData: TextData?,
    ownerData: OwnerData?,
    deliveryStatus: DeliveryStatus?,
    deliveryStatusColor: ColorData?,
    repliesData: ReplyData?,
    showBubbleBackground: Boolean,
    captionText: TextData?,
    shouldShowSeeMore: Boolean,
    baseMetaData: ZiaBaseMetaData?,
    rightSpacingImage: IconData?,
    bgColor: ColorData?,
    linkTextColor: ColorData?,
    borderColor: ColorData?,
    shouldShowReadMoreOption: Boolean,
    shouldShowDeliveryTick: Boolean,
    isChatV2BubbleTemplate: Boolean,
    ownerNameTextData: TextData?
  ) : this(
    replyData = repliesData, deliveryStatus = deliveryStatus, isExpired = null, ziaBaseMetaData = baseMetaData,
    bubbleLeftIconPopUp = null, bubbleColor = bgColor, deliveryStatusColor = deliveryStatusColor, messageId = messageId,
    internalMessageId = null, owner = ownerData, timeData = timeData, timestamp = timestamp, hasPrimaryUserRead = null,
    mediaList = attachments, shouldShowSeparator = showBubbleBackground, text = captionText, isExpanded = shouldShowSeeMore,
    bubbleLeftIcon = rightSpacingImage, linkColor = linkTextColor, strokeColor = borderColor,
    shouldShowTimestamp = shouldShowReadMoreOption, shouldShowReadStatus = shouldShowDeliveryTick,
    shouldShowHeader = isChatV2BubbleTemplate, subtitle = ownerNameTextData
  )

  /**
   * The form a snippet writes its attached files with: the snippet's title as the text (shown in
   * full when within the length limit), the files, the message holding the snippet and the
   * snippet's id as the component id. Inside a snippet the bubble shows no time or read status.
   */
  constructor(
    isUsedInSnippet: Boolean,
    titleData: TextData?,
    isTitleWithinLimit: Boolean,
    mediaList: List<ChatGenericMediaData>?,
    conversationId: String?,
    id: String?
  ) : this(
    replyData = null, deliveryStatus = null, isExpired = null, ziaBaseMetaData = null, bubbleLeftIconPopUp = null,
    bubbleColor = null, deliveryStatusColor = null, messageId = conversationId.orEmpty(), internalMessageId = conversationId,
    owner = null, timeData = null, timestamp = 0L, hasPrimaryUserRead = null, mediaList = mediaList, text = titleData,
    isExpanded = isTitleWithinLimit, linkColor = null, strokeColor = null, shouldShowTimestamp = !isUsedInSnippet,
    shouldShowReadStatus = !isUsedInSnippet, componentId = id
  )

  // Passes data unchanged to the interface's default implementation, so any change to how a
  // collection item updates this bubble's body belongs there.
  override fun updateMessageBody(data: ChatCollectionData) {
    super.updateMessageBody(data)
  }

  // Ordering against any other ChatCollectionData comes entirely from the interface default, and
  // this bubble adds no tie-breaking of its own.
  override fun compareTo(other: ChatCollectionData): Int {
    return super.compareTo(other)
  }

}
