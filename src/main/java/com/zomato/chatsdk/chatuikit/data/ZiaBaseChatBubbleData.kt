/*
 * Holds one bot message bubble as the chat list needs it: its texts, buttons, interactive options,
 * owner, time and colours. Each constructor argument is copied once into the interface property it
 * fills, often under a different name, so callers read and write only the properties. The
 * properties it has no argument for start at fixed values of null or false. Ordering and body
 * updates go to the shared defaults of ChatCollectionData and BaseBubbleData, so every bubble
 * sorts and merges the same way.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A bot message bubble: its top-level texts, buttons and interactive options. */
open class ZiaBaseChatBubbleData(
    items: List<ZiaLabelText?>?,
    buttonData: List<ButtonData?>?,
    interactiveData: ZiaInteractiveChildOptions?,
    override val ttl: Long,
    chatSessionId: String,
    internalChatSessionId: String?,
    ownerData: OwnerData?,
    time: TextData?,
    timeStamp: Long,
    tagCompoundViewRendersConfig: BaseReactionData? = null,
    bubbleBgColor: ColorData? = null,
    bubbleBorderColor: ColorData? = null,
    showTimestamp: Boolean = true,
    showBlueDoubleTickRead: Boolean = true,
    override var type: String? = null
) : ZiaBaseChatBubbleDataInterface, Serializable {
    override val topLevelMessages: List<ZiaLabelText?>? = items
    override val buttonsData: List<ButtonData?>? = buttonData
    override val interactiveChildOptions: ZiaInteractiveChildOptions? = interactiveData
    /**
     * The message id is taken from the chatSessionId argument as it stands; it is a val, so a
     * bubble keeps this id for its whole life.
     */
    override val messageId: String = chatSessionId
    /**
     * A var, unlike messageId, so the internal id can be filled in after the bubble is built.
     */
    override var internalMessageId: String? = internalChatSessionId
    override val owner: OwnerData? = ownerData
    /**
     * timeData and timestamp are vars, so a bubble's shown time and its sort time can change after
     * construction.
     */
    override var timeData: TextData? = time
    override var timestamp: Long = timeStamp
    override var bubbleReactionIcon: BaseReactionData? = tagCompoundViewRendersConfig
    override var bubbleColor: ColorData? = bubbleBgColor
    override var strokeColor: ColorData? = bubbleBorderColor
    /**
     * Both flags default to true, so a caller that passes neither gets the timestamp and the read
     * tick.
     */
    override val shouldShowTimestamp: Boolean = showTimestamp
    override val shouldShowReadStatus: Boolean = showBlueDoubleTickRead

    /**
     * No constructor argument sets the header, titles, session id, meta data or snippet config, so
     * this class always builds them as false or null.
     */
    override val shouldShowHeader: Boolean = false
    override val mainTitle: TextData? = null
    override val subtitle: TextData? = null
    override val messageSessionId: String? = null
    override val ziaBaseMetaData: ZiaBaseMetaData? = null
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null
    /**
     * These vars start null and take values only through later assignment, such as a delivery
     * status set while the message is sent.
     */
    override var interactiveOptionsLayoutConfig: LayoutConfigData? = null
    override var replyData: ReplyData? = null
    override var bubbleLeftIcon: IconData? = null
    override var bubbleLeftIconPopUp: AlertData? = null
    override var isExpired: Boolean? = null
    override var hasPrimaryUserRead: Boolean? = null
    override var isLastMessageInCollection: Boolean? = null
    override var isLastMessageInWindow: Boolean? = null
    override var deliveryStatus: DeliveryStatus? = null
    override var deliveryStatusColor: ColorData? = null
    override var bottomContainerData: BubbleBottomContainerData? = null

    /**
     * Ordering goes to the shared ChatCollectionData comparison, so this bubble sorts among other
     * chat items by the same rule.
     */
    override fun compareTo(other: ChatCollectionData): Int = ChatCollectionData.ChatCollectionDefaults.compare(this, other)

    /**
     * Merging a newer copy of the message goes to the shared BaseBubbleData update, so this class
     * keeps no merge rules of its own.
     */
    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleData.BaseBubbleDefaults.updateBody(this, data)
}
