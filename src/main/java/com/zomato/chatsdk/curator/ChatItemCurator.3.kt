package com.zomato.chatsdk.curator

import android.os.Build
import android.text.Html
import com.zomato.chatsdk.chatcorekit.network.response.AudioMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.DataMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.DocumentMessageData
import com.zomato.chatsdk.chatcorekit.network.response.EmailMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ImageMessageData
import com.zomato.chatsdk.chatcorekit.network.response.InteractiveJourneyMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.LocationMessageData
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.SeparatorMessageData
import com.zomato.chatsdk.chatcorekit.network.response.SnippetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.SystemMessageTextData
import com.zomato.chatsdk.chatcorekit.network.response.TextMessageData
import com.zomato.chatsdk.chatcorekit.network.response.UnSupportedBubbleType
import com.zomato.chatsdk.chatcorekit.network.response.VideoMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotQuestionResponse
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseChatSnippetBubbleConfig
import com.zomato.chatsdk.chatuikit.data.BaseReactionData
import com.zomato.chatsdk.chatuikit.data.BubbleBottomContainerData
import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.SeparatorMessageType1Data
import com.zomato.chatsdk.chatuikit.data.SnippetMessageData
import com.zomato.chatsdk.chatuikit.data.SystemMessageType1Data
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaGenericInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildContent
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildOptions
import com.zomato.chatsdk.chatuikit.data.ZiaLabelText
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.HtmlImageException
import com.zomato.chatsdk.utils.helpers.HtmlTagException
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import ticketnew.android.ui.R

/**
 * Maps a message body to its chat bubble item (text, image, email, video, audio, document,
 * unsupported, system, separator, bot card, bot question, location, snippet, journey and
 * data messages).
 */
class ChatItemCurator(
    @JvmField val chatRepo: ChatSDKMainActivityRepo
) {

    /**
     * Builds the list item for one message. Returns null when sender ids, message id or timestamp
     * are missing, and also for journey or snippet content that yields nothing to show; other
     * unmapped content is reported as COULD_NOT_DECODE_MESSAGE before returning null.
     */
    fun mapMessageBody(messageBody: MessageBody): MessageSectionItem? {
        val isCurrentUser = ChatMediaUtils.isCurrentUserMessage(
            messageBody.senderInfo?.senderId,
            messageBody.senderInfo?.senderClientId
        )
        val senderGlobalId = messageBody.senderInfo?.senderClientId
        val senderLocalId = messageBody.senderInfo?.senderId
        val messageId = messageBody.messageId
        val timeStamp = messageBody.timestamp

        // All four fields are required; without any of them no item is built and nothing is
        // tracked.
        if (senderGlobalId != null && senderLocalId != null && messageId != null && timeStamp != null) {
            val timeStampLong = timeStamp.toLong()
            val senderGlobalIdInt = senderGlobalId.toInt()
            // Anything other than an explicit true from isCurrentUserMessage, including null, is
            // treated as a received message.
            val ownerType = if (isCurrentUser == true) OwnerType.SENDER else OwnerType.RECEIVER
            val ownerData = OwnerData(
                ownerType = ownerType,
                ownerGlobalId = senderGlobalIdInt,
                ownerLocalId = senderLocalId,
                ownerId = messageBody.senderInfo?.senderInfoId,
                ownerPicture = messageBody.senderInfo?.senderImage,
                ownerName = when {
                    // The sender's own messages show the header text as the name only when it is
                    // non-empty; otherwise they show no name at all. Received messages always
                    // carry the sender name, even if it is null.
                    isCurrentUser == true && !messageBody.senderInfo?.headerText?.text.isNullOrEmpty() -> TextData(
                        messageBody.senderInfo?.headerText?.text,
                        ChatBubbleColors.outgoingUsernameColor
                    )
                    isCurrentUser == true -> null
                    else -> TextData(messageBody.senderInfo?.senderName, ChatBubbleColors.incomingUsernameColor)
                },
                designation = messageBody.senderInfo?.designation
            )
            // Status ticks exist only for the current user's messages; received messages get a
            // null status and therefore no tick.
            val deliveryStatus = if (isCurrentUser == true) {
                when {
                    messageBody.deliveryStatus != null -> {
                        // An explicit server status wins over isReadByAll. "awaiting" is shown as
                        // FAILED, and any unrecognised value falls back to DELIVERED.
                        when (messageBody.deliveryStatus) {
                            "delivered" -> DeliveryStatus.DELIVERED
                            "awaiting" -> DeliveryStatus.FAILED
                            "read" -> DeliveryStatus.READ
                            else -> DeliveryStatus.DELIVERED
                        }
                    }
                    // Used only when no status string was sent.
                    messageBody.isReadByAll == true -> DeliveryStatus.READ
                    else -> DeliveryStatus.DELIVERED
                }
            } else null
            val statusColor = ChatBubbleColors.getStatusIconColor(deliveryStatus)

            // Read state is tracked only for received messages, from whether the current user
            // appears among the read users; own messages get null.
            val isIncoming = if (isCurrentUser == true) null else containsCurrentUser(messageBody.events?.readUsers)

            // The quoted parent goes through this same mapping, so a parent that fails the
            // required-field check or maps to a non-bubble item produces no reply preview. Nested
            // parents are followed as deep as the payload goes.
            val data = messageBody.parentMessage?.let { parentMessage ->
                (mapMessageBody(parentMessage)?.chatCollectionData as? BaseBubbleData)?.let {
                    buildReplyData(it, isCurrentUser)
                }
            }
            val time = ChatDataMappers.buildMessageTimeText(ownerType, timeStampLong)

            // Precedence: the colour set for this side of the chat, then the per-message bubble
            // colour from the server, then the default for the owner type.
            val bgColor = ChatBubbleColors.getBubbleBgColor(isCurrentUser)
                ?: messageBody.bubbleProperties?.backgroundColor
                ?: ChatBubbleColors.getBgColor(ownerType)
            val borderColor = messageBody.bubbleProperties?.borderColor
                ?: ChatBubbleColors.getBorderColor(ownerType)
            val textColor = ChatBubbleColors.getTextColor(ownerType)
            val linkColor = ChatBubbleColors.getLinkAttributesColor(ownerType)

            val reactionData = BaseReactionData(reactionIconData = messageBody.reactionIconData?.reactionIcons)

            // Read receipts stay on unless the config explicitly disables them; a missing config
            // keeps them visible.
            val showReadReceipt = if (ChatSdkConfigs.chatWindowConfig?.blueTickDisplayEnabled == false) false else true

            val isTimestampDisabled = ChatSdkConfigs.chatWindowConfig?.timestampDisplayEnabled == false

            // Flag to check if chat version is v2 or not
            val isV2ChatEnabled = ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2"

            // The v2 template never shows the inline timestamp, whatever the timestamp setting
            // says.
            val showTimestamp = !isTimestampDisabled && !isV2ChatEnabled

            when (val messageContent = messageBody.content?.data) {
                is TextMessageData -> {
                    val textData = TextData(
                        text = messageContent.content,
                        color = textColor,
                        maxLines = 1,
                        trailingIconMaxLines = 2
                    )
                    // Expansion gradient applies to content of at most 512 characters; null
                    // content counts as length 0, so it is shown. For example, 600 characters
                    // gives false.
                    val showExpendGradient = (messageContent.content?.length ?: 0) <= 512

                    // In v2 the displayed name is always the sender name, replacing the
                    // header-text rule chosen above, including for the user's own messages.
                    if (isV2ChatEnabled) {
                        ownerData.ownerName = TextData(
                            text = messageBody.senderInfo?.senderName,
                            color = if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                        )
                        ownerData.ownerPicture = ownerData.ownerPicture
                    }

                    return MessageSectionItem(
                        chatCollectionData = TextBubbleData(
                            textData = textData,
                            linkAttributesColor = linkColor,
                            showExpendGradient = showExpendGradient,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            leftIconData = messageBody.bubbleProperties?.leftIcon,
                            leftAvatarGenericIconData = messageBody.leftIconPopUp,
                            showBlueDoubleTickRead = showReadReceipt,
                            showTimestamp = showTimestamp,
                            isV2ChatEnabled = isV2ChatEnabled,
                            sessionHeaderSenderName = if (isV2ChatEnabled) messageBody.senderInfo?.headerText else null,
                            time = time,
                            timeStamp = timeStampLong,
                            ownerData = ownerData,
                            replyData = data,
                            statusIconType = deliveryStatus,
                            doubleTickColor = statusColor,
                            bubbleBottomContainerData = ChatDataMappers.buildBubbleBottomContainer(messageBody.bottomContainer),
                            tagCompoundViewRendersConfig = reactionData,
                            isRead = isIncoming,
                            bubbleBgColor = bgColor,
                            bubbleBorderColor = borderColor
                        )
                    )
                }
                is ImageMessageData -> {
                    val imageData = ImageData(
                        imageUrl = messageContent.url ?: "",
                        width = messageContent.width,
                        height = messageContent.height,
                        imageKey = messageContent.key,
                    )
                    // Auto-download only decides whether a download work request counts as queued;
                    // the bubble always starts in TO_BE_DOWNLOADED.
                    val autoDownloadEnabled = ChatSdkConfigs.isImageFlowAutoDownload
                    return MessageSectionItem(
                        chatCollectionData = ImageBubbleData(
                            imageData = imageData,
                            networkState = if (autoDownloadEnabled) ImageNetworkState.TO_BE_DOWNLOADED else ImageNetworkState.TO_BE_DOWNLOADED,
                            isWorkRequestQueued = autoDownloadEnabled,
                            textDataRube = TextData(
                                text = messageContent.caption,
                                color = textColor,
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            linkAttributesColor = linkColor,
                            showExpendGradient = (messageContent.caption ?: "").length <= 512,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            showBlueDoubleTickRead = showReadReceipt,
                            showTimestamp = showTimestamp,
                            time = time,
                            timeStamp = timeStampLong,
                            ownerData = ownerData?.apply {
                                // ownerData is a single instance shared by every branch, so this
                                // rename mutates it in place rather than a copy.
                                if (isV2ChatEnabled) {
                                    ownerName = TextData(
                                        messageBody.senderInfo?.senderName,
                                        if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                    )
                                    ownerPicture = ownerPicture
                                }
                            },
                            replyData = data,
                            statusIconType = deliveryStatus,
                            doubleTickColor = statusColor,
                            bubbleBgColor = bgColor,
                            bubbleBorderColor = borderColor,
                            tagCompoundViewRendersConfig = reactionData,
                            mediaMetaData = null,
                            isRead = isIncoming,
                            leftIconData = messageBody.bubbleProperties?.leftIcon,
                            leftAvatarGenericIconData = messageBody.leftIconPopUp,
                            bubbleBottomContainerData = ChatDataMappers.buildBubbleBottomContainer(
                                messageBody.bottomContainer
                            ),
                            downloadKey = messageContent.key,
                            localMediaType = LocalMediaType.IMAGE,
                            isV2ChatEnabled = isV2ChatEnabled,
                            sessionHeaderSenderName = if (isV2ChatEnabled) messageBody.senderInfo?.headerText else null
                        )
                    )
                }
                is EmailMessageData -> {
                    // One media entry per email attachment, in payload order; an absent attachment
                    // list yields an empty list.
                    val imageBubbleData = mutableListOf<ChatGenericMediaData>()
                    messageContent.items?.forEachIndexed { _, mediaData ->
                        val mediaType = when (mediaData.type?.uppercase()) {
                            "IMAGE" -> MediaType.IMAGE
                            "VIDEO" -> MediaType.VIDEO
                            "PDF" -> MediaType.PDF
                            else -> MediaType.DOCUMENT
                        }
                        // Every attachment takes the message's internal id as its id, so entries
                        // in one email share the same id.
                        imageBubbleData.add(
                            ChatGenericMediaData(
                                id = messageBody.internalMessageId.toString(),
                                mediaType = mediaType,
                                imageUrl = ChatSdkConfigs.docConfig.bubbleImage,
                                title = mediaData.fileName,
                                showVideoIcon = false,
                                url = mediaData.url ?: "",
                                imageKey = mediaData.key,
                                mediaMetaData = MediaMetaData(
                                    duration = mediaData.videoAttributes?.duration
                                ),
                                isRemote = true
                            )
                        )
                    }
                    // HTML is parsed into a span only when the content type mentions text/html,
                    // ignoring case; otherwise the span is null.
                    val htmlString = if (messageContent.contentType?.contains("text/html", ignoreCase = true) == true) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                androidx.core.os.j_2.c(messageContent.htmlString, ChatMediaUtils.mediaHelper, ChatMediaUtils.themeHelper)
                            } else {
                                Html.fromHtml(messageContent.htmlString, ChatMediaUtils.mediaHelper, ChatMediaUtils.themeHelper)
                            }
                        } catch (e: Exception) {
                            // Image and tag failures raised by the HTML helpers are expected and
                            // not reported; any other parsing error is tracked. In both cases the
                            // span is null and the raw HTML is still passed along.
                            if (e !is HtmlImageException && e !is HtmlTagException) {
                                ChatEventTracker.trackException(e)
                            }
                            null
                        }
                    } else {
                        null
                    }
                    // Recomputed from the same config value as the outer flag, so both always
                    // agree.
                    val isV2ChatEnabled = ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2"

                    return MessageSectionItem(
                        chatCollectionData = WebViewBubbleData(
                            imageBubbleData = imageBubbleData,
                            html = if (messageContent.contentType?.contains("text/html", ignoreCase = true) == true) messageContent.htmlString else null,
                            htmlSpanString = htmlString,
                            maxLinesCount = ChatSdkConfigs.htmlMaxLines,
                            textDataRube = if (messageContent.contentType?.contains("text/plain", ignoreCase = true) == true) {
                                // For text/plain the body string is shown as ordinary text; any
                                // other content type gets an empty text entry.
                                TextData(
                                    text = messageContent.htmlString,
                                    color = textColor,
                                    maxLines = 1,
                                    trailingIconMaxLines = 2
                                )
                            } else {
                                TextData(null)
                            },
                            linkAttributesColor = linkColor,
                            showExpendGradient = (messageContent.htmlString ?: "").length <= 512,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            isV1Template = !isV2ChatEnabled,
                            showBlueDoubleTickRead = showReadReceipt,
                            showTimestamp = !isTimestampDisabled && !isV2ChatEnabled,
                            time = time,
                            timeStamp = timeStampLong,
                            ownerData = ownerData?.apply {
                                if (isV2ChatEnabled) {
                                    ownerName = TextData(
                                        messageBody.senderInfo?.senderName,
                                        if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                    )
                                    ownerPicture = ownerPicture
                                }
                            },
                            replyData = data,
                            statusIconType = deliveryStatus,
                            doubleTickColor = statusColor,
                            tagCompoundViewRendersConfig = reactionData,
                            isRead = isIncoming,
                            leftIconData = messageBody.bubbleProperties?.leftIcon,
                            leftAvatarGenericIconData = messageBody.leftIconPopUp,
                            bubbleBottomContainerData = messageBody.bottomContainer?.let { bottomContainer ->
                                bottomContainer.buttonData?.type =
                                    bottomContainer.buttonData?.type ?: "solid"
                                // Missing button type and size default to "solid" and "medium".
                                // These defaults are written back onto the response object itself.
                                bottomContainer.buttonData?.size =
                                    bottomContainer.buttonData?.size ?: "medium"
                                BubbleBottomContainerData(
                                    buttonData = bottomContainer.buttonData,
                                )
                            },
                            bubbleBgColor = bgColor,
                            bubbleBorderColor = borderColor,
                            isV2ChatEnabled = isV2ChatEnabled,
                            sessionHeaderSenderName = if (isV2ChatEnabled) messageBody.senderInfo?.headerText else null
                        )
                    )
                }
                is VideoMessageData -> {
                    val imageData = ImageData(
                        imageUrl = messageContent.url ?: "",
                        width = messageContent.width,
                        height = messageContent.height,
                        imageKey = messageContent.key
                    )
                    // As for images, the starting state is always TO_BE_DOWNLOADED; the flag only
                    // marks the request as queued.
                    val autoDownloadEnabled = ChatSdkConfigs.isImageFlowAutoDownload
                    return MessageSectionItem(
                        chatCollectionData = ImageBubbleData(
                            imageData = imageData,
                            networkState = if (autoDownloadEnabled) ImageNetworkState.TO_BE_DOWNLOADED else ImageNetworkState.TO_BE_DOWNLOADED,
                            isWorkRequestQueued = autoDownloadEnabled,
                            textDataRube = TextData(
                                text = messageContent.caption,
                                color = textColor,
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            linkAttributesColor = linkColor,
                            showExpendGradient = (messageContent.caption ?: "").length <= 512,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            showBlueDoubleTickRead = showReadReceipt,
                            showTimestamp = showTimestamp,
                            time = time,
                            timeStamp = timeStampLong,
                            ownerData = ownerData?.apply {
                                if (isV2ChatEnabled) {
                                    ownerName = TextData(
                                        messageBody.senderInfo?.senderName,
                                        if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                    )
                                    ownerPicture = ownerPicture
                                }
                            },
                            replyData = data,
                            statusIconType = deliveryStatus,
                            doubleTickColor = statusColor,
                            bubbleBgColor = bgColor,
                            bubbleBorderColor = borderColor,
                            tagCompoundViewRendersConfig = reactionData,
                            isRead = isIncoming,
                            leftIconData = messageBody.bubbleProperties?.leftIcon,
                            leftAvatarGenericIconData = messageBody.leftIconPopUp,
                            bubbleBottomContainerData = ChatDataMappers.buildBubbleBottomContainer(
                                messageBody.bottomContainer
                            ),
                            downloadKey = messageContent.key,
                            localMediaType = LocalMediaType.VIDEO,
                            mediaMetaData = MediaMetaData(
                                duration = messageContent.videoAttributes?.duration
                            ),
                            isV2ChatEnabled = isV2ChatEnabled,
                            sessionHeaderSenderName = if (isV2ChatEnabled) messageBody.senderInfo?.headerText else null
                        )
                    )
                }
                is AudioMessageData -> {
                    return MessageSectionItem(
                        chatCollectionData = AudioBubbleData(
                            mediaMetaData = MediaMetaData(
                                duration = messageContent.audioAttributes?.duration
                            ),
                            url = messageContent.url ?: "",
                            textDataRube = TextData(
                                text = messageContent.caption,
                                color = textColor,
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            linkAttributesColor = linkColor,
                            showExpendGradient = (messageContent.caption ?: "").length <= 512,
                            tagCompoundViewRendersConfig = reactionData,
                            statusIconType = deliveryStatus,
                            doubleTickColor = statusColor,
                            isRead = isIncoming,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            ownerData = ownerData?.apply {
                                if (isV2ChatEnabled) {
                                    ownerName = TextData(
                                        messageBody.senderInfo?.senderName,
                                        if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                    )
                                    ownerPicture = ownerPicture
                                }
                            },
                            time = time,
                            timeStamp = timeStampLong,
                            leftIconData = messageBody.bubbleProperties?.leftIcon,
                            leftAvatarGenericIconData = messageBody.leftIconPopUp,
                            bubbleBottomContainerData = ChatDataMappers.buildBubbleBottomContainer(
                                messageBody.bottomContainer
                            ),
                            downloadKey = messageContent.key,
                            backgroundColor = ChatBubbleColors.getAudioColor(ownerType),
                            bubbleBgColor = bgColor,
                            bubbleBorderColor = borderColor,
                            showBlueDoubleTickRead = showReadReceipt,
                            showTimestamp = showTimestamp,
                            isV2ChatEnabled = isV2ChatEnabled,
                            sessionHeaderSenderName = if (isV2ChatEnabled) messageBody.senderInfo?.headerText else null,
                            replyData = data
                        )
                    )
                }
                is DocumentMessageData -> {
                    // The document name falls back to the localised default label when the payload
                    // has no display file name.
                    return MessageSectionItem(
                        chatCollectionData = DocBubbleData(
                            url = messageContent.url ?: "",
                            textDataRube = TextData(
                                text = messageContent.caption,
                                color = textColor,
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            linkAttributesColor = linkColor,
                            showExpendGradient = (messageContent.caption ?: "").length <= 512,
                            tagCompoundViewRendersConfig = reactionData,
                            statusIconType = deliveryStatus,
                            doubleTickColor = statusColor,
                            isRead = isIncoming,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            ownerData = ownerData?.apply {
                                if (isV2ChatEnabled) {
                                    ownerName = TextData(
                                        messageBody.senderInfo?.senderName,
                                        if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                    )
                                    ownerPicture = ownerPicture
                                }
                            },
                            time = time,
                            timeStamp = timeStampLong,
                            leftIconData = messageBody.bubbleProperties?.leftIcon,
                            leftAvatarGenericIconData = messageBody.leftIconPopUp,
                            bubbleBottomContainerData = ChatDataMappers.buildBubbleBottomContainer(
                                messageBody.bottomContainer
                            ),
                            downloadKey = messageContent.key,
                            uploadStatusPlaceHolderColor = ChatUiKitInitializer.accentColorData,
                            placeholderImageData = ChatSdkConfigs.pdfConfig.bubbleImage,
                            docName = TextData(
                                text = messageContent.documentAttributes?.displayFileName ?: ChatSdkGlobals.app.getString(
                                    R.string.chat_sdk_doc
                                ),
                                color = textColor,
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            mediaMetaData = MediaMetaData(
                                size = messageContent.metadata?.size
                            ),
                            bubbleBgColor = bgColor,
                            bubbleBorderColor = borderColor,
                            showBlueDoubleTickRead = showReadReceipt,
                            showTimestamp = showTimestamp,
                            isV2ChatEnabled = isV2ChatEnabled,
                            sessionHeaderSenderName = if (isV2ChatEnabled) messageBody.senderInfo?.headerText else null,
                            replyData = data
                        )
                    )
                }
                is UnSupportedBubbleType -> {
                    // Unsupported content is shown as a fixed localised notice with an icon, using
                    // the owner-specific muted colour.
                    val color =
                        ChatBubbleColors.getUnsupportedTextColor(ownerType = ownerType)
                    return MessageSectionItem(
                        chatCollectionData = TextBubbleData(
                            textData = TextData(
                                ChatSdkGlobals.app.getString(R.string.chat_sdk_un_supported_message_text),
                                color,
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            linkAttributesColor = linkColor,
                            showExpendGradient = true,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            time = time,
                            timeStamp = timeStampLong,
                            ownerData = ownerData?.apply {
                                if (isV2ChatEnabled) {
                                    ownerName = TextData(
                                        messageBody.senderInfo?.senderName,
                                        if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                    )
                                    ownerPicture = ownerPicture
                                }
                            },
                            replyData = data,
                            doubleTickColor = statusColor,
                            statusIconType = deliveryStatus,
                            isRead = isIncoming,
                            iconData = IconData(color = color, fontFamily = "E880"),
                            bubbleBottomContainerData = ChatDataMappers.buildBubbleBottomContainer(
                                messageBody.bottomContainer
                            ),
                            tagCompoundViewRendersConfig = reactionData,
                            bubbleBgColor = bgColor,
                            bubbleBorderColor = borderColor,
                            showBlueDoubleTickRead = showReadReceipt,
                            showTimestamp = showTimestamp,
                            isV2ChatEnabled = isV2ChatEnabled,
                            sessionHeaderSenderName = if (isV2ChatEnabled) messageBody.senderInfo?.headerText else null
                        )
                    )
                }

                is SystemMessageTextData -> {
                    // System messages carry no sender name, delivery status or reply preview.
                    return MessageSectionItem(
                        chatCollectionData = SystemMessageType1Data(
                            textData = TextData(
                                messageContent.content,
                                ChatBubbleColors.systemMessageTextColor,
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            linksColor = ChatBubbleColors.systemMessageLinksColor,
                            backgroundColor = ChatSdkConfigs.colorConfig?.messaging?.systemMessage?.bgColor,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            ownerData = OwnerData(
                                ownerType = ownerType,
                                ownerGlobalId = senderGlobalIdInt,
                                ownerLocalId = senderLocalId,
                                ownerId = messageBody.senderInfo?.senderInfoId,
                                ownerName = null
                            ),
                            timeStamp = timeStampLong,
                            isRead = isIncoming
                        )
                    )
                }
                is SeparatorMessageData -> {
                    // An empty or missing text falls back to the formatted session timestamp; if
                    // both are absent the separator has null text.
                    return MessageSectionItem(
                        chatCollectionData = SeparatorMessageType1Data(
                            textData = TextData(
                                messageContent.content.takeIf { !it.isNullOrEmpty() }
                                    ?: messageContent.sessionTimeStamp?.toLong()
                                        ?.let { ChatTimeFormatter.formatDateTime(it) },
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            backgroundColor = ChatSdkConfigs.colorConfig?.messaging?.systemMessage?.bgColor,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            ownerData = OwnerData(
                                ownerType = ownerType,
                                ownerGlobalId = senderGlobalIdInt,
                                ownerLocalId = senderLocalId,
                                ownerId = messageBody.senderInfo?.senderInfoId,
                                ownerName = null
                            ),
                            timeStamp = timeStampLong,
                            isRead = isIncoming,
                        )
                    )
                }
                is ZiaBotCardResponse -> {

                    // A card without a header or segments creates no item; execution falls through
                    // to the decode-failure event.
                    val header = messageContent.header
                    val segments = messageContent.segments

                    if (header != null && segments != null) {
                        if (messageContent.media == null) {
                            return MessageSectionItem(
                                chatCollectionData = ZiaBaseChatBubbleData(
                                    items = listOf(
                                        ZiaLabelText(
                                            null,
                                            header.apply { color = textColor }
                                        )
                                    ),
                                    buttonData = null,
                                    interactiveData = ZiaInteractiveChildOptions(
                                        isEnabled = true,
                                        interactiveDataList = segments.map {
                                            // Card segments get placeholder ids (-1 and "-1") and
                                            // empty content; only their type comes from the
                                            // segment.
                                            ZiaInteractiveChildData(
                                                type = toCardInteractive(it),
                                                id = -1,
                                                itemId = "-1",
                                                content = ZiaInteractiveChildContent(
                                                    items = listOf()
                                                ),
                                                action = null
                                            )
                                        }
                                    ),
                                    ttl = 0L,
                                    chatSessionId = messageId,
                                    internalChatSessionId = messageBody.internalMessageId,
                                    ownerData = ownerData,
                                    time = time,
                                    timeStamp = timeStampLong,
                                    tagCompoundViewRendersConfig = reactionData,
                                    bubbleBgColor = bgColor,
                                    bubbleBorderColor = borderColor,
                                    showTimestamp = showTimestamp,
                                    showBlueDoubleTickRead = showReadReceipt
                                )
                            )
                        } else {
                            // Only image and video media are mapped; any other media type falls
                            // through to the decode-failure event.
                            when (messageContent.media?.mediaContent) {
                                is ImageMessageData -> {
                                    return MessageSectionItem(
                                        chatCollectionData = ZiaImageChatBubbleData(
                                            items = listOf(
                                                ZiaLabelText(
                                                    null,
                                                    header.apply {
                                                        // Sets the colour on the response's header object
                                                        // itself, not on a copy.
                                                        color = textColor
                                                    }
                                                )
                                            ),
                                            buttonData = null,
                                            interactiveData = ZiaInteractiveChildOptions(
                                                isEnabled = true,
                                                interactiveDataList = segments.map {
                                                    ZiaInteractiveChildData(
                                                        type = toCardInteractive(it),
                                                        id = -1,
                                                        itemId = "-1",
                                                        content = ZiaInteractiveChildContent(
                                                            items = listOf()
                                                        ),
                                                        action = null
                                                    )
                                                }
                                            ),
                                            ttl = 0L,
                                            chatSessionId = messageId,
                                            internalChatSessionId = messageBody.internalMessageId,
                                            ownerData = ownerData,
                                            time = time,
                                            timeStamp = timeStampLong,
                                            tagCompoundViewRendersConfig = reactionData,
                                            bubbleBgColor = bgColor,
                                            downloadKey = (messageContent.media?.mediaContent as ImageMessageData).key,
                                            localMediaType = LocalMediaType.IMAGE,
                                            imageData = ImageData(
                                                imageUrl = (messageContent.media?.mediaContent as ImageMessageData).url ?: "",
                                                width = (messageContent.media?.mediaContent as ImageMessageData).width,
                                                height = (messageContent.media?.mediaContent as ImageMessageData).height,
                                                imageKey = (messageContent.media?.mediaContent as ImageMessageData).key
                                            ),
                                            networkState = ImageNetworkState.TO_BE_DOWNLOADED,
                                            isWorkRequestQueued = ChatSdkConfigs.isImageFlowAutoDownload,
                                            mediaMetaData = null,
                                            bubbleBorderColor = borderColor,
                                            showTimestamp = showTimestamp,
                                            showBlueDoubleTickRead = showReadReceipt
                                        )
                                    )
                                }

                                is VideoMessageData -> {
                                    return MessageSectionItem(
                                        chatCollectionData = ZiaImageChatBubbleData(
                                            items = listOf(
                                                ZiaLabelText(
                                                    null,
                                                    header.apply { color = textColor }
                                                )
                                            ),
                                            buttonData = null,
                                            interactiveData = ZiaInteractiveChildOptions(
                                                isEnabled = true,
                                                interactiveDataList = segments.map {
                                                    ZiaInteractiveChildData(
                                                        type = toCardInteractive(it),
                                                        id = -1,
                                                        itemId = "-1",
                                                        content = ZiaInteractiveChildContent(
                                                            items = listOf()
                                                        ),
                                                        action = null
                                                    )
                                                }
                                            ),
                                            ttl = 0L,
                                            chatSessionId = messageId,
                                            internalChatSessionId = messageBody.internalMessageId,
                                            ownerData = ownerData,
                                            time = time,
                                            timeStamp = timeStampLong,
                                            tagCompoundViewRendersConfig = reactionData,
                                            bubbleBgColor = bgColor,
                                            downloadKey = (messageContent.media?.mediaContent as VideoMessageData).key,
                                            localMediaType = LocalMediaType.VIDEO,
                                            mediaMetaData = MediaMetaData(
                                                duration = ((messageContent.media?.mediaContent)!! as VideoMessageData).videoAttributes?.duration
                                            ),
                                            imageData = ImageData(
                                                imageUrl = (messageContent.media?.mediaContent as VideoMessageData).url ?: "",
                                                width = (messageContent.media?.mediaContent as VideoMessageData).width,
                                                height = (messageContent.media?.mediaContent as VideoMessageData).height,
                                                imageKey = (messageContent.media?.mediaContent as VideoMessageData).key
                                            ),
                                            networkState = ImageNetworkState.TO_BE_DOWNLOADED,
                                            isWorkRequestQueued = ChatSdkConfigs.isImageFlowAutoDownload,
                                            bubbleBorderColor = borderColor,
                                            showTimestamp = showTimestamp,
                                            showBlueDoubleTickRead = showReadReceipt
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                is ZiaBotQuestionResponse -> {

                    // A question without a view, ttl or labels creates no item and is reported as
                    // undecodable.
                    val view = messageContent.view
                    val ttl = messageContent.ttl
                    val labels = messageContent.view?.content?.labels

                    if (view != null && ttl != null && labels != null) {
                        // A missing option list is treated as empty.
                        val data = messageContent.view?.content?.optionInfo?.options ?: emptyList()

                        val interactiveData = ZiaInteractiveChildOptions(
                            isEnabled = messageContent.view?.content?.optionInfo?.view == "visible" && data.isNullOrEmpty().not(),
                            interactiveDataList = data.mapNotNull {
                                val id = it.id
                                val interactiveId = it.valueId

                                // Options lacking either id or valueId are silently dropped, so
                                // the list can be shorter than the payload's.
                                if (id == null || interactiveId == null) return@mapNotNull null
                                ZiaInteractiveChildData(
                                    buttons = it.content?.buttons?.mapNotNull {
                                        it.buttonData
                                    },
                                    type = toInteractiveType(it),
                                    id = id.toLong(),
                                    itemId = interactiveId,
                                    content = ZiaInteractiveChildContent(
                                        items = it.content?.labels?.map { dataItem ->
                                            ZiaLabelText(
                                                null,
                                                dataItem
                                            )
                                        } ?: emptyList(),
                                        actionData = SnippetCurator2.buildSnippetItemsForParent(null, 14, it.content?.items),
                                    ),
                                    action = it.content?.action,
                                    secondaryClickActions = it.content?.secondaryClickActions
                                )
                            }
                        )

                        val chatSessionId = messageId
                        if (messageContent.media == null) {
                            val type = view.type
                            val internalChatSessionId = messageBody.internalMessageId
                            val items = labels.map {
                                // The label colour is written into the response's label objects
                                // before they are wrapped.
                                it.color = textColor
                                ZiaLabelText(
                                    null,
                                    it
                                )
                            }
                            return MessageSectionItem(
                                chatCollectionData = ZiaBaseChatBubbleData(
                                    chatSessionId = chatSessionId,
                                    internalChatSessionId = internalChatSessionId,
                                    items = items,
                                    interactiveData = interactiveData,
                                    buttonData = messageContent.view?.content?.buttons?.mapNotNull {
                                        it.buttonData
                                    },
                                    time = time,
                                    ttl = ttl.toLong(),
                                    type = type,
                                    timeStamp = timeStampLong,
                                    tagCompoundViewRendersConfig = reactionData,
                                    ownerData = ownerData,
                                    bubbleBgColor = bgColor,
                                    bubbleBorderColor = borderColor,
                                    showBlueDoubleTickRead = showReadReceipt,
                                    showTimestamp = showTimestamp
                                )
                            )
                        } else {
                            // Only image or video media are handled; other media types fall
                            // through to the decode-failure event.
                            when (messageContent.media?.mediaContent) {
                                is ImageMessageData -> {
                                    val type = view.type
                                    val internalChatSessionId = messageBody.internalMessageId
                                    val items = labels.map {
                                        it.color = textColor
                                        ZiaLabelText(
                                            null,
                                            it
                                        )
                                    }
                                    return MessageSectionItem(
                                        chatCollectionData = ZiaImageChatBubbleData(
                                            chatSessionId = chatSessionId,
                                            internalChatSessionId = internalChatSessionId,
                                            downloadKey = (messageContent.media?.mediaContent as ImageMessageData).key,
                                            localMediaType = LocalMediaType.IMAGE,
                                            mediaMetaData = null,
                                            imageData = ImageData(
                                                imageUrl = (messageContent.media?.mediaContent as ImageMessageData).url
                                                    ?: "",
                                                width = (messageContent.media?.mediaContent as ImageMessageData).width,
                                                height = (messageContent.media?.mediaContent as ImageMessageData).height,
                                                imageKey = (messageContent.media?.mediaContent as ImageMessageData).key
                                            ),
                                            networkState = ImageNetworkState.TO_BE_DOWNLOADED,
                                            isWorkRequestQueued = ChatSdkConfigs.isImageFlowAutoDownload,
                                            items = items,
                                            interactiveData = interactiveData,
                                            buttonData = messageContent.view?.content?.buttons?.mapNotNull {
                                                it.buttonData
                                            },
                                            time = time,
                                            ttl = ttl.toLong(),
                                            type = type,
                                            timeStamp = timeStampLong,
                                            tagCompoundViewRendersConfig = reactionData,
                                            ownerData = ownerData,
                                            bubbleBgColor = bgColor,
                                            bubbleBorderColor = borderColor,
                                            showBlueDoubleTickRead = showReadReceipt,
                                            showTimestamp = showTimestamp
                                        )
                                    )
                                }

                                is VideoMessageData -> {
                                    val type = view.type
                                    val internalChatSessionId = messageBody.internalMessageId
                                    val items = labels.map {
                                        it.color = textColor
                                        ZiaLabelText(
                                            null,
                                            it
                                        )
                                    }
                                    return MessageSectionItem(
                                        chatCollectionData = ZiaImageChatBubbleData(
                                            chatSessionId = chatSessionId,
                                            internalChatSessionId = internalChatSessionId,
                                            downloadKey = ((messageContent.media?.mediaContent)!! as VideoMessageData).key,
                                            localMediaType = LocalMediaType.VIDEO,
                                            mediaMetaData = MediaMetaData(
                                                duration = ((messageContent.media?.mediaContent)!! as VideoMessageData).videoAttributes?.duration
                                            ),
                                            imageData = ImageData(
                                                imageUrl = (messageContent.media?.mediaContent as VideoMessageData).url
                                                    ?: "",
                                                width = (messageContent.media?.mediaContent as VideoMessageData).width,
                                                height = (messageContent.media?.mediaContent as VideoMessageData).height,
                                                imageKey = (messageContent.media?.mediaContent as VideoMessageData).key
                                            ),
                                            networkState = ImageNetworkState.TO_BE_DOWNLOADED,
                                            isWorkRequestQueued = ChatSdkConfigs.isImageFlowAutoDownload,
                                            items = items,
                                            interactiveData = interactiveData,
                                            buttonData = messageContent.view?.content?.buttons?.mapNotNull {
                                                it.buttonData
                                            },
                                            time = time,
                                            ttl = ttl.toLong(),
                                            type = type,
                                            timeStamp = timeStampLong,
                                            tagCompoundViewRendersConfig = reactionData,
                                            ownerData = ownerData,
                                            bubbleBgColor = bgColor,
                                            bubbleBorderColor = borderColor,
                                            showBlueDoubleTickRead = showReadReceipt,
                                            showTimestamp = showTimestamp
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                is LocationMessageData -> {
                    val imageData = ImageData(
                        imageUrl = messageContent.url ?: ""
                    )
                    val autoDownloadEnabled = ChatSdkConfigs.isImageFlowAutoDownload
                    return MessageSectionItem(
                        chatCollectionData = ImageBubbleData(
                            imageData = imageData,
                            networkState = ImageNetworkState.LOCATION,
                            isWorkRequestQueued = autoDownloadEnabled,
                            textDataRube = TextData(
                                text = messageContent.content,
                                color = textColor,
                                maxLines = 1,
                                trailingIconMaxLines = 2
                            ),
                            linkAttributesColor = linkColor,
                            showExpendGradient = (messageContent.content ?: "").length <= 512,
                            chatSessionId = messageId,
                            internalChatSessionId = messageBody.internalMessageId,
                            showBlueDoubleTickRead = showReadReceipt,
                            showTimestamp = showTimestamp,
                            time = time,
                            timeStamp = timeStampLong,
                            ownerData = ownerData?.apply {
                                if (isV2ChatEnabled) {
                                    ownerName = TextData(
                                        messageBody.senderInfo?.senderName,
                                        if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                    )
                                    ownerPicture = ownerPicture
                                }
                            },
                            replyData = data,
                            statusIconType = deliveryStatus,
                            doubleTickColor = statusColor,
                            bubbleBgColor = bgColor,
                            bubbleBorderColor = borderColor,
                            tagCompoundViewRendersConfig = reactionData,
                            mediaMetaData = null,
                            isRead = isIncoming,
                            bubbleBottomContainerData = messageBody.bottomContainer?.let { bottomContainer ->
                                bottomContainer.buttonData?.type =
                                    bottomContainer.buttonData?.type ?: "solid"
                                bottomContainer.buttonData?.size =
                                    bottomContainer.buttonData?.size ?: "medium"
                                BubbleBottomContainerData(
                                    buttonData = bottomContainer.buttonData,
                                )
                            },
                            localMediaType = LocalMediaType.IMAGE,
                            locationLat = messageContent.latitude,
                            locationLong = messageContent.longitude,
                            isV2ChatEnabled = isV2ChatEnabled,
                            sessionHeaderSenderName = if (isV2ChatEnabled) messageBody.senderInfo?.headerText else null
                        )
                    )
                }
                is SnippetMessageResponse -> {
                    // If any snippet type cannot be rendered, the whole message becomes the
                    // unsupported notice instead of being partly shown.
                    if (!SnippetCurator2.allSnippetTypesSupported(messageContent.items)) {
                        val color =
                            ChatBubbleColors.getUnsupportedTextColor(ownerType = ownerType)
                        return MessageSectionItem(
                            chatCollectionData = TextBubbleData(
                                textData = TextData(
                                    text = ChatSdkGlobals.app.getString(R.string.chat_sdk_un_supported_message_text),
                                    color = color,
                                    maxLines = 1,
                                    trailingIconMaxLines = 2
                                ),
                                linkAttributesColor = linkColor,
                                showExpendGradient = true,
                                chatSessionId = messageId,
                                internalChatSessionId = messageBody.internalMessageId,
                                time = time,
                                timeStamp = timeStampLong,
                                ownerData = ownerData,
                                replyData = data,
                                doubleTickColor = statusColor,
                                statusIconType = deliveryStatus,
                                isRead = isIncoming,
                                iconData = IconData(color = color, fontFamily = "E880"),
                                tagCompoundViewRendersConfig = reactionData,
                                bubbleBgColor = bgColor,
                                bubbleBorderColor = borderColor,
                                showTimestamp = showTimestamp,
                                showBlueDoubleTickRead = showReadReceipt,
                                isV2ChatEnabled = isV2ChatEnabled,
                            )
                        )
                    } else {
                        // Must run before the items are built; it receives the shared owner data,
                        // while the parent item gets its own nameless copy below.
                        chatRepo.processSnippetItems(messageContent.items, ownerData)

                        val snippetOwnerData = OwnerData(
                            ownerType = ownerType,
                            ownerGlobalId = senderGlobalIdInt,
                            ownerLocalId = senderLocalId,
                            ownerId = messageBody.senderInfo?.senderInfoId,
                            ownerName = null
                        )

                        val parentChatCollectionData =
                            SnippetMessageData(
                                chatSessionId = messageId,
                                internalChatSessionId = messageBody.internalMessageId,
                                ownerData = snippetOwnerData,
                                timeStamp = timeStampLong,
                                isRead = isIncoming
                            )
                        // The last argument is the owner avatar width converted to pixels, or 0
                        // when there is no picture or width.
                        return SnippetCurator2.buildSnippetItems(
                            messageContent.items,
                            messageBody.internalMessageId,
                            isCurrentUser,
                            ((ownerData.ownerPicture?.width?.let {
                                ViewUtils2.toPx(
                                    it
                                )
                            } ?: 0))
                        ).let {
                            MessageSectionItem(parentChatCollectionData, it)
                        }
                    }
                }
                is InteractiveJourneyMessageResponse -> {
                    val dynamicNodeContent = messageContent.dynamicNodeContent
                    // With no dynamic content or no header, nothing is built and null is returned
                    // without a decode-failure event.
                    dynamicNodeContent?.let { dynamicNodeContentx ->
                        dynamicNodeContentx.header?.let { headerItem ->
                            val header = SnippetCurator2.buildSnippetItemsForParent(
                                messageBody.internalMessageId,
                                12,
                                listOf(headerItem)
                            )
                            val body = SnippetCurator2.buildSnippetItemsForParent(
                                messageBody.internalMessageId,
                                12,
                                mutableListOf<ChatSnippetResponseData>().apply {
                                    dynamicNodeContentx.items?.let { addAll(it) }
                                })

                            val internalChatSessionId = messageBody.internalMessageId

                            if (isV2ChatEnabled) {
                                ownerData.ownerName = TextData(
                                    messageBody.senderInfo?.senderName,
                                    if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                )
                            }

                            // Options stay interactive unless the message is explicitly read-only;
                            // read receipts are never shown for journey bubbles.
                            return MessageSectionItem(
                                chatCollectionData = JourneyMessageBubbleData(
                                    replyData = data,
                                    interactiveData = ZiaInteractiveChildOptions(
                                        isEnabled = messageBody.readOnly != true,
                                        interactiveDataList = listOf(
                                            ZiaInteractiveChildData(
                                                type = ZiaGenericInteractiveChildType("generic"),
                                                id = -1,
                                                itemId = "",
                                                content = ZiaInteractiveChildContent(
                                                    items = listOf(),
                                                    actionData = body
                                                ),
                                                action = null
                                            )
                                        )
                                    ),
                                    ttl = 0L,
                                    leftIconData = IconData(fontFamily = "E880"),
                                    tagCompoundViewRendersConfig = reactionData,
                                    bubbleBgColor = bgColor,
                                    showTimestamp = showTimestamp,
                                    showBlueDoubleTickRead = false,
                                    isV2ChatEnabled = isV2ChatEnabled,
                                    chatSessionId = messageId,
                                    internalChatSessionId = internalChatSessionId,
                                    ownerData = ownerData,
                                    time = time,
                                    timeStamp = timeStampLong,
                                    isRead = isIncoming,
                                    layoutConfigData = LayoutConfigData(),
                                    journeyConfig = BaseChatSnippetBubbleConfig(
                                        spacingConfig = headerItem.bubbleConfig?.spacingConfig,
                                        border = headerItem.bubbleConfig?.border
                                    ),
                                    journeyPageId = dynamicNodeContentx.pageId,
                                    journeyJourneyId = dynamicNodeContentx.journeyId,
                                    journeyVariableId = dynamicNodeContentx.journeyVariableId,
                                    journeySessionId = messageBody.chatSessionId,
                                    journeyHeader = ViewUtils3.getItemOrNull(0, header)
                                )
                            )
                        }
                    }
                    // Reached only when the journey has no dynamic content or no header.
                    return null
                }
                is ChatSnippetResponseData -> {
                    val body = SnippetCurator2.buildSnippetItemsForParent(
                        messageBody.internalMessageId,
                        12,
                        listOf(messageContent)
                    )

                    // If the snippet produces no items, null is returned without a decode-failure
                    // event.
                    if (body.isNotEmpty()) {
                        val internalChatSessionId = messageBody.internalMessageId

                        // The time label always uses the outgoing-message time colour, whichever
                        // side sent it.
                        val timeData = TextData(
                            text = ChatTimeFormatter.formatTime(timeStampLong),
                            color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                            maxLines = 1,
                            trailingIconMaxLines = 2
                        )

                        if (isV2ChatEnabled) {
                            ownerData.ownerName = TextData(
                                messageBody.senderInfo?.senderName,
                                if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                            )
                        }

                        return MessageSectionItem(
                            chatCollectionData = JourneyResponseMessageBubbleData(
                                replyData = data,
                                bubbleBgColor = bgColor,
                                showTimestamp = showTimestamp,
                                showBlueDoubleTickRead = showReadReceipt,
                                isV2ChatEnabled = isV2ChatEnabled,
                                chatSessionId = messageId,
                                internalChatSessionId = internalChatSessionId,
                                ownerData = ownerData,
                                time = timeData,
                                timeStamp = timeStampLong,
                                isRead = isIncoming,
                                journeyBody = body,
                                journeyConfig = BaseChatSnippetBubbleConfig(
                                    spacingConfig = messageContent.bubbleConfig?.spacingConfig,
                                    border = messageContent.bubbleConfig?.border
                                ),
                                journeySessionId = messageBody.chatSessionId
                            )
                        )
                    }
                    return null
                }

                is DataMessageResponse -> {
                    val builderData = messageContent.builderData
                    // Data messages become a single item carrying only the ids needed to resume
                    // the journey; nothing is rendered from their content here.
                    return DataMessageBubbleContent(chatSessionId = messageId,
                    internalChatSessionId = messageBody.internalMessageId,
                    ownerData = ownerData?.apply {
                        if (isV2ChatEnabled) {
                            ownerName = TextData(
                                messageBody.senderInfo?.senderName,
                                if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                            )
                        }
                    },
                    timeData = TextData(
                        text = ChatTimeFormatter.formatTime(timeStampLong),
                        color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                        maxLines = 1,
                        trailingIconMaxLines = 2
                    ),
                    timeStamp = timeStampLong,
                    journeyId = builderData?.journeyId,
                    journeyVariableId = builderData?.journeyVariableId,
                    pageId = builderData?.pageId).let {
                        MessageSectionItem(it)
                    }
                }
            }

            // No bubble could be built for this content
            ChatEventTracker.trackEventWithMetadata(
                "COULD_NOT_DECODE_MESSAGE",
                mapOf(
                    "type" to messageBody.contentType.toString(),
                    "version" to messageBody.content?.version.toString(),
                    "messageID" to messageBody.messageId.toString(),
                    "internal_message_id" to messageBody.internalMessageId.toString()
                )
            )
        }
        // Reached when required fields are missing or when no branch produced an item.
        return null
    }
}
