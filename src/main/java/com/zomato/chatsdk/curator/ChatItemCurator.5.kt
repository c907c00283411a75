package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseChatSnippetBubbleConfig
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseMetaData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.FailedMessageEntity
import com.zomato.chatsdk.repositories.data.JourneyResponseMessageQueueData
import com.zomato.chatsdk.repositories.data.LocationMessageQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.repositories.data.TextMessageQueueData
import com.zomato.chatsdk.repositories.data.ZiaMessageQueueData
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ChatItemCurator(val chatRepo: ChatSDKMainActivityRepo) {

    // Turns failed messages into chat items and counts the ones the repo accepted.
    fun buildMessageItems(messages: List<FailedMessageEntity>?): Pair<Int, List<UniversalRvData>> {
        var count = 0

        // A null list skips the loop entirely. Each message is handled on its own, so one bad
        // payload does not stop the rest.
        messages?.forEach { msg ->
            val replyData =
                msg.replyMessage?.let { ChatUtils.fromJson(ReplyMessageData::class.java, it) }

            val failedMessageExtraData =
                msg.sendingMessageClientInfo?.let { ChatUtils.fromJson(SendingMessageClientData::class.java, it) }

            // A blank or whitespace-only name gives null. The bubbles use this value only on the
            // v2 template.
            val ownerNameTextData =
                if (!failedMessageExtraData?.ownerName.isNullOrBlank()) {
                    TextData(
                        text = failedMessageExtraData?.ownerName,
                        colorData = ChatBubbleColors.getOutgoingUsernameColor()
                    )
                } else {
                    null
                }

            // isCurrentUserMessage sets the owner type and the separator and border colors. The
            // name, text and background colors always use the incoming style.
            val replyContainerData =
                replyData?.let { replyDataNonNull ->
                    val isCurrentUserMessage =
                        ChatMediaUtils.isCurrentUserMessage(
                            replyDataNonNull.ownerId,
                            replyDataNonNull.ownerClientId
                        )
                    val internalMsgId = replyDataNonNull.internalMessageId
                    val ownerClientId = replyDataNonNull.ownerClientId
                    val ownerId = replyDataNonNull.ownerId
                    val ownerName = replyDataNonNull.ownerName
                    // All four reply fields must be present. If any is null the whole reply
                    // preview is dropped, but the message bubble itself is still built without it.
                    val mandatoryDataAvailable =
                        internalMsgId != null && ownerClientId != null && ownerId != null && ownerName != null

                    if (!mandatoryDataAvailable) {
                        null
                    } else {
                        ReplyData(
                            internalMessageId = internalMsgId,
                            ownerData = OwnerData(
                                ownerType = if (isCurrentUserMessage) OwnerType.SENDER else OwnerType.RECEIVER,
                                ownerClientId = ownerClientId.toInt(),
                                ownerId = ownerId,
                                nameData = TextData(
                                    text = ownerName,
                                    colorData = ChatBubbleColors.getReplyContainerUsernameColor(isIncomingBubble = true)
                                )
                            ),
                            leftIcon = replyDataNonNull.leftIconCode?.let {
                                IconData(
                                    iconCode = it,
                                    colorData = ChatBubbleColors.getReplyContainerTextColor(isIncomingBubble = true)
                                )
                            },
                            textData = TextData(
                                text = replyDataNonNull.text,
                                colorData = ChatBubbleColors.getReplyContainerTextColor(isIncomingBubble = true),
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            rightImage = replyDataNonNull.thumbImage?.let {
                                ImageData(
                                    url = it
                                )
                            },
                            bgColor = ChatBubbleColors.getReplyContainerBgColor(
                                isIncomingBubble = true
                            ),
                            verticalSeparatorColor = ChatBubbleColors.getVerticalSeparatorColor(
                                isIncomingBubble = isCurrentUserMessage
                            ),
                            borderColor = ChatBubbleColors.getReplyContainerSeparatorColor(
                                isIncomingBubble = isCurrentUserMessage
                            )
                        )
                    }
                }

            // Every input is a failed message, so each bubble carries the FAILED status and the
            // matching icon color.
            val deliveryStatus = DeliveryStatus.FAILED
            val deliveryStatusColor = ChatBubbleColors.getStatusIconColor(deliveryStatus)
            val outgoingBgColor = ChatBubbleColors.getOutgoingBgColor()
            val outgoingBorderColor = ChatBubbleColors.getOutgoingBorderColor()
            val outgoingTextColor = ChatBubbleColors.getOutgoingTextColor()
            val linkAttributesColor = ChatBubbleColors.getOutgoingLinkTextColor()
            // Ticks show unless the config explicitly sets blueTickDisplayEnabled to false. A
            // missing window config or a null flag both count as shown.
            val showBlueTick =
                ChatSdkConfigs.chatWindowConfig?.blueTickDisplayEnabled != false
            // This is true only when the config explicitly sets timestampDisplayEnabled to false.
            // A null config gives false, so the read-more flag below then depends only on the
            // template check.
            val timestampEnabled =
                ChatSdkConfigs.chatWindowConfig?.timestampDisplayEnabled == false
            // This is an exact string match. Any other template value, or a missing config, uses
            // the older layout.
            val isV2ChatTemplate = ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2"
            // The trailing icon is dropped only when shouldHideLeftIcon is explicitly true. A null
            // config keeps it.
            val outgoingRightSpacing =
                if (ChatSdkConfigs.messageInfoConfig?.shouldHideLeftIcon == true) {
                    null
                } else {
                    IconData(iconCode = "E880")
                }

            // The message_type string selects the bubble kind. The Zia text bubble sets no v2
            // template flag or owner name, unlike the others.
            val universalRvData: ChatCollectionData? =
                when (msg.message_type) {
                    "text_message" -> {
                        // A parse failure gives null here, which still produces a text bubble with
                        // null text. The see-more check then treats the length as 0.
                        val textMessageQueueData = ChatUtils.fromJson(TextMessageQueueData::class.java, msg.message)

                        // This runs for every text message before its bubble is built, even when
                        // parsing failed and the parent id is null. It is a repo-side effect, not
                        // part of the returned item.
                        clearBottomContainer(textMessageQueueData?.associatedParentMessageId)

                        TextBubbleData(
                            textData = TextData(text = textMessageQueueData?.text, colorData = outgoingTextColor, isMarkdown = 1, markdownVersion = 2),
                            linkTextColor = linkAttributesColor,
                            shouldShowSeeMore = (textMessageQueueData?.text?.length ?: 0) <= 512,
                            messageId = msg.messageId,
                            timeData = TextData(
                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            timeInMillis = msg.timestamp,
                            ownerData = OwnerData(
                                ownerType = OwnerType.SENDER,
                                ownerClientId = msg.clientId,
                                ownerId = msg.userId,
                                nameData = TextData(
                                    msg.clientName
                                ),
                                profileImage = if (isV2ChatTemplate && msg.clientImage != null) ImageData(url = msg.clientImage) else null
                            ),
                            repliesData = replyContainerData,
                            deliveryStatus = deliveryStatus,
                            deliveryStatusColor = deliveryStatusColor,
                            usernameTextData = null,
                            rightSpacingImage = outgoingRightSpacing,
                            onclickActionData = null,
                            bgColor = outgoingBgColor,
                            borderColor = outgoingBorderColor,
                            shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                            shouldShowDeliveryTick = showBlueTick,
                            isChatV2BubbleTemplate = isV2ChatTemplate,
                            ownerNameTextData = if (isV2ChatTemplate) ownerNameTextData else null,
                        )
                    }

                    "media_message" -> {
                        // If the payload fails to parse, the let yields null and the message is
                        // skipped. A content type outside image, video, audio and PDF is skipped
                        // the same way.
                        ChatUtils.fromJson(MediaMessageQueueData::class.java, msg.message)?.let { mediaMessage ->
                            when (mediaMessage.contentType) {
                                SupportedContentTypes.IMAGE.value -> {
                                    // A missing width or height is passed on as 0.
                                    val metaData = mediaMessage.metadata

                                    val medUrl = mediaMessage.mediaUri

                                    // Image is the only content type that needs a URI. Without one
                                    // it yields no bubble, while video, audio and PDF fall back to
                                    // an empty string.
                                    if (medUrl != null) {
                                        ImageBubbleData(
                                            mediaData = ImageData(
                                                url = medUrl,
                                                width = metaData?.width ?: 0,
                                                height = metaData?.height ?: 0,
                                                localID = mediaMessage.key,
                                            ),
                                            imageNetworkState = ImageNetworkState.TO_BE_UPLOADED,
                                            captionData = TextData(
                                                text = mediaMessage.caption,
                                                colorData = outgoingTextColor,
                                                isMarkdown = 1,
                                                markdownVersion = 2,
                                            ),
                                            linkTextColor = linkAttributesColor,
                                            shouldShowSeeMore = mediaMessage.caption.orEmpty().length <= 512,
                                            timestamp = msg.timestamp,
                                            messageId = msg.messageId,
                                            timeData = TextData(
                                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                                colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                                isMarkdown = 1,
                                                markdownVersion = 2
                                            ),
                                            ownerData = OwnerData(
                                                ownerType = if (mediaMessage.associatedParentMessageId == null) {
                                                    OwnerType.SENDER
                                                } else {
                                                    OwnerType.ZIA_SENDER
                                                },
                                                ownerClientId = msg.clientId,
                                                ownerId = msg.userId,
                                                nameData = TextData(
                                                    msg.clientName
                                                ),
                                                profileImage = if(isV2ChatTemplate && msg.clientImage != null) ImageData(url = msg.clientImage) else null
                                            ),
                                            repliesData = replyContainerData,
                                            deliveryStatus = deliveryStatus,
                                            deliveryStatusColor = deliveryStatusColor,
                                            usernameTextData = null,
                                            rightSpacing = mediaMessage.metadata,
                                            baseMetaData = mediaMessage.associatedParentMessageId?.takeIf { aPMsgId -> aPMsgId.isNotEmpty() }?.let { aPMsgIdNotEmpty ->
                                                ZiaBaseMetaData(
                                                    ttl = 0L,
                                                    associatedParentMessageId = aPMsgIdNotEmpty,
                                                    isPrimaryMessage = false,
                                                    ziaOptionData = ""
                                                )
                                            },
                                            rightSpacingImage = IconData(
                                                iconCode = "E880",
                                            ),
                                            onclickActionData = null,
                                            bgColor = outgoingBgColor,
                                            localMediaKey = mediaMessage.key,
                                            localMediaType = LocalMediaType.IMAGE,
                                            borderColor = outgoingBorderColor,
                                            shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                                            shouldShowDeliveryTick = showBlueTick,
                                            isChatV2BubbleTemplate = isV2ChatTemplate,
                                            ownerNameTextData = ownerNameTextData.takeIf { isV2ChatTemplate }
                                        )
                                    } else {
                                        // invalid media data
                                        null
                                    }
                                }

                                // A missing URI becomes an empty string, so the video bubble is
                                // still built. A null processed flag defaults shouldDownloadFirst
                                // to true.
                                SupportedContentTypes.VIDEO.value -> {
                                    val metaData = mediaMessage.metadata

                                    ImageBubbleData(
                                        mediaData = ImageData(
                                            url = mediaMessage.mediaUri ?: "",
                                            width = metaData?.width ?: 0,
                                            height = metaData?.height ?: 0,
                                            localID = mediaMessage.key,
                                        ),
                                        imageNetworkState = ImageNetworkState.TO_BE_UPLOADED,
                                        captionData = TextData(
                                            text = mediaMessage.caption,
                                            colorData = outgoingTextColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2,
                                        ),
                                        linkTextColor = linkAttributesColor,
                                        shouldShowSeeMore = mediaMessage.caption.orEmpty().length <= 512,
                                        timestamp = msg.timestamp,
                                        messageId = msg.messageId,
                                        timeData = TextData(
                                            text = ChatTimeFormatter.formatTime(msg.timestamp),
                                            colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2
                                        ),
                                        ownerData = OwnerData(
                                            ownerType = if (mediaMessage.associatedParentMessageId == null) {
                                                OwnerType.SENDER
                                            } else {
                                                OwnerType.ZIA_SENDER
                                            },
                                            ownerClientId = msg.clientId,
                                            ownerId = msg.userId,
                                            nameData = TextData(
                                                msg.clientName
                                            ),
                                            profileImage = if(isV2ChatTemplate && msg.clientImage != null) ImageData(url = msg.clientImage) else null
                                        ),
                                        repliesData = replyContainerData,
                                        deliveryStatus = deliveryStatus,
                                        deliveryStatusColor = deliveryStatusColor,
                                        usernameTextData = null,
                                        rightSpacing = mediaMessage.metadata,
                                        baseMetaData = mediaMessage.associatedParentMessageId?.takeIf { aPMsgId -> aPMsgId.isNotEmpty() }?.let { aPMsgIdNotEmpty ->
                                            ZiaBaseMetaData(
                                                ttl = 0L,
                                                associatedParentMessageId = aPMsgIdNotEmpty,
                                                isPrimaryMessage = false,
                                                ziaOptionData = ""
                                            )
                                        },
                                        rightSpacingImage = IconData(
                                            iconCode = "E880",
                                        ),
                                        onclickActionData = null,
                                        bgColor = outgoingBgColor,
                                        localMediaKey = mediaMessage.key,
                                        localMediaType = LocalMediaType.VIDEO,
                                        shouldDownloadFirst = mediaMessage.processed ?: true,
                                        borderColor = outgoingBorderColor,
                                        shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                                        shouldShowDeliveryTick = showBlueTick,
                                        isChatV2BubbleTemplate = isV2ChatTemplate,
                                        ownerNameTextData = ownerNameTextData.takeIf { isV2ChatTemplate }
                                    )
                                }

                                // Here the metadata object is passed as audioUrl, and the local
                                // URI, or an empty string, is the local path.
                                SupportedContentTypes.AUDIO.value -> {
                                    val metaData = mediaMessage.metadata

                                    AudioBubbleData(
                                        audioUrl = metaData,
                                        audioUrlLocalPath = mediaMessage.mediaUri ?: "",
                                        captionData = TextData(
                                            text = mediaMessage.caption,
                                            colorData = outgoingTextColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2,
                                        ),
                                        linkTextColor = linkAttributesColor,
                                        shouldShowSeeMore = mediaMessage.caption.orEmpty().length <= 512,
                                        timestamp = msg.timestamp,
                                        messageId = msg.messageId,
                                        timeData = TextData(
                                            text = ChatTimeFormatter.formatTime(msg.timestamp),
                                            colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2
                                        ),
                                        ownerData = OwnerData(
                                            ownerType = if (mediaMessage.associatedParentMessageId == null) {
                                                OwnerType.SENDER
                                            } else {
                                                OwnerType.ZIA_SENDER
                                            },
                                            ownerClientId = msg.clientId,
                                            ownerId = msg.userId,
                                            nameData = TextData(
                                                msg.clientName
                                            ),
                                            profileImage = if(isV2ChatTemplate && msg.clientImage != null) ImageData(url = msg.clientImage) else null
                                        ),
                                        repliesData = replyContainerData,
                                        deliveryStatus = deliveryStatus,
                                        deliveryStatusColor = deliveryStatusColor,
                                        usernameTextData = null,
                                        baseMetaData = mediaMessage.associatedParentMessageId?.takeIf { aPMsg -> aPMsg.isNotEmpty() }?.let { aPMsgIdNotEmpty ->
                                            ZiaBaseMetaData(
                                                ttl = 0L,
                                                associatedParentMessageId = aPMsgIdNotEmpty,
                                                isPrimaryMessage = false,
                                                ziaOptionData = ""
                                            )
                                        },
                                        rightSpacingImage = IconData(
                                            iconCode = "E880"
                                        ),
                                        bgColor = outgoingBgColor,
                                        audioControlsColor = ChatBubbleColors.getOutgoingControlsColor(),
                                        borderColor = outgoingBorderColor,
                                        shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                                        shouldShowDeliveryTick = showBlueTick,
                                        isChatV2BubbleTemplate = isV2ChatTemplate,
                                        ownerNameTextData = ownerNameTextData.takeIf { isV2ChatTemplate }
                                    )
                                }

                                // The document bubble takes its name from metadata.display_name. A
                                // missing metadata object gives a null name.
                                SupportedContentTypes.PDF.value -> {
                                    DocBubbleData(
                                        icon = mediaMessage.mediaUri ?: "",
                                        captionData = TextData(
                                            text = mediaMessage.caption,
                                            colorData = outgoingTextColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2,
                                        ),
                                        linkTextColor = linkAttributesColor,
                                        shouldShowSeeMore = mediaMessage.caption.orEmpty().length <= 512,
                                        timestamp = msg.timestamp,
                                        messageId = msg.messageId,
                                        timeData = TextData(
                                            text = ChatTimeFormatter.formatTime(msg.timestamp),
                                            colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2
                                        ),
                                        ownerData = OwnerData(
                                            ownerType = if (mediaMessage.associatedParentMessageId == null) {
                                                OwnerType.SENDER
                                            } else {
                                                OwnerType.ZIA_SENDER
                                            },
                                            ownerClientId = msg.clientId,
                                            ownerId = msg.userId,
                                            nameData = TextData(
                                                msg.clientName
                                            ),
                                            profileImage = if(isV2ChatTemplate && msg.clientImage != null) ImageData(url = msg.clientImage) else null
                                        ),
                                        repliesData = replyContainerData,
                                        deliveryStatus = deliveryStatus,
                                        deliveryStatusColor = deliveryStatusColor,
                                        usernameTextData = null,
                                        baseMetaData = mediaMessage.associatedParentMessageId?.takeIf { aPMsg -> aPMsg.isNotEmpty() }?.let { aPMsgIdNotEmpty ->
                                            ZiaBaseMetaData(
                                                ttl = 0L,
                                                associatedParentMessageId = aPMsgIdNotEmpty,
                                                isPrimaryMessage = false,
                                                ziaOptionData = ""
                                            )
                                        },
                                        rightSpacingImage = IconData(
                                            iconCode = "E880"
                                        ),
                                        bgColor = outgoingBgColor,
                                        localMediaKey = mediaMessage.key,
                                        noIconImage = ChatSdkConfigs.pdfConfig.bubbleImage,
                                        pdfName = TextData(mediaMessage.metadata?.display_name),
                                        metadata = mediaMessage.metadata,
                                        borderColor = outgoingBorderColor,
                                        shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                                        shouldShowDeliveryTick = showBlueTick,
                                        isChatV2BubbleTemplate = isV2ChatTemplate,
                                        ownerNameTextData = ownerNameTextData.takeIf { isV2ChatTemplate }
                                    )
                                }

                                else -> null
                            }
                        }
                    }

                    "zia_message" -> {
                        val ziaMessageQueueData = ChatUtils.fromJson(ZiaMessageQueueData::class.java, msg.message)

                        // Only a primary Zia reply hides the options of its parent message. A
                        // secondary reply or an unparsed payload leaves them visible.
                        if(ziaMessageQueueData?.isPrimaryMessage == true) {
                            hideInteractiveOptions(ziaMessageQueueData.associatedParentMessageId)
                        }

                        TextBubbleData(
                            textData = TextData(
                                text = ziaMessageQueueData?.text,
                                colorData = outgoingTextColor,
                                isMarkdown = 1,
                                markdownVersion = 2,
                            ),
                            linkTextColor = linkAttributesColor,
                            shouldShowSeeMore = (ziaMessageQueueData?.text?.length ?: 0) <= 512,
                            messageId = msg.messageId,
                            timeData = TextData(
                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            timeInMillis = msg.timestamp,
                            ownerData = OwnerData(
                                ownerType = OwnerType.ZIA_SENDER,
                                ownerClientId = msg.clientId,
                                ownerId = msg.userId,
                                nameData = null
                            ),
                            repliesData = replyContainerData,
                            deliveryStatus = deliveryStatus,
                            deliveryStatusColor = deliveryStatusColor,
                            usernameTextData = null,
                            rightSpacing = ZiaBaseMetaData(
                                ttl = ziaMessageQueueData?.ttl ?: 0L,
                                associatedParentMessageId = ziaMessageQueueData?.associatedParentMessageId,
                                isPrimaryMessage = ziaMessageQueueData?.isPrimaryMessage ?: false,
                                ziaOptionData = ziaMessageQueueData?.ziaOptionData
                            ),
                            rightSpacingImage = IconData(
                                iconCode = "E880",
                            ),
                            onclickActionData = null,
                            bgColor = outgoingBgColor,
                            borderColor = outgoingBorderColor,
                            shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                            shouldShowDeliveryTick = showBlueTick,
                        )
                    }

                    "journey_response_message" -> {

                        // A null parse result flows through as null form data. The empty-snippet
                        // check below then drops the message.
                        val data = ChatUtils.fromJson(JourneyResponseMessageQueueData::class.java, msg.message)

                        // Only a null parent id means SENDER; an empty string still gives
                        // ZIA_SENDER. Unlike the media branches, this one always builds a
                        // ZiaBaseMetaData, even when the id is null.
                        val ownerType = if(data?.associatedParentMessageId == null) {
                            OwnerType.SENDER
                        } else {
                            OwnerType.ZIA_SENDER
                        }

                        val formData = data?.formData

                        val itemCollection =
                            ChatSnippetCurator.buildSnippetItemsForParent(
                                data = formData?.let { listOf(it) }
                            )

                        // An empty snippet list means there is nothing to render, so no bubble is
                        // added for this message. This also covers a null payload or null form
                        // data.
                        if(itemCollection.isEmpty()) {
                            null
                        } else {
                            JourneyResponseMessageBubbleData(
                                repliesData = replyContainerData,
                                baseMetaData = ZiaBaseMetaData(
                                    ttl = 0L,
                                    associatedParentMessageId = data?.associatedParentMessageId,
                                    isPrimaryMessage = false,
                                    ziaOptionData = ""
                                ),
                                rightSpacingImage = IconData(
                                    iconCode = "E880",
                                ),
                                snippet = itemCollection,
                                snippetData = formData,
                                actionData = data?.apiCallActionData,
                                payloadArgs = data?.payloadArgs,
                                bubbleConfig = BaseChatSnippetBubbleConfig(
                                    spacingConfig = formData?.bubbleConfig?.spacingConfig,
                                    bubbleBorder = formData?.bubbleConfig?.border
                                ),
                                messageId = msg.messageId,
                                timeData = TextData(
                                    text = ChatTimeFormatter.formatTime(msg.timestamp),
                                    colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                    isMarkdown = 1,
                                    markdownVersion = 2
                                ),
                                timeInMillis = msg.timestamp,
                                ownerData = OwnerData(
                                    ownerType = ownerType,
                                    ownerClientId = msg.clientId,
                                    ownerId = msg.userId,
                                    nameData = TextData(
                                        msg.clientName
                                    ),
                                    profileImage = if(isV2ChatTemplate && msg.clientImage != null) ImageData(url = msg.clientImage) else null
                                ),
                                deliveryStatus = deliveryStatus,
                                deliveryStatusColor = deliveryStatusColor,
                                shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                                shouldShowDeliveryTick = showBlueTick,
                                isChatV2BubbleTemplate = isV2ChatTemplate
                            )
                        }
                    }

                    "email_message" -> {
                        // A null parse result is passed on to mapEmailMessagesToMedia as is. The
                        // caption then falls back to an empty string.
                        val emailMessagesQueueData = ChatUtils.fromJson(EmailMessagesQueueData::class.java, msg.message)
                        val list = mapEmailMessagesToMedia(emailMessagesQueueData)

                        AttachmentBubbleData(
                            attachments = list,
                            timestamp = msg.timestamp,
                            messageId = msg.messageId,
                            timeData = TextData(
                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            ownerData = OwnerData(
                                ownerType = if (emailMessagesQueueData?.associatedParentMessageId == null) {
                                    OwnerType.SENDER
                                } else {
                                    OwnerType.ZIA_SENDER
                                },
                                ownerClientId = msg.clientId,
                                ownerId = msg.userId,
                                nameData = TextData(
                                    msg.clientName
                                ),
                                profileImage = if(isV2ChatTemplate && msg.clientImage != null) ImageData(url = msg.clientImage) else null
                            ),
                            deliveryStatus = deliveryStatus,
                            deliveryStatusColor = deliveryStatusColor,
                            repliesData = replyContainerData,
                            showBubbleBackground = !isV2ChatTemplate,
                            captionText = TextData(
                                text = emailMessagesQueueData?.caption ?: "",
                                colorData = outgoingTextColor,
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            shouldShowSeeMore = (emailMessagesQueueData?.caption?.length
                                ?: 0) <= 512,
                            baseMetaData = emailMessagesQueueData?.let { emailData ->
                                if (!emailData.associatedParentMessageId.isNullOrEmpty()) {
                                    // Zia metadata is attached only for a non-empty parent id,
                                    // with ttl defaulting to 0. The owner type above checks only
                                    // for null, so an empty id gives ZIA_SENDER with no metadata.
                                    ZiaBaseMetaData(
                                        associatedParentMessageId = emailData.associatedParentMessageId,
                                        ttl = emailData.ttl ?: 0L,
                                        isPrimaryMessage = false,
                                        ziaOptionData = ""
                                    )
                                } else null
                            },
                            rightSpacingImage = IconData(
                                iconCode = "E880",
                            ),
                            bgColor = outgoingBgColor,
                            linkTextColor = linkAttributesColor,
                            borderColor = outgoingBorderColor,
                            shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                            shouldShowDeliveryTick = showBlueTick,
                            isChatV2BubbleTemplate = isV2ChatTemplate,
                            ownerNameTextData = ownerNameTextData.takeIf { isV2ChatTemplate }
                        )
                    }

                    "location" -> {
                        // A missing image URL becomes an empty string. The bubble is still built
                        // with a null latitude and longitude if parsing failed.
                        val locationMessageQueueData = ChatUtils.fromJson(LocationMessageQueueData::class.java, msg.message)

                        ImageBubbleData(
                            mediaData = ImageData(
                                locationMessageQueueData?.imageUrl ?: "",
                            ),
                            imageNetworkState = ImageNetworkState.LOCATION,
                            latitude = locationMessageQueueData?.latitude,
                            longitude = locationMessageQueueData?.longitude,
                            captionData = TextData(
                                text = locationMessageQueueData?.caption,
                                colorData = outgoingTextColor,
                                isMarkdown = 1,
                                markdownVersion = 2,
                            ),
                            linkTextColor = linkAttributesColor,
                            shouldShowSeeMore = (locationMessageQueueData?.caption?.length ?: 0) <= 512,
                            timestamp = msg.timestamp,
                            messageId = msg.messageId,
                            timeData = TextData(
                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                colorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            ownerData = OwnerData(
                                ownerType = if (locationMessageQueueData?.associatedParentMessageId == null) {
                                    OwnerType.SENDER
                                } else {
                                    OwnerType.ZIA_SENDER
                                },
                                ownerClientId = msg.clientId,
                                ownerId = msg.userId,
                                nameData = TextData(
                                    msg.clientName
                                ),
                                profileImage = if(isV2ChatTemplate && msg.clientImage != null) ImageData(url = msg.clientImage) else null
                            ),
                            repliesData = replyContainerData,
                            deliveryStatus = deliveryStatus,
                            deliveryStatusColor = deliveryStatusColor,
                            usernameTextData = null,
                            rightSpacing = null,
                            baseMetaData = locationMessageQueueData?.let { locationData ->
                                if (!locationData.associatedParentMessageId.isNullOrEmpty()) {
                                    // Same rule as for email: metadata only for a non-empty parent
                                    // id, with ttl defaulting to 0.
                                    ZiaBaseMetaData(
                                        associatedParentMessageId = locationData.associatedParentMessageId,
                                        ttl = locationData.ttl ?: 0L,
                                        isPrimaryMessage = false,
                                        ziaOptionData = ""
                                    )
                                } else null
                            },
                            rightSpacingImage = IconData(
                                iconCode = "E880",
                            ),
                            onclickActionData = null,
                            bgColor = outgoingBgColor,
                            localMediaType = LocalMediaType.IMAGE,
                            borderColor = outgoingBorderColor,
                            shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                            shouldShowDeliveryTick = showBlueTick,
                            isChatV2BubbleTemplate = isV2ChatTemplate,
                            ownerNameTextData = ownerNameTextData.takeIf { isV2ChatTemplate }
                        )
                    }
                    else -> {
                        // Unrecognised message types produce no bubble and are not counted.
                        null
                    }
                }

            universalRvData?.let {
                // The count grows only when addMessageSectionItem returns non-null. Messages that
                // produce no bubble never reach the repo and are not counted: an unknown type, an
                // unparsed media payload, an image without a URI, an unknown content type, or a
                // journey message with no snippets.
                if (chatRepo.addMessageSectionItem(MessageSectionItem(it)) != null) {
                    count++
                }
            }
        }

        // buildChatItems runs once, after every add, so the returned list already holds the
        // bubbles added above. With a null or empty input the count is 0, but the list is still
        // built from whatever the repo holds.
        return Pair(count, buildChatItems())
    }
}
