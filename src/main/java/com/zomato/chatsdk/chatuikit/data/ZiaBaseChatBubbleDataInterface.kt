/*
 * Describes the data behind a Zia chat bubble. It redeclares members from BaseBubbleData and
 * ZiaBaseUIData and adds its own: type, top-level messages, buttons, interactive child options,
 * ttl, main title and interactive options layout config. Styling, read, delivery and position
 * fields are var, so holders can update them in place, while the ids stay val. Ordering and body
 * updates go through compareTo and updateMessageBody, which each implementer defines.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils

interface ZiaBaseChatBubbleDataInterface : BaseBubbleData, ZiaBaseUIData {

    override val messageSessionId: String?

    override val messageId: String

    override val ziaBaseMetaData: ZiaBaseMetaData?

    override var bubbleColor: ColorData?

    override var strokeColor: ColorData?

    override var replyData: ReplyData?

    var type: String?

    val topLevelMessages: List<ZiaLabelText?>?

    val buttonsData: List<ButtonData?>?

    val interactiveChildOptions: ZiaInteractiveChildOptions?

    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig?

    override var bubbleLeftIcon: IconData?

    override var bubbleLeftIconPopUp: AlertData?

    override var bubbleReactionIcon: BaseReactionData?

    override var isExpired: Boolean?

    override var hasPrimaryUserRead: Boolean?

    override var internalMessageId: String?

    override var isLastMessageInCollection: Boolean?

    override var isLastMessageInWindow: Boolean?

    override var deliveryStatus: DeliveryStatus?

    override var timeData: TextData?

    override val shouldShowReadStatus: Boolean

    override val shouldShowTimestamp: Boolean

    override val shouldShowHeader: Boolean

    override var deliveryStatusColor: ColorData?

    override var bottomContainerData: BubbleBottomContainerData?

    val ttl: Long

    override val subtitle: TextData?

    val mainTitle: TextData?

    override val owner: OwnerData?

    override var timestamp: Long

    /**
     * Declared here rather than inherited, and mutable so the layout can be set after creation.
     */
    var interactiveOptionsLayoutConfig: LayoutConfigData?

    override fun compareTo(other: ChatCollectionData): Int

    override fun updateMessageBody(data: ChatCollectionData)

    object TopLevelTextHelper {
        // Text of the first top-level message, or null when there is none
        @JvmStatic
        fun ZiaBaseChatBubbleDataInterface.getFirstTopLevelText(): TextData?
                = ViewUtils.getListItemOrNull(0, topLevelMessages)?.textData
    }

}
