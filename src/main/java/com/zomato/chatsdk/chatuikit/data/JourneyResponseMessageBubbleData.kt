/*
 * Holds the user's answer to a journey step as a bubble, keeping the form, submit call and payload
 * needed to send it again. The primary constructor serves a received answer. The secondary one
 * rebuilds a stored answer that failed to send: it passes null for colour, read state, internal id
 * and session id, then sets the failed icon and delivery fields. A body list such as [rowA,
 * "text", null] keeps only [rowA], because filterIsInstance drops both non-rows and nulls. Like
 * the journey step bubble, it is a plain class, so equality is by identity.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The user's answer to a bot journey step, shown as a bubble of snippets ([curatedSnippets]). The
 * filled-in form ([formData]), its submit call and payload arguments are kept so that a tap can
 * send it again.
 */
class JourneyResponseMessageBubbleData(
    override var replyData: ReplyData?,
    bubbleBgColor: ColorData?,
    showTimestamp: Boolean,
    showBlueDoubleTickRead: Boolean,
    isV2ChatEnabled: Boolean,
    chatSessionId: String,
    internalChatSessionId: String?,
    ownerData: OwnerData?,
    time: TextData?,
    timeStamp: Long,
    isRead: Boolean?,
    journeyBody: List<*>?,
    journeyConfig: BaseChatSnippetBubbleConfig?,
    journeySessionId: String?,
    baseMetaData: ZiaBaseMetaData? = null,
    snippetData: Any? = null,
    actionData: ApiCallActionData? = null,
    payloadArgs: HashMap<String, String>? = null
) : BaseBubbleData, Serializable {
    /**
     * Initializers copy the constructor parameters onto their interface names; for example,
     * timeStamp becomes timestamp and isV2ChatEnabled becomes shouldShowHeader.
     */
    override val messageId: String = chatSessionId
    override var internalMessageId: String? = internalChatSessionId
    override val owner: OwnerData? = ownerData
    override var timeData: TextData? = time
    override var timestamp: Long = timeStamp
    override var hasPrimaryUserRead: Boolean? = isRead
    override var bubbleColor: ColorData? = bubbleBgColor
    override val shouldShowTimestamp: Boolean = showTimestamp
    override val shouldShowReadStatus: Boolean = showBlueDoubleTickRead
    override val shouldShowHeader: Boolean = isV2ChatEnabled
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = journeyConfig
    override val messageSessionId: String? = journeySessionId
    override val ziaBaseMetaData: ZiaBaseMetaData? = baseMetaData

    /** The curator builds the journey body as a plain list; only its rows are kept. */
    val curatedSnippets: List<UniversalRvData>? = journeyBody?.filterIsInstance<UniversalRvData>()
    /**
     * The form, submit call and payload arguments are stored as given, with no copy. Later changes
     * the caller makes to the same payloadArgs map therefore show up here too.
     */
    val formData: Any? = snippetData
    val apiCallActionData: ApiCallActionData? = actionData
    val payloadArgs: HashMap<String, String>? = payloadArgs

    /**
     * These members have no parameter in the primary constructor, so they start at null. The
     * failed-send constructor then overwrites bubbleLeftIcon, deliveryStatus and
     * deliveryStatusColor.
     */
    override val subtitle: TextData? = null
    override var bubbleLeftIcon: IconData? = null
    override var bubbleReactionIcon: BaseReactionData? = null
    override var strokeColor: ColorData? = null
    override var bubbleLeftIconPopUp: AlertData? = null
    override var isExpired: Boolean? = null
    override var isLastMessageInCollection: Boolean? = null
    override var isLastMessageInWindow: Boolean? = null
    override var deliveryStatus: DeliveryStatus? = null
    override var deliveryStatusColor: ColorData? = null
    override var bottomContainerData: BubbleBottomContainerData? = null

    /**
     * The form of a stored answer that failed to send: the built snippet items ([snippet]), the
     * delivery state and the failed-message icon beside the bubble.
     */
    constructor(
        repliesData: ReplyData?,
        baseMetaData: ZiaBaseMetaData?,
        rightSpacingImage: IconData?,
        snippet: List<*>?,
        snippetData: Any?,
        actionData: ApiCallActionData?,
        payloadArgs: HashMap<String, String>?,
        bubbleConfig: BaseChatSnippetBubbleConfig?,
        messageId: String,
        timeData: TextData?,
        timeInMillis: Long,
        ownerData: OwnerData?,
        deliveryStatus: DeliveryStatus?,
        deliveryStatusColor: ColorData?,
        shouldShowReadMoreOption: Boolean,
        shouldShowDeliveryTick: Boolean,
        isChatV2BubbleTemplate: Boolean
    ) : this(
        replyData = repliesData, bubbleBgColor = null, showTimestamp = shouldShowReadMoreOption,
        showBlueDoubleTickRead = shouldShowDeliveryTick, isV2ChatEnabled = isChatV2BubbleTemplate,
        chatSessionId = messageId, internalChatSessionId = null, ownerData = ownerData, time = timeData,
        timeStamp = timeInMillis, isRead = null, journeyBody = snippet?.filterIsInstance<UniversalRvData>(),
        journeyConfig = bubbleConfig, journeySessionId = null, baseMetaData = baseMetaData,
        snippetData = snippetData, actionData = actionData, payloadArgs = payloadArgs
    ) {
        // These assignments sit in the secondary constructor's body, which Kotlin runs after every
        // property initializer, so they replace the nulls set above. The primary constructor has
        // no parameters for them, which is why they can only be set here.
        this.bubbleLeftIcon = rightSpacingImage
        this.deliveryStatus = deliveryStatus
        this.deliveryStatusColor = deliveryStatusColor
    }

    /**
     * Sorts by the same shared compare as the other bubble kinds, so a resent answer takes its
     * place among ordinary messages.
     */
    override fun compareTo(other: ChatCollectionData): Int = ChatCollectionData.ChatCollectionDefaults.compare(this, other)

    /**
     * Body updates use the shared helper, as every other bubble kind here does, and its result is
     * returned unchanged.
     */
    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleData.BaseBubbleDefaults.updateBody(this, data)
}
