/*
 * Wraps one bot journey step as a bubble. replyData and ttl are declared as properties directly,
 * while the other constructor parameters are plain parameters copied at construction into the
 * properties the bubble interface names. It is a plain class, not a data class, so two instances
 * are equal only when they are the same object, and there is no copy(). Interface members it has
 * no data for start at null.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A bot journey step shown as an interactive bubble: a header snippet over the step's snippets, and
 * the page, journey and variable ids the step's events report.
 */
class JourneyMessageBubbleData(
    override var replyData: ReplyData?,
    interactiveData: ZiaInteractiveChildOptions?,
    override val ttl: Long,
    leftIconData: IconData?,
    tagCompoundViewRendersConfig: BaseReactionData?,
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
    layoutConfigData: LayoutConfigData?,
    journeyConfig: BaseChatSnippetBubbleConfig?,
    journeyPageId: String?,
    journeyJourneyId: String?,
    journeyVariableId: String?,
    journeySessionId: String?,
    journeyHeader: Any?
) : ZiaBaseChatBubbleDataInterface, Serializable {
    /**
     * Each initializer runs once at construction and copies a parameter under its interface name.
     * For example, chatSessionId becomes messageId, showBlueDoubleTickRead becomes
     * shouldShowReadStatus and layoutConfigData becomes interactiveOptionsLayoutConfig.
     */
    override val messageId: String = chatSessionId
    override var internalMessageId: String? = internalChatSessionId
    override val owner: OwnerData? = ownerData
    override var timeData: TextData? = time
    override var timestamp: Long = timeStamp
    override var hasPrimaryUserRead: Boolean? = isRead
    override val interactiveChildOptions: ZiaInteractiveChildOptions? = interactiveData
    override var bubbleLeftIcon: IconData? = leftIconData
    override var bubbleReactionIcon: BaseReactionData? = tagCompoundViewRendersConfig
    override var bubbleColor: ColorData? = bubbleBgColor
    override val shouldShowTimestamp: Boolean = showTimestamp
    override val shouldShowReadStatus: Boolean = showBlueDoubleTickRead
    override val shouldShowHeader: Boolean = isV2ChatEnabled
    override var interactiveOptionsLayoutConfig: LayoutConfigData? = layoutConfigData
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = journeyConfig
    override val messageSessionId: String? = journeySessionId

    /**
     * The page, journey and variable ids are all nullable, and none is needed to build the bubble,
     * so anything reading them has to cope with null.
     */
    val pageId: String? = journeyPageId
    val journeyId: String? = journeyJourneyId
    val journeyVariableId: String? = journeyVariableId
    /** The curator hands the first built header item over untyped; only a row is kept. */
    val headerData: UniversalRvData? = journeyHeader as? UniversalRvData

    /**
     * This bubble has no source for these members; the val ones among them stay null for the
     * object's whole life.
     */
    override var type: String? = null
    override val topLevelMessages: List<ZiaLabelText?>? = null
    override val buttonsData: List<ButtonData?>? = null
    override val mainTitle: TextData? = null
    override val subtitle: TextData? = null
    override val ziaBaseMetaData: ZiaBaseMetaData? = null
    override var strokeColor: ColorData? = null
    override var bubbleLeftIconPopUp: AlertData? = null
    override var isExpired: Boolean? = null
    override var isLastMessageInCollection: Boolean? = null
    override var isLastMessageInWindow: Boolean? = null
    override var deliveryStatus: DeliveryStatus? = null
    override var deliveryStatusColor: ColorData? = null
    override var bottomContainerData: BubbleBottomContainerData? = null

    /**
     * Uses the same shared compare as the other bubble kinds, so journey steps sort among ordinary
     * messages by one rule.
     */
    override fun compareTo(other: ChatCollectionData): Int = ChatCollectionData.ChatCollectionDefaults.compare(this, other)

    /**
     * Body updates go through the same shared helper as every other bubble kind here, and its
     * result is returned unchanged.
     */
    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleData.BaseBubbleDefaults.updateBody(this, data)
}
