package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.EventUser
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentContentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaViewContentDataOptions
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.ChatSectionHeaderData
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaCardItem
import com.zomato.chatsdk.chatuikit.data.ZiaCardItemContent
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaRadioInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaTextBoxInteractiveType
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.util.Date

class ChatItemCurator(val chatRepo: ChatSDKMainActivityRepo) {

    companion object {
        @JvmStatic
        fun buildOutgoingBubble(
            message: String,
            messageId: String,
            replyData: ReplyData?,
            sendingClientData: SendingMessageClientData?,
        ): TextBubbleData {
            // One clock reading feeds both the stored timeStamp and the formatted label so they
            // always agree.
            val timestamp = System.currentTimeMillis()
            // A missing config or a null flag counts as enabled; only an explicit false hides the
            // timestamp or blue tick.
            val timestampVisible = ChatSdkConfigs.chatWindowConfig?.timestampDisplayEnabled != false
            val blueTickVisible = ChatSdkConfigs.chatWindowConfig?.blueTickDisplayEnabled != false
            // A blank or missing owner name yields no name label, not an empty one.
            val ownerName = if (sendingClientData?.ownerName.isNullOrBlank()) {
                null
            } else {
                TextData(sendingClientData?.ownerName, ChatBubbleColors.getOutgoingUsernameColor())
            }
            // Only the "chat_v2" template switches the bubble to showing the current user's own
            // name and image; any other value, or a missing config, keeps the optional owner name
            // instead.
            val showSenderTitle = ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2"

            val senderImageUrl: String? = if (showSenderTitle) {
                ChatSdkManager.communicator.getUserImageUrl()
            } else {
                null
            }

            val senderNameData: TextData? = if (showSenderTitle) {
                TextData(ChatSdkManager.communicator.getUserName())
            } else {
                ownerName
            }

            val textData = TextData(
                message,
                ChatBubbleColors.getOutgoingTextColor(),
                maxLines = 1,
                lineSpacingMultiplier = 2,
            )
            // A freshly built outgoing bubble always starts in SENDING, with its icon color
            // derived from that status.
            val status = DeliveryStatus.SENDING
            val statusColor = ChatBubbleColors.getDeliveryStatusColor(status)
            val bubbleTimestampText = TextData(
                ChatTimeFormatter.formatTime(timestamp),
                ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                maxLines = 1,
                lineSpacingMultiplier = 2,
            )
            // Timestamps are hidden in chat_v2 even when enabled by config.
            return TextBubbleData(
                textData = textData,
                linkAttributesColor = ChatBubbleColors.getOutgoingLinkAttributesColor(),
                isShortMessage = message.length <= 512,
                chatMessageId = messageId,
                timestampText = bubbleTimestampText,
                timeStamp = timestamp,
                chatOwnerData = OwnerData(
                    ownerType = OwnerType.SENDER,
                    ownerClientId = ChatSdkManager.communicator.getUserClientId(),
                    ownerId = ChatSdkManager.communicator.getUserId(),
                    ownerNameText = senderNameData,
                    ownerImageData = senderImageUrl?.let { imageUrl ->
                        ImageData(imageUrl)
                    },
                ),
                delStatus = status,
                delIconColor = statusColor,
                bgColor = ChatBubbleColors.getOutgoingBgColor(),
                bgBorderColor = ChatBubbleColors.getOutgoingBorderColor(),
                isTimestampVisible = timestampVisible && !showSenderTitle,
                isBlueTickVisible = blueTickVisible,
                isChatV2 = showSenderTitle,
                chatUserNameData = ownerName,
                replyData = replyData,
            )
        }

        @JvmStatic
        fun toReplyMessageData(replyData: ReplyData) =
            ReplyMessageData(
                replyDataId = replyData.internalMessageId,
                replyDataMessage = replyData.message.text,
                replyDataImage = replyData.thumbImage?.url,
                replyIconCode = replyData.leftIcon?._code,
                replyDataOwnerName = replyData.sender?.ownerName?.text,
                replyDataOwnerId = replyData.sender?.ownerId,
                replyDataClientId = replyData.sender?.ownerClientId
            )

        @JvmStatic
        fun toCardInteractive(
            ziaData: ZiaBotCardSegmentResponse
        ): ZiaInteractiveChildType =
            ziaData.let { cardSegmentResponse ->
                when (val content = cardSegmentResponse.content) {
                    is ZiaBotCardSegmentContentResponse -> {
                        // A segment with no type yields null here, which falls through to
                        // ZiaNormalInteractiveType, the same as content of an unrecognised class.
                        cardSegmentResponse.type?.let { type ->
                            ZiaCardNonInteractiveType(
                                type = type,
                                cardSubData = ZiaCardItem(
                                    contentMargin = content.margin,
                                    // Items missing a key or a value are skipped
                                    items = content.items?.mapNotNull { item ->
                                        val key = item.key
                                        val value = item.value
                                        if (key != null && value != null) {
                                            ZiaCardItemContent(
                                                title = key,
                                                value = value
                                            )
                                        } else {
                                            null
                                        }
                                    },
                                    data = null
                                )
                            )
                        }
                    }

                    is TextData -> {
                        cardSegmentResponse.type?.let { type ->
                            ZiaCardNonInteractiveType(
                                type = type,
                                cardSubData = ZiaCardItem(
                                    contentMargin = null,
                                    items = null,
                                    data = content
                                )
                            )
                        }
                    }

                    else -> null
                }
            } ?: ZiaNormalInteractiveType()

        @JvmStatic
        fun toInteractiveType(
            data: ZiaViewContentDataOptions
        ): ZiaInteractiveChildType {
            // Unknown or null type strings fall back to ZiaNormalInteractiveType, so this never
            // returns null.
            return when (data.type) {
                "normal" -> ZiaNormalInteractiveType()

                "stepper" -> {
                    data.content?.action?.content?.let {
                        // Action content that is not a StepperActionContent gives null and so
                        // falls back to ZiaNormalInteractiveType rather than a stepper with no
                        // limit.
                        val stepperContent = it as? StepperActionContent
                        stepperContent?.let { stepperData ->
                            ZiaStepperInteractiveType(
                                maxValue = stepperData.maxValue
                            )
                        }
                    }
                }

                "radio" -> ZiaRadioInteractiveChildType()
                "textBox" -> ZiaTextBoxInteractiveType()
                else -> null
            } ?: ZiaNormalInteractiveType()
        }

        @JvmStatic
        fun containsCurrentUser(members: List<EventUser>?) =
            members?.any { ChatMediaUtils.isCurrentUserMessage(it.userId, it.clientId) } == true
    }

    fun buildSectionItems(uiData: MessageSectionItem) = arrayListOf<Any>().apply {
        // Day header when this message opens a new day section
        chatRepo.findDaySection(uiData)?.let { chatByDaySection ->
            if (chatByDaySection.messages.size == 1) {
                // A missing config or flag means the day header is shown.
                val shouldDisplayHeader = ChatSdkConfigs
                    .chatWindowConfig
                    ?.shouldDisplayDaySectionHeader ?: true

                if (shouldDisplayHeader) {
                    add(
                        ChatSectionHeaderData(
                            headerText = ChatTimeFormatter.getRelativeDayText(
                                ChatTimeFormatter.getStartOfDay(Date(uiData.chatCollectionData.timestamp))
                            ),
                            isChatWindowEmpty = chatRepo.sectionManager.getDaySections().size == 1
                        )
                    )
                }
            }
        }

        // Marking this item as last in both window and collection mutates the shared collection
        // data before it is added, so every later rendering of this item sees it as the newest
        // message.
        uiData.chatCollectionData.lastMessageInWindow = true
        uiData.chatCollectionData.lastMessageInCollection = true
        add(uiData.chatCollectionData)

        // Snippets
        uiData.snippets?.let { snippets ->
            addAll(snippets.toMutableList())
        }
    }
}
