/*
 * Describes a message bubble and how a newer copy of the same message is merged into the bubble
 * already shown. updateMessageBody, applyMessageBody and BubbleBodyUpdater.updateBody all end in
 * BaseBubbleDefaults.updateBody. It first copies the row fields, whatever the type of the incoming
 * data, then copies the bubble fields only when that data is also a bubble.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A message bubble: the row fields plus delivery state, reply, reaction, colours and what it shows. */
interface BaseBubbleData : ChatCollectionData, Serializable {
    var replyData: ReplyData?
    var deliveryStatus: DeliveryStatus?
    var deliveryStatusColor: ColorData?
    var isExpired: Boolean?
    val ziaBaseMetaData: ZiaBaseMetaData?
    var bubbleLeftIcon: IconData?
    var bubbleLeftIconPopUp: AlertData?
    var bubbleReactionIcon: BaseReactionData?
    var bottomContainerData: BubbleBottomContainerData?
    var bubbleColor: ColorData?
    var strokeColor: ColorData?
    val shouldShowTimestamp: Boolean
    val shouldShowReadStatus: Boolean
    val shouldShowHeader: Boolean
    val subtitle: TextData?
    val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig?
    val messageSessionId: String?

    override fun updateMessageBody(data: ChatCollectionData) = BaseBubbleDefaults.updateBody(this, data)

    object BaseBubbleDefaults {
        /** Copies the row fields and, from another bubble, its delivery state, reaction and bottom container. */
        @JvmStatic
        fun updateBody(target: BaseBubbleData, data: ChatCollectionData) {
            // Row fields (internal id, time, timestamp, read flag) are copied first.
            ChatCollectionData.ChatCollectionDefaults.updateFrom(target, data)
            // A non-bubble source stops here, so every bubble field keeps its current value.
            if (data !is BaseBubbleData) return
            // These three copy only non-null values, so an update without a delivery status leaves
            // the shown status as it is.
            data.deliveryStatus?.let { target.deliveryStatus = it }
            data.deliveryStatusColor?.let { target.deliveryStatusColor = it }
            data.isExpired?.let { target.isExpired = it }
            // These four are assigned outright, so a null in the newer copy clears the reaction,
            // the left icon and its popup, and the bottom button.
            target.bubbleReactionIcon = data.bubbleReactionIcon
            target.bubbleLeftIcon = data.bubbleLeftIcon
            target.bubbleLeftIconPopUp = data.bubbleLeftIconPopUp
            target.bottomContainerData = data.bottomContainerData
        }

        @JvmStatic
        fun applyMessageBody(target: BaseBubbleData, data: ChatCollectionData) = updateBody(target, data)
    }

    /** Same update as [BaseBubbleDefaults.updateBody]. */
    object BubbleBodyUpdater {
        @JvmStatic
        fun updateBody(target: BaseBubbleData, data: ChatCollectionData) = BaseBubbleDefaults.updateBody(target, data)
    }
}
