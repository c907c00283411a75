/*
 * Turns chat data from three sources into rows for the chat list: server message bodies
 * (mapMessageBody), locally stored failed outgoing messages (buildMessageItems) and text the user
 * has just typed (buildOutgoingBubble). mapMessageBody works out sender, delivery status, colours,
 * display flags and the quoted parent once, calling itself for the parent. It then picks a bubble
 * class from the decoded content class. Built items go into ChatSDKMainActivityRepo, and
 * buildSectionItems and buildChatItems read them back as a flat list with day headers and grouping
 * flags that depend on neighbouring rows. Several paths change objects in place (server header
 * labels, bottom-container buttons, bubbles held by the repository), so inputs may differ after a
 * call.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

import ticketnew.android.ui.R
import com.zomato.chatsdk.chatcorekit.network.response.EventUser
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentContentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaViewContentDataOptions
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.ChatSectionHeaderData
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.ZiaCardItem
import com.zomato.chatsdk.chatuikit.data.ZiaCardItemContent
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaRadioInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaTextBoxInteractiveType
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import java.util.Date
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
import com.zomato.chatsdk.chatuikit.data.BaseChatSnippetBubbleConfig
import com.zomato.chatsdk.chatuikit.data.BaseReactionData
import com.zomato.chatsdk.chatuikit.data.BubbleBottomContainerData
import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.SeparatorMessageType1Data
import com.zomato.chatsdk.chatuikit.data.SnippetMessageData
import com.zomato.chatsdk.chatuikit.data.SystemMessageType1Data
import com.zomato.chatsdk.chatuikit.data.ZiaGenericInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildContent
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildOptions
import com.zomato.chatsdk.chatuikit.data.ZiaLabelText
import com.zomato.chatsdk.utils.helpers.HtmlImageException
import com.zomato.chatsdk.utils.helpers.HtmlTagException
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseMetaData
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.repositories.data.FailedMessageEntity
import com.zomato.chatsdk.repositories.data.JourneyResponseMessageQueueData
import com.zomato.chatsdk.repositories.data.LocationMessageQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.TextMessageQueueData
import com.zomato.chatsdk.repositories.data.ZiaMessageQueueData

/**
 * Every instance method works through the one repository passed in here, reading sections and
 * items or writing updates back. The companion functions hold no state and never touch this
 * repository, so they can be called without an instance.
 */
class ChatItemCurator(
    val chatRepo: ChatSDKMainActivityRepo,
) {


    companion object {

        /**
         * Each queued email attachment becomes one media item whose id is its position in the list
         * as text, so three attachments get ids "0", "1" and "2". A null queue or a null message
         * list gives an empty list. Every item uses the configured PDF bubble image as its
         * placeholder, is marked to download on click and carries the stored metadata. A missing
         * media URI becomes an empty string.
         */
        fun mapEmailMessagesToMedia(
            data: EmailMessagesQueueData?,
        ): ArrayList<ChatGenericMediaData> {
            // A fresh list is filled and returned, so callers can change it without touching the
            // queue data.
            val attachments = arrayListOf<ChatGenericMediaData>()
            data?.emailMessages?.forEachIndexed { index, item ->
                attachments.add(
                    ChatGenericMediaData(
                        index.toString(), when (item.metadata?.mediaType) {
                            // The stored local media type is mapped onto the display media type.
                            // Missing metadata or any type other than image, video or PDF is shown
                            // as a document.
                            LocalMediaType.IMAGE -> MediaType.IMAGE
                            LocalMediaType.VIDEO -> MediaType.VIDEO
                            LocalMediaType.PDF -> MediaType.PDF
                            else -> MediaType.DOCUMENT

                        },
                        ChatSdkConfigs.pdfConfig.bubbleImage,
                        item.metadata?.display_name,
                        false,
                        mediaUri = item.mediaUri ?: "",
                        cacheKey = item.key,
                        emailMetaData = item.metadata,
                        shouldDownloadOnClick = true
                    )
                )
            }
            return attachments
        }

        /**
         * Builds the quoted-message strip that sits inside a reply bubble, taken from the bubble
         * being replied to. isReceiver picks the strip's text, name and background colours, while
         * the vertical and horizontal separator colours follow who wrote the quoted bubble. The
         * quoted owner is copied with its name recoloured. When that name is null or empty, the
         * strip shows the localized string for the current user. Example: quoting a SENDER bubble
         * whose name is empty gives the chat_sdk_owner_you text, and both separator colours are
         * computed with true.
         */
        fun buildReplyData(
            replyTo: BaseBubbleData,
            isReceiver: Boolean,
        ): ReplyData? {
        // True when the quoted bubble's owner type is SENDER or ZIA_SENDER. Both are owner types
        // this file gives to outgoing bubbles, so this flag picks the separator colours for the
        // quoted author's side.
        val isReplyFromReceiver = replyTo.owner?.ownerType == OwnerType.SENDER
                || replyTo.owner?.ownerType == OwnerType.ZIA_SENDER
        val replyTextColor = ChatBubbleColors.getReplyContainerTextColor(isReceiver)
        val replyNameColor = ChatBubbleColors.getReplyContainerUsernameColor(isReceiver)
        // The owner is copied rather than changed, so the original bubble keeps its own name
        // colour. If the quoted bubble has no owner, the strip gets no name at all.
        val ownerName = replyTo.owner?.let {
            val ownerTitle = replyTo.owner?.ownerName?.text
            val ownerNameText = if(ownerTitle.isNullOrEmpty())
                ChatUiKitInitializer.getString(R.string.chat_sdk_owner_you)
            else
                ownerTitle
            it.copy(
                ownerName = TextData(
                    text = ownerNameText,
                    color = replyNameColor
                )
            )

        }
        // The background depends on the reader's side (isReceiver). The two separators depend on
        // the quoted author's side (isReplyFromReceiver), so the two parts can disagree when
        // quoting the other party.
        val replyBgColor = ChatBubbleColors.getReplyContainerBgColor(isReceiver)
        val replyVerticalColor = ChatBubbleColors.getVerticalSeparatorColor(isReplyFromReceiver)
        val replyHorizontalColor = ChatBubbleColors.getReplyContainerSeparatorColor(isReplyFromReceiver)
        // Each supported bubble type becomes one ReplyData with the same colours and a markdown
        // text (version 2). Any other type is reported to tracking and gives null, so
        // callers must handle a null reply.
        return when(replyTo) {
            is TextBubbleData -> {
                // Text bubbles are quoted by their own text. A left icon is kept only when the
                // quoted bubble has an icon code, and it is redrawn in the strip's text colour.
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = replyTo.leftIcon?.code?.let { iconCode ->
                        IconData(
                            code = iconCode,
                            color = replyTextColor
                        )
                    },
                    text = TextData(
                        text = replyTo.text?.text,
                        color = replyTextColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is ImageBubbleData -> {
                // A non-empty caption wins. Without one, the location network state gives the
                // location label, a VIDEO local type gives the video label, and anything else
                // gives the photo label. Location is tested first because the location bubbles
                // built in this file also carry the IMAGE local type.
                val text = if(!replyTo.text?.text.isNullOrEmpty()) replyTo.text?.text else {
                    when {
                        replyTo.imageNetworkState == ImageNetworkState.LOCATION -> {
                            ChatSdkGlobals.app.getString(R.string.chat_sdk_location)
                        }
                        replyTo.localMediaType == LocalMediaType.VIDEO -> {
                            ChatSdkGlobals.app.getString(R.string.chat_sdk_video)
                        }
                        else -> {
                            ChatSdkGlobals.app.getString(R.string.chat_sdk_photo)
                        }
                    }
                }
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = IconData(
                        code = when {
                            replyTo.imageNetworkState == ImageNetworkState.LOCATION -> {
                                "E92B"
                            }
                            replyTo.localMediaType == LocalMediaType.VIDEO -> {
                                "E8A2"
                            }
                            else -> {
                                "E94D"
                            }
                        },
                        color = replyTextColor
                    ),
                    text = TextData(
                        text = text,
                        color = replyTextColor,
                        markdownVersion = 2,
                        isMarkdown = 1
                    ),
                    icon = replyTo.image.also {
                        // The reply thumbnail is the quoted bubble's own image object, returned
                        // unchanged by also, and it gets the bubble's key as its image key. That
                        // same object therefore carries the key wherever the original bubble uses
                        // it.
                        it.imageKey = replyTo.key
                    },
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is ZiaBaseChatBubbleData -> {
                // Bot bubbles are quoted by the text of their first top-level message. A null or
                // empty message list gives a strip with null text and no icon.
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = null,
                    text = TextData(
                        text = replyTo.topLevelMessages?.getOrNull(0)?.textData?.text,
                        color = replyTextColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is AudioBubbleData -> {
                // Without a caption, the quote shows the clip length formatted by formatClock. A
                // missing duration is treated as 0, so the strip still shows a length instead of
                // nothing.
                val text = if(!replyTo.text?.text.isNullOrEmpty()) replyTo.text?.text else {
                    ChatTimeFormatter.formatClock((replyTo.audioMetaData?.duration ?: 0).toLong())
                }
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = IconData(
                        code = "E967",
                        color = replyTextColor
                    ),
                    text = TextData(
                        text = text,
                        color = replyTextColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is DocBubbleData ->
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = IconData(
                        code = "E9BC",
                        color = replyTextColor
                    ),
                    text = TextData(
                        text =  if(!replyTo.displayFileName?.text.isNullOrEmpty()) {
                            // The display file name is used when it is non-empty; otherwise the
                            // generic document label is used, so a document quote never has empty
                            // text.
                            replyTo.displayFileName?.text
                        } else {
                            ChatSdkGlobals.app.getString(R.string.chat_sdk_doc)
                        },
                        color = replyTextColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            is WebViewBubbleData -> {
                // Text is chosen in this order: parsed HTML text, then plain text, then the email
                // label when only raw HTML exists, then the files label when attachments exist,
                // else an empty string. Example: an email with no parsed or plain text, an empty
                // raw HTML string and two attachments is quoted as the files label.
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = null,
                    text = TextData(
                        text = when {
                            (replyTo.htmlText?.length ?: 0) > 0 ->
                                replyTo.htmlText?.toString()
                            (replyTo.text?.text?.length ?: 0) > 0 ->
                                replyTo.text?.text
                            (replyTo.htmlString?.length ?: 0) > 0 ->
                                ChatSdkGlobals.app.getString(R.string.chat_email_message)
                            (replyTo.mediaList?.size ?: 0) > 0 ->
                                ChatSdkGlobals.app.getString(R.string.chat_files)
                            else -> ""
                        },
                        color = replyTextColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is AttachmentBubbleData -> {
                // A caption wins. Otherwise the files label is used when there is at least one
                // attachment, and an empty string when there are none.
                val text = when {
                    (replyTo.text?.text?.length ?: 0) > 0  -> replyTo.text?.text
                    (replyTo.mediaList?.size ?: 0) > 0
                    -> ChatSdkGlobals.app.getString(R.string.chat_files)
                    else -> ""
                }
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = null,
                    text = TextData(
                        text = text,
                        color = replyTextColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is JourneyMessageBubbleData -> {
                // Journey bubbles are quoted by their header's title only when the header is a
                // ChatTextSnippetType3Data. Any other header class, or no header, gives null text.
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = null,
                    text = TextData(
                        text = (replyTo.headerData as? ChatTextSnippetType3Data)?.titleData?.text,
                        color = replyTextColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is JourneyResponseMessageBubbleData -> {
                // Journey responses are quoted by the title of their first curated snippet. The
                // same cast rule applies, so an empty snippet list or a snippet of another class
                // gives null text.
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = null,
                    text = TextData(
                        text = ((replyTo.curatedSnippets?.getOrNull(0)) as? ChatTextSnippetType3Data)?.titleData?.text,
                        color = replyTextColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            else -> {
                // Bubble classes without a case above are reported with the bubble's string form
                // as the event value, and no strip is built.
                ChatEventTracker.trackEvent("REPLY_PARSING_FAILED", "$replyTo")
                null
            }
        }
    }

        /**
         * Builds the bubble shown at once for text the user has just sent, before the server
         * answers: status SENDING, time from the device clock, and owner SENDER with the
         * communicator's client id and user token. Timestamp and blue-tick display stay on unless
         * the window config sets them to false, and a missing config counts as on. Under the
         * chat_v2 template, the sender's name and picture come from the communicator and the
         * inline timestamp is hidden. Otherwise the name is the non-blank ownerName from
         * sendingClientData, or no name.
         */
        @JvmStatic
        fun buildOutgoingBubble(
            message: String,
            messageId: String,
            replyData: ReplyData?,
            sendingClientData: SendingMessageClientData?,
        ): TextBubbleData {
            // The clock is read once, so the formatted time text and the stored timeStamp describe
            // the same instant.
            val timestamp = System.currentTimeMillis()
            val timestampVisible = ChatSdkConfigs.chatWindowConfig?.timestampDisplayEnabled != false
            val blueTickVisible = ChatSdkConfigs.chatWindowConfig?.blueTickDisplayEnabled != false
            // A null, empty or whitespace-only client owner name gives no name, so the bubble
            // never shows a blank name row.
            val ownerName = if (sendingClientData?.ownerName.isNullOrBlank()) {
                null
            } else {
                TextData(sendingClientData?.ownerName, ChatBubbleColors.getOutgoingUsernameColor())
            }
            // This one template check decides three things below: where the shown name comes from,
            // whether a picture URL is fetched, and whether the inline timestamp is hidden.
            val showSenderTitle = ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2"

            val senderImageUrl: String? = if (showSenderTitle) {
                ChatSdkManager.getCommunicator().getUserImageUrl()
            } else {
                null
            }

            val senderNameData: TextData? = if (showSenderTitle) {
                TextData(ChatSdkManager.getCommunicator().getUserName())
            } else {
                ownerName
            }

            // Outgoing text is always rendered as version 2 markdown in the outgoing text colour.
            val textData = TextData(
                message,
                ChatBubbleColors.getOutgoingTextColor(),
                isMarkdown = 1,
                markdownVersion = 2,
            )
            // A new bubble always starts in SENDING, and its status icon colour is taken from that
            // status.
            val status = DeliveryStatus.SENDING
            val statusColor = ChatBubbleColors.getDeliveryStatusColor(status)
            val bubbleTimestampText = TextData(
                ChatTimeFormatter.formatTime(timestamp),
                ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                isMarkdown = 1,
                markdownVersion = 2,
            )
            // isShortMessage is true up to and including 512 characters: a 512-character message
            // gives true and a 513-character one gives false. chatUserNameData always carries the
            // sendingClientData name, even under chat_v2, where ownerNameText uses the
            // communicator's name.
            return TextBubbleData(
                textData = textData,
                linkAttributesColor = ChatBubbleColors.getOutgoingLinkAttributesColor(),
                isShortMessage = message.length <= 512,
                chatMessageId = messageId,
                timestampText = bubbleTimestampText,
                timeStamp = timestamp,
                chatOwnerData = OwnerData(
                    ownerType = OwnerType.SENDER,
                    ownerClientId = ChatSdkManager.getCommunicator().getClientId(),
                    ownerId = ChatSdkManager.getCommunicator().getUserToken(),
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

        /**
         * Turns one bot card segment into a non-interactive card child. Structured content keeps
         * only items that have both a key and a value: of (k1,v1), (k2,null) and (null,v3), only
         * the first survives. Text content is placed as the card's data. A segment with no type,
         * or content of any other class, produces null inside the let, and the outer elvis then
         * returns a plain normal type, so this function never returns null.
         */
        @JvmStatic
        fun toCardInteractive(
            ziaData: ZiaBotCardSegmentResponse
        ): ZiaInteractiveChildType =
            ziaData.let { cardSegmentResponse ->
                when (val content = cardSegmentResponse.content) {
                    is ZiaBotCardSegmentContentResponse -> {
                        // The segment type is required. A null type makes this branch null, which
                        // leads to the normal-type fallback at the end.
                        cardSegmentResponse.type?.let { type ->
                            ZiaCardNonInteractiveType(
                                type = type,
                                cardSubData = ZiaCardItem(
                                    contentMargin = content.margin,
                                    // Items missing a key or a value are skipped
                                    items = content.items?.mapNotNull { item ->
                                        val key = item.key
                                        // Both fields are checked into local vals so that they
                                        // smart-cast to non-null when the card item is built.
                                        val value = item.value
                                        if (key != null && value != null) {
                                            ZiaCardItemContent(
                                                key = key,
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

        /**
         * Maps an option's type string to an interactive child type. Only the exact strings
         * "normal", "stepper", "radio" and "textBox" are recognised, and matching is
         * case-sensitive. Anything else, including null, becomes normal. A stepper needs its
         * action content to be a StepperActionContent and takes maxValue from it. When the action,
         * its content or that class is missing, the option also falls back to normal.
         */
        @JvmStatic
        fun toInteractiveType(
            data: ZiaViewContentDataOptions
        ): ZiaInteractiveChildType {
            return when (data.type) {
                "normal" -> ZiaNormalInteractiveType()

                "stepper" -> {
                    data.content?.action?.content?.let {
                        // A safe cast rather than a hard cast, so action content of another class
                        // gives null here instead of throwing, and the stepper falls back to
                        // normal.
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

        /**
         * True only when the list is non-null and at least one member matches the current user by
         * user id and client id. A null list and an empty list both give false.
         */
        @JvmStatic
        fun containsCurrentUser(members: List<EventUser>?) =
            members?.any { ChatMediaUtils.isCurrentUserMessage(it.userId, it.clientId) } == true
    }

    /**
     * Flattens a reply strip into the ReplyMessageData that is stored with an outgoing message:
     * the quoted message id, text, thumbnail URL, icon code, and the owner's name, id and client
     * id. Fields the strip lacks come through as null. No colours are stored, so buildMessageItems
     * picks colours again when it rebuilds a strip from stored data.
     */
    fun getReplyMessageData(replyData: ReplyData) =
        ReplyMessageData(
            replyDataId = replyData.internalMessageId,
            replyDataMessage = replyData.message.text,
            replyDataImage = replyData.thumbImage?.url,
            replyIconCode = replyData.leftIcon?.code,
            replyDataOwnerName = replyData.sender?.ownerName?.text,
            replyDataOwnerId = replyData.sender?.ownerId,
            replyDataClientId = replyData.sender?.ownerClientId
        )

    /**
     * Returns the rows to insert for one newly arrived message, in this order: an optional day
     * header, the message bubble, then its snippets. The header is added only when the day section
     * the repo returns for this item holds exactly one message, and the window config does not set
     * headers to false; a null config shows them. isChatWindowEmpty is true when that is the only
     * day section. Example: the first message of a new day in a chat that has older days gives a
     * header with isChatWindowEmpty false.
     */
    fun buildSectionItems(uiData: MessageSectionItem) = arrayListOf<Any>().apply {
        // Day header when this message opens a new day section
        chatRepo.findDaySection(uiData)?.let { chatByDaySection ->
            if (chatByDaySection.messages.size == 1) {
                // A null window config, or a null flag, counts as showing the header. Only an
                // explicit false hides it.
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

        // The new bubble is marked last in the window and last in its group. Earlier bubbles are
        // not reset here; buildChatItems recomputes these flags across the whole list.
        uiData.chatCollectionData.isLastMessageInWindow = true
        uiData.chatCollectionData.isLastMessageInCollection = true
        add(uiData.chatCollectionData)

        // Snippets
        uiData.snippets?.let { snippets ->
            addAll(snippets.toMutableList())
        }
    }

    /**
     * Maps a message body to its chat bubble item (text, image, email, video, audio, document,
     * unsupported, system, separator, bot card, bot question, location, snippet, journey and
     * data messages).
     */

    fun mapMessageBody(messageBody: MessageBody): MessageSectionItem? {
        // Returns null without any tracking when the sender client id, sender id, message id or
        // timestamp is missing. Content for which no bubble gets built is reported as
        // COULD_NOT_DECODE_MESSAGE below and also returns null. Everything worked out before the
        // content switch (owner, delivery status, reply strip, colours and display flags) is
        // shared by all bubble classes. ownerData is one mutable object that several branches
        // change before it is handed to the bubble.
        val isCurrentUser = ChatMediaUtils.isCurrentUserMessage(
            messageBody.senderInfo?.senderId,
            messageBody.senderInfo?.senderClientId
        )
        val senderGlobalId = messageBody.senderInfo?.senderClientId
        val senderLocalId = messageBody.senderInfo?.senderId
        val messageId = messageBody.messageId
        val timeStamp = messageBody.timestamp

        // All four values must be present. One missing value drops the whole message, so the list
        // shows nothing for it.
        if (senderGlobalId != null && senderLocalId != null && messageId != null && timeStamp != null) {
            // The timestamp and the sender client id are converted once here. The Long and Int
            // values feed the time text, every OwnerData and every bubble below.
            val timeStampLong = timeStamp.toLong()
            val senderGlobalIdInt = senderGlobalId.toInt()
            // Owner type is binary here: SENDER for the current user and RECEIVER for everyone
            // else. Bot senders are not given a separate type on this path.
            val ownerType = if (isCurrentUser == true) OwnerType.SENDER else OwnerType.RECEIVER
            // For the current user, the name is the server's header text in the outgoing colour
            // when that text is non-empty, and no name otherwise. For anyone else, it is always
            // the sender name in the incoming colour. Example: an own message with empty header
            // text gets a null name, and an incoming message with no sender name still gets a
            // TextData holding null text.
            val ownerData = OwnerData(
                ownerType = ownerType,
                ownerGlobalId = senderGlobalIdInt,
                ownerLocalId = senderLocalId,
                ownerId = messageBody.senderInfo?.senderInfoId,
                ownerPicture = messageBody.senderInfo?.senderImage,
                ownerName = when {
                    isCurrentUser == true && !messageBody.senderInfo?.headerText?.text.isNullOrEmpty() -> TextData(
                        messageBody.senderInfo?.headerText?.text,
                        ChatBubbleColors.outgoingUsernameColor
                    )
                    isCurrentUser == true -> null
                    else -> TextData(messageBody.senderInfo?.senderName, ChatBubbleColors.incomingUsernameColor)
                },
                ownerDesignation = messageBody.senderInfo?.designation
            )
            // Only the current user's messages get a delivery status; incoming ones get null. A
            // server status string wins: "delivered" and any unknown string give DELIVERED,
            // "awaiting" gives FAILED, and "read" gives READ. Without a status string, isReadByAll
            // true gives READ and anything else gives DELIVERED. Example: a null status with
            // isReadByAll true gives READ, and status "sent" gives DELIVERED.
            val deliveryStatus = if (isCurrentUser == true) {
                when {
                    messageBody.deliveryStatus != null -> {
                        when (messageBody.deliveryStatus) {
                            "delivered" -> DeliveryStatus.DELIVERED
                            "awaiting" -> DeliveryStatus.FAILED
                            "read" -> DeliveryStatus.READ
                            else -> DeliveryStatus.DELIVERED
                        }
                    }
                    messageBody.isReadByAll == true -> DeliveryStatus.READ
                    else -> DeliveryStatus.DELIVERED
                }
            } else null
            // The status icon colour follows the status chosen above, including the null status
            // given to incoming messages.
            val statusColor = ChatBubbleColors.getStatusIconColor(deliveryStatus)

            // Null for the current user's own messages. For others, it is true when the current
            // user appears among the message's read users, so it holds read state from this
            // reader's side.
            val isIncoming = if (isCurrentUser == true) null else containsCurrentUser(messageBody.events?.readUsers)

            // The parent message is mapped by calling this method again, and it is quoted only if
            // that yields a BaseBubbleData. A parent that cannot be mapped leaves the reply null
            // and may itself report a decode failure. The parent maps its own parent too, so a
            // chain of n quoted ancestors costs n extra mappings per message. isCurrentUser
            // describes the replying message and picks the strip's colours.
            val data = messageBody.parentMessage?.let { parentMessage ->
                (mapMessageBody(parentMessage)?.chatCollectionData as? BaseBubbleData)?.let {
                    buildReplyData(it, isCurrentUser)
                }
            }
            // The time text comes from ChatDataMappers, keyed by owner type. The chat snippet and
            // data message branches below build their own time text with formatTime instead.
            val time = ChatDataMappers.buildMessageTimeText(ownerType, timeStampLong)

            // Precedence: the per-message bubble colour from the server, then the colour set for
            // this side of the chat, then the default for the owner type.
            val bgColor = messageBody.bubbleProperties?.backgroundColor
                ?: ChatBubbleColors.getBubbleBgColor(isCurrentUser)
                ?: ChatBubbleColors.getBgColor(ownerType)
            // The border has one level fewer than the background: the server's value, else the
            // default for the owner type.
            val borderColor = messageBody.bubbleProperties?.borderColor
                ?: ChatBubbleColors.getBorderColor(ownerType)
            val textColor = ChatBubbleColors.getTextColor(ownerType)
            val linkColor = ChatBubbleColors.getLinkAttributesColor(ownerType)

            // Reactions come straight from the server's icon list; a missing list gives reaction
            // data holding null.
            val reactionData = BaseReactionData(reactionIconData = messageBody.reactionIconData?.reactionIcons)

            // Blue ticks are shown unless the window config explicitly sets them to false. A
            // missing config or flag counts as enabled. Timestamps follow the same rule on the
            // next line, stored as a disabled flag.
            val showReadReceipt = if (ChatSdkConfigs.chatWindowConfig?.blueTickDisplayEnabled == false) false else true

            val isTimestampDisabled = ChatSdkConfigs.chatWindowConfig?.timestampDisplayEnabled == false

            // Flag to check if chat version is v2 or not
            val isV2ChatEnabled = ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2"

            // The inline timestamp appears only when it is not disabled and the template is not
            // chat_v2. Under chat_v2, bubbles get sessionHeaderSenderName instead.
            val showTimestamp = !isTimestampDisabled && !isV2ChatEnabled

            // The bubble class is chosen from the decoded content class. Branches return when they
            // build something; branches that build nothing fall out of this when and reach the
            // tracking call after it.
            when (val messageContent = messageBody.content?.data) {
                is TextMessageData -> {
                    val textData = TextData(
                        text = messageContent.content,
                        color = textColor,
                        isMarkdown = 1,
                        markdownVersion = 2
                    )
                    // True when the text is at most 512 characters long. Missing text counts as
                    // length 0, so it also gives true.
                    val showExpendGradient = (messageContent.content?.length ?: 0) <= 512

                    // Under chat_v2, the owner name becomes the sender name for both sides in the
                    // side's username colour. This replaces the header-text rule set when
                    // ownerData was created.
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
                    // A missing image URL becomes an empty string. The server key is used both as
                    // the image key here and as the download key on the bubble.
                    val imageData = ImageData(
                        url = messageContent.url ?: "",
                        width = messageContent.width,
                        height = messageContent.height,
                        imageKey = messageContent.key,
                    )
                    // Auto-download only decides whether a download work request is marked as
                    // queued. The network state is TO_BE_DOWNLOADED either way.
                    val autoDownloadEnabled = ChatSdkConfigs.isImageFlowAutoDownload
                    return MessageSectionItem(
                        chatCollectionData = ImageBubbleData(
                            imageData = imageData,
                            networkState = if (autoDownloadEnabled) ImageNetworkState.TO_BE_DOWNLOADED else ImageNetworkState.TO_BE_DOWNLOADED,
                            isWorkRequestQueued = autoDownloadEnabled,
                            textDataRube = TextData(
                                text = messageContent.caption,
                                color = textColor,
                                isMarkdown = 1,
                                markdownVersion = 2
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
                                // The v2 name rule is applied through apply on the shared
                                // ownerData, so the object handed to the bubble is the same one
                                // changed here.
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
                    // Every email attachment becomes a remote media item. All of them share the
                    // message's internal id, turned into text, as their id; a null internal id
                    // becomes the text "null". Type matching upper-cases the server type first, so
                    // "pdf" and "PDF" both give PDF, and unknown or missing types give DOCUMENT.
                    // Each item takes the document config image as placeholder and its video
                    // duration when one is present.
                    val imageBubbleData = mutableListOf<ChatGenericMediaData>()
                    messageContent.items?.forEachIndexed { _, mediaData ->
                        val mediaType = when (mediaData.type?.uppercase()) {
                            "IMAGE" -> MediaType.IMAGE
                            "VIDEO" -> MediaType.VIDEO
                            "PDF" -> MediaType.PDF
                            else -> MediaType.DOCUMENT
                        }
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
                    // The HTML is parsed into spanned text only when the content type mentions
                    // text/html, matched case-insensitively. ChatMediaUtils helpers are passed in
                    // the image-getter and tag-handler positions of Html.fromHtml.
                    val htmlString = if (messageContent.contentType?.contains("text/html", ignoreCase = true) == true) {
                        try {
                            // From API 24 (N) on, the overload with flags is used in legacy mode;
                            // older releases only have the overload without flags.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(messageContent.htmlString, Html.FROM_HTML_MODE_LEGACY, ChatMediaUtils.mediaHelper, ChatMediaUtils.themeHelper)
                            } else {
                                Html.fromHtml(messageContent.htmlString, ChatMediaUtils.mediaHelper, ChatMediaUtils.themeHelper)
                            }
                        } catch (e: Exception) {
                            // Image and tag exceptions raised by the helpers are not reported; any
                            // other exception is sent to tracking. In every failure case the
                            // spanned text is null, but the raw HTML string is still passed to the
                            // bubble below.
                            if (e !is HtmlImageException && e !is HtmlTagException) {
                                ChatEventTracker.trackException(e)
                            }
                            null
                        }
                    } else {
                        null
                    }
                    // Same template test as the outer flag, declared again inside this branch, so
                    // it always has the same value.
                    val isV2ChatEnabled = ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2"

                    // Raw HTML goes to the bubble only for text/html, and the plain text bubble is
                    // filled only for text/plain. A content type matching neither gives null HTML
                    // and a TextData with null text. Example: "text/plain; charset=utf-8" fills
                    // the text and leaves html null, because both checks use contains.
                    return MessageSectionItem(
                        chatCollectionData = WebViewBubbleData(
                            imageBubbleData = imageBubbleData,
                            html = if (messageContent.contentType?.contains("text/html", ignoreCase = true) == true) messageContent.htmlString else null,
                            htmlSpanString = htmlString,
                            maxLinesCount = ChatSdkConfigs.htmlMaxLines,
                            textDataRube = if (messageContent.contentType?.contains("text/plain", ignoreCase = true) == true) {
                                TextData(
                                    text = messageContent.htmlString,
                                    color = textColor,
                                    isMarkdown = 1,
                                    markdownVersion = 2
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
                                // A missing button type and size are written back into the
                                // server's own button object as "solid" and "medium" before it is
                                // wrapped, so the message body changes too. Email and location
                                // bubbles build their bottom container this way; the other bubbles
                                // use ChatDataMappers.buildBubbleBottomContainer.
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
                    // Video uses the same image bubble as a photo. The differences are the VIDEO
                    // local type and a duration taken from the video attributes; the server URL
                    // and key fill the image fields as for images.
                    val imageData = ImageData(
                        url = messageContent.url ?: "",
                        width = messageContent.width,
                        height = messageContent.height,
                        imageKey = messageContent.key
                    )
                    // As for images, auto-download only sets the queued flag. The network state
                    // stays TO_BE_DOWNLOADED.
                    val autoDownloadEnabled = ChatSdkConfigs.isImageFlowAutoDownload
                    return MessageSectionItem(
                        chatCollectionData = ImageBubbleData(
                            imageData = imageData,
                            networkState = if (autoDownloadEnabled) ImageNetworkState.TO_BE_DOWNLOADED else ImageNetworkState.TO_BE_DOWNLOADED,
                            isWorkRequestQueued = autoDownloadEnabled,
                            textDataRube = TextData(
                                text = messageContent.caption,
                                color = textColor,
                                isMarkdown = 1,
                                markdownVersion = 2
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
                    // Audio takes its bubble background from an audio colour chosen by owner type,
                    // separate from bubbleBgColor. Duration comes from the audio attributes, and a
                    // missing URL becomes an empty string.
                    return MessageSectionItem(
                        chatCollectionData = AudioBubbleData(
                            mediaMetaData = MediaMetaData(
                                duration = messageContent.audioAttributes?.duration
                            ),
                            url = messageContent.url ?: "",
                            textDataRube = TextData(
                                text = messageContent.caption,
                                color = textColor,
                                isMarkdown = 1,
                                markdownVersion = 2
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
                    // Documents show the server's display file name, or the generic document label
                    // when it is missing. They use the PDF config image as placeholder for every
                    // document, the UI kit accent colour for upload status, and the file size from
                    // metadata.
                    return MessageSectionItem(
                        chatCollectionData = DocBubbleData(
                            url = messageContent.url ?: "",
                            textDataRube = TextData(
                                text = messageContent.caption,
                                color = textColor,
                                isMarkdown = 1,
                                markdownVersion = 2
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
                                isMarkdown = 1,
                                markdownVersion = 2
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
                    // Content the server marks as unsupported is shown as a fixed localized notice
                    // in the unsupported text colour for this owner type, with an icon in the same
                    // colour. The expand flag is always true because the notice is short.
                    val color =
                        ChatBubbleColors.getUnsupportedTextColor(ownerType = ownerType)
                    return MessageSectionItem(
                        chatCollectionData = TextBubbleData(
                            textData = TextData(
                                ChatSdkGlobals.app.getString(R.string.chat_sdk_un_supported_message_text),
                                color,
                                isMarkdown = 1,
                                markdownVersion = 2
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
                    // System messages get a fresh OwnerData with no name or picture instead of the
                    // shared ownerData. They carry no delivery status, reply or bubble colours;
                    // the background comes from the system-message colour config.
                    return MessageSectionItem(
                        chatCollectionData = SystemMessageType1Data(
                            textData = TextData(
                                messageContent.content,
                                ChatBubbleColors.systemMessageTextColor,
                                isMarkdown = 1,
                                markdownVersion = 2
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
                    // The text is the content when it is non-empty. Otherwise it is the session
                    // timestamp formatted as date and time. With both missing, the text is null.
                    // Example: empty content with a session timestamp present shows the formatted
                    // timestamp.
                    return MessageSectionItem(
                        chatCollectionData = SeparatorMessageType1Data(
                            textData = TextData(
                                messageContent.content.takeIf { !it.isNullOrEmpty() }
                                    ?: messageContent.sessionTimeStamp?.toLong()
                                        ?.let { ChatTimeFormatter.formatDateTime(it) },
                                isMarkdown = 1,
                                markdownVersion = 2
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

                    // Header and segments are copied into locals so they smart-cast to non-null
                    // inside the check below.
                    val header = messageContent.header
                    val segments = messageContent.segments

                    // Both are required. If either is missing, nothing is built, and the message
                    // falls through to the decode-failure tracking.
                    if (header != null && segments != null) {
                        // Without media, a plain bot bubble is built. With media, only image and
                        // video content are handled; any other media class falls through to
                        // tracking.
                        if (messageContent.media == null) {
                            // header.apply recolours the server's header object in place to this
                            // owner's text colour before it is wrapped as the only label.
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
                                            // Each segment becomes a child with placeholder id -1,
                                            // itemId "-1", empty content and no action; its look
                                            // comes from toCardInteractive. The card has ttl 0 and
                                            // carries no reply or delivery status.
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
                            when (messageContent.media?.mediaContent) {
                                is ImageMessageData -> {
                                    // The media content is read and cast again at each use instead
                                    // of being held in a local. The when above has already matched
                                    // ImageMessageData on the same property.
                                    return MessageSectionItem(
                                        chatCollectionData = ZiaImageChatBubbleData(
                                            items = listOf(
                                                ZiaLabelText(
                                                    null,
                                                    header.apply {
                                                        // As in the media-free card, the server header is
                                                        // recoloured in place.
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
                                                url = (messageContent.media?.mediaContent as ImageMessageData).url ?: "",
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
                                    // Same as the image card, except for the VIDEO local type and
                                    // the duration from the video attributes. The URL, size and
                                    // key fill the image data as for photos.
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
                                                url = (messageContent.media?.mediaContent as VideoMessageData).url ?: "",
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

                    // View, ttl and labels are all required. If any is missing, nothing is built
                    // and the message is reported as undecodable.
                    val view = messageContent.view
                    val ttl = messageContent.ttl
                    val labels = messageContent.view?.content?.labels

                    if (view != null && ttl != null && labels != null) {
                        // This data is the option list and hides the reply data of the same name
                        // inside this branch; question bubbles are built without any reply strip.
                        // Missing options become an empty list.
                        val data = messageContent.view?.content?.optionInfo?.options ?: emptyList()

                        // Options are enabled only when the option info's view is exactly
                        // "visible" and at least one option exists. Example: view "visible" with
                        // an empty list gives false.
                        val interactiveData = ZiaInteractiveChildOptions(
                            isEnabled = messageContent.view?.content?.optionInfo?.view == "visible" && data.isNullOrEmpty().not(),
                            interactiveDataList = data.mapNotNull {
                                val id = it.id
                                val interactiveId = it.valueId

                                // Options without an id or a value id are dropped. The remaining
                                // ids are converted to Long.
                                if (id == null || interactiveId == null) return@mapNotNull null
                                // Buttons keep only entries that have button data. Labels are
                                // wrapped as label items, or an empty list when there are none.
                                // Nested items are curated through SnippetCurator2 with a null
                                // parent and the number 14. Action and secondary click actions are
                                // passed through unchanged.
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

                        // One id is reused for all three question bubble shapes below.
                        val chatSessionId = messageId
                        // Without media, a plain bot bubble is built. The server label objects are
                        // recoloured in place to the text colour, and the view type and ttl (as
                        // Long) go to the bubble; no delivery status is set.
                        if (messageContent.media == null) {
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
                            // Only image and video media are handled. Any other media class builds
                            // nothing and falls through to tracking.
                            when (messageContent.media?.mediaContent) {
                                is ImageMessageData -> {
                                    val type = view.type
                                    val internalChatSessionId = messageBody.internalMessageId
                                    // The labels are recoloured in place here too, so the server
                                    // objects change before they are wrapped.
                                    val items = labels.map {
                                        it.color = textColor
                                        ZiaLabelText(
                                            null,
                                            it
                                        )
                                    }
                                    // The image media is read and cast again at each use. The when
                                    // above has already matched ImageMessageData.
                                    return MessageSectionItem(
                                        chatCollectionData = ZiaImageChatBubbleData(
                                            chatSessionId = chatSessionId,
                                            internalChatSessionId = internalChatSessionId,
                                            downloadKey = (messageContent.media?.mediaContent as ImageMessageData).key,
                                            localMediaType = LocalMediaType.IMAGE,
                                            mediaMetaData = null,
                                            imageData = ImageData(
                                                url = (messageContent.media?.mediaContent as ImageMessageData).url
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
                                    // The label handling is the same as in the image case; only
                                    // the media fields differ below.
                                    val items = labels.map {
                                        it.color = textColor
                                        ZiaLabelText(
                                            null,
                                            it
                                        )
                                    }
                                    // The video bubble adds the VIDEO local type and a duration
                                    // from the video attributes to the image fields.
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
                                                url = (messageContent.media?.mediaContent as VideoMessageData).url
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
                    // Only the map image URL is set, with no size or key, and a missing URL
                    // becomes an empty string.
                    val imageData = ImageData(
                        url = messageContent.url ?: ""
                    )
                    val autoDownloadEnabled = ChatSdkConfigs.isImageFlowAutoDownload
                    // The LOCATION network state is what buildReplyData checks to label quotes as
                    // a location, and the local type stays IMAGE. The caption is the content text,
                    // and latitude and longitude are passed through as given.
                    return MessageSectionItem(
                        chatCollectionData = ImageBubbleData(
                            imageData = imageData,
                            networkState = ImageNetworkState.LOCATION,
                            isWorkRequestQueued = autoDownloadEnabled,
                            textDataRube = TextData(
                                text = messageContent.content,
                                color = textColor,
                                isMarkdown = 1,
                                markdownVersion = 2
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
                                // The v2 name is applied on the shared ownerData, as in the other
                                // media branches.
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
                                // As in the email branch, the default button type and size are
                                // written back into the server object.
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
                    // If any snippet item type is not supported by SnippetCurator2, the whole
                    // message becomes the unsupported notice bubble instead of a partial render.
                    // This notice uses ownerData without the chat_v2 name change.
                    if (!SnippetCurator2.allSnippetTypesSupported(messageContent.items)) {
                        val color =
                            ChatBubbleColors.getUnsupportedTextColor(ownerType = ownerType)
                        return MessageSectionItem(
                            chatCollectionData = TextBubbleData(
                                textData = TextData(
                                    text = ChatSdkGlobals.app.getString(R.string.chat_sdk_un_supported_message_text),
                                    color = color,
                                    isMarkdown = 1,
                                    markdownVersion = 2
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
                        // Snippet items are handed to the repository together with the shared
                        // ownerData before curation. Whatever this call returns is not used here.
                        chatRepo.processSnippetItems(messageContent.items, ownerData)

                        // The parent row gets its own OwnerData without name or picture, separate
                        // from ownerData.
                        val snippetOwnerData = OwnerData(
                            ownerType = ownerType,
                            ownerGlobalId = senderGlobalIdInt,
                            ownerLocalId = senderLocalId,
                            ownerId = messageBody.senderInfo?.senderInfoId,
                            ownerName = null
                        )

                        // The parent row carries only ids, owner, time and read state; the visible
                        // content lives entirely in the snippets.
                        val parentChatCollectionData =
                            SnippetMessageData(
                                chatSessionId = messageId,
                                internalChatSessionId = messageBody.internalMessageId,
                                ownerData = snippetOwnerData,
                                timeStamp = timeStampLong,
                                isRead = isIncoming
                            )
                        // The left offset is the owner picture's width converted to pixels, or 0
                        // when there is no picture or no width. The curated snippets become the
                        // item's snippets, which buildSectionItems and buildChatItems place
                        // directly after the parent row.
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
                    // Both the dynamic node content and its header are required. If either is
                    // missing, the branch reaches the null return below without reporting a decode
                    // failure.
                    val dynamicNodeContent = messageContent.dynamicNodeContent
                    dynamicNodeContent?.let { dynamicNodeContentx ->
                        dynamicNodeContentx.header?.let { headerItem ->
                            val header = SnippetCurator2.buildSnippetItemsForParent(
                                messageBody.internalMessageId,
                                12,
                                listOf(headerItem)
                            )
                            // The body is curated with the same parent id and number as the
                            // header. A null item list becomes an empty list instead of being
                            // skipped.
                            val body = SnippetCurator2.buildSnippetItemsForParent(
                                messageBody.internalMessageId,
                                12,
                                mutableListOf<ChatSnippetResponseData>().apply {
                                    dynamicNodeContentx.items?.let { addAll(it) }
                                })

                            val internalChatSessionId = messageBody.internalMessageId

                            // The v2 name change is applied directly here, since ownerData is
                            // passed without apply.
                            if (isV2ChatEnabled) {
                                ownerData.ownerName = TextData(
                                    messageBody.senderInfo?.senderName,
                                    if (isCurrentUser == true) ChatBubbleColors.outgoingUsernameColor else ChatBubbleColors.incomingUsernameColor
                                )
                            }

                            // Interactivity is off only when the server marks the message readOnly
                            // true; null or false keeps it on. The whole body sits in one generic
                            // child with id -1 and an empty itemId. Blue ticks are always off for
                            // journey bubbles. journeyHeader is the first curated header item, or
                            // null when header curation gives nothing.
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
                    // Reached only when the content or its header is missing; no tracking event is
                    // sent for this case.
                    return null
                }
                is ChatSnippetResponseData -> {
                    // A single snippet is wrapped as a one-item list for curation. If curation
                    // gives nothing, the branch returns null without tracking.
                    val body = SnippetCurator2.buildSnippetItemsForParent(
                        messageBody.internalMessageId,
                        12,
                        listOf(messageContent)
                    )

                    if (body.isNotEmpty()) {
                        val internalChatSessionId = messageBody.internalMessageId

                        // The time uses the outgoing time-label colour on both sides and plain
                        // formatTime, not the owner-aware text from ChatDataMappers.
                        val timeData = TextData(
                            text = ChatTimeFormatter.formatTime(timeStampLong),
                            color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                            isMarkdown = 1,
                            markdownVersion = 2
                        )

                        // The chat_v2 name change is done directly on ownerData before it is
                        // handed to the bubble.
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
                    // An empty curated body ends here with null and no decode-failure event.
                    return null
                }

                is DataMessageResponse -> {
                    // Builder data may be missing, which leaves all three journey ids null. This
                    // bubble carries no reply, delivery status or bubble colours; its time uses
                    // the outgoing time-label colour for both sides.
                    val builderData = messageContent.builderData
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
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    timeStamp = timeStampLong,
                    journeyId = builderData?.journeyId,
                    journeyVariableId = builderData?.journeyVariableId,
                    pageId = builderData?.pageId).let {
                        // The bubble content is wrapped with no snippets.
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
        // Reached in two ways: when a required field is missing, with nothing reported, and after
        // content that built nothing has been reported above.
        return null
    }

    /*
     * Curator for chat items: it clears bottom content and hides interactive options on a
     * message, builds the flat list of chat items with day headers and owner-aware bubble
     * flags, and routes message bodies to tracking and the repository.
     */

    fun clearBottomContainer(messageID: String?) {
        // A null id, an unknown message, or data that is not a BaseBubbleData all do nothing.
        // Otherwise the repository's own bubble object loses its bottom container in place.
        if (messageID == null) return
        (chatRepo.findMessageItem(messageID)?.chatCollectionData as? BaseBubbleData)?.bottomContainerData = null
    }

    fun hideInteractiveOptions(messageID: String?) {
        // Only bot bubbles (ZiaBaseChatBubbleData) have options to hide. Any other class and any
        // unknown id are ignored, and a null id does nothing.
        if (messageID == null) return
        (chatRepo.findMessageItem(messageID)?.chatCollectionData as? ZiaBaseChatBubbleData)?.interactiveChildOptions?.visibility = false
    }

    /**
     * Rebuilds the full list from the repository's sections, in their stored order: for each
     * section an optional day header, then each item's bubble followed by its snippets. A second
     * pass then sets the grouping flags, which depend on the next row, so it can only run after
     * the whole list exists.
     */
    fun buildChatItems(): ArrayList<UniversalRvData> {
        val sections = chatRepo.dataStore.getSections()
        val chatList = arrayListOf<UniversalRvData>()
        sections.forEachIndexed { index, it ->
            if (ChatSdkConfigs.chatWindowConfig?.shouldDisplayDaySectionHeader != false) {
                chatList.add(
                    ChatSectionHeaderData(
                        title = ChatTimeFormatter.formatRelativeDate(it.timestamp),
                        spaceNeededAtTop = index == 0
                    )
                )
            }

            it.items.forEach { sectionItem ->
                chatList.add(sectionItem.chatCollectionData)
                sectionItem.snippets?.let {
                    // Only snippets that are UniversalRvData enter the list; anything else in the
                    // snippet list is dropped silently.
                    chatList.addAll(it.filterIsInstance<UniversalRvData>())
                }
            }
        }

        chatList.forEachIndexed { index, universalRvData ->
            if (universalRvData is BaseBubbleData){
                // A bubble ends its group when the next row is not a bubble (a header, a snippet,
                // or nothing at the end) or has a different owner, compared with !=. Example:
                // [header, A mine, B mine, C theirs] gives A false, B true because the owner
                // changes, and C true because it is last.
                universalRvData.isLastMessageInCollection = ViewUtils3.getListItemOrNull(index + 1, chatList) !is BaseBubbleData || (ViewUtils3.getListItemOrNull(index + 1, chatList) as? BaseBubbleData)?.owner != universalRvData.owner || index == chatList.size - 1
                // Only the final row of the whole list is marked last in the window; every other
                // bubble is reset to false.
                universalRvData.isLastMessageInWindow = index == chatList.size - 1
            }
        }

        return chatList
    }

    /**
     * Records journey position changes carried by incoming messages; other content classes are
     * ignored. A journey message sends a support event holding the new page and variable ids, the
     * previous ones from prevPageIdVarIdPair, and the previous message id, then stores the new
     * node content in the repository. A data message stores only page, journey and variable ids.
     */
    fun handleMessageBody(messageBody: MessageBody, prevPageIdVarIdPair : Pair<String, DynamicNodeContent?>?) {
        val interactiveJourneyMessageResponse = messageBody.content?.data
        // The decoded content is held in a local so each branch can smart-cast it.
        when (interactiveJourneyMessageResponse) {
            is InteractiveJourneyMessageResponse -> {
                val dynamicNodeContent = interactiveJourneyMessageResponse.dynamicNodeContent
                ChatEventTracker.sendTable("one_support_events", ChatEventTracker.createSupportEventsBuilder().apply {
                    subName = "JOURNEY_MESSAGE_DECODED"
                    messageId = messageBody.messageId
                    internalMessageId = messageBody.internalMessageId
                    newPageId = dynamicNodeContent?.pageId
                    journeyId = dynamicNodeContent?.journeyId
                    newJourneyVariableId = dynamicNodeContent?.journeyVariableId
                    oldPageId = prevPageIdVarIdPair?.second?.pageId
                    oldJourneyVariableId = prevPageIdVarIdPair?.second?.journeyVariableId
                    prevMessageId = prevPageIdVarIdPair?.first
                    // The message's session id is used first, then the core data's session id,
                    // then an empty string, so the event field is never null.
                    chatSessionId = messageBody.chatSessionId ?: ChatSdkManager.getChatCoreData()?.sessionId.orEmpty()
                })
                messageBody.internalMessageId?.let {
                    // Node content is stored under the internal message id. Without one, the event
                    // is still sent but the repository is not updated.
                    chatRepo.updateDynamicNodeContent(messageId = it, dynamicNodeContent = dynamicNodeContent)
                }
                return
            }
            is DataMessageResponse -> {
                // Builder data becomes node content with its first two fields null; only the ids
                // are kept. A null builder data still stores content whose ids are all null.
                val dynamicNodeContent = interactiveJourneyMessageResponse.builderData
                messageBody.internalMessageId?.let {
                    chatRepo.updateDynamicNodeContent(messageId = it, DynamicNodeContent(
                        null,
                        null,
                        pageId = dynamicNodeContent?.pageId,
                        journeyId = dynamicNodeContent?.journeyId,
                        journeyVariableId = dynamicNodeContent?.journeyVariableId,
                    ))
                }
                return
            }
            else -> {}
        }
    }

    // Turns failed messages into chat items and counts the ones the repo accepted.
    fun buildMessageItems(messages: List<FailedMessageEntity>?): Pair<Int, List<UniversalRvData>> {
        // The count grows only when addMessageSectionItem returns non-null. A message that builds
        // no bubble, or one the repository returns null for, is not counted.
        var count = 0

        // A null list gives count 0, but the full list is still rebuilt at the end. For each
        // message, the reply and client-extra JSON columns are parsed only when present.
        messages?.forEach { msg ->
            val replyData =
                msg.replyMessage?.let { ChatUtils.fromJson(ReplyMessageData::class.java, it) }

            val failedMessageExtraData =
                msg.sendingMessageClientInfo?.let { ChatUtils.fromJson(SendingMessageClientData::class.java, it) }

            // The owner name row exists only when the client-extra name is non-blank; it is used
            // only under chat_v2 below.
            val ownerNameTextData =
                if (!failedMessageExtraData?.ownerName.isNullOrBlank()) {
                    TextData(
                        text = failedMessageExtraData?.ownerName,
                        color = ChatBubbleColors.getOutgoingUsernameColor()
                    )
                } else {
                    null
                }

            val replyContainerData =
                replyData?.let { replyDataNonNull ->
                    val isCurrentUserMessage =
                        ChatMediaUtils.isCurrentUserMessage(
                            replyDataNonNull.ownerId,
                            replyDataNonNull.ownerClientId
                        )
                    // The reply fields are copied into locals so the non-null check below
                    // smart-casts them.
                    val internalMsgId = replyDataNonNull.internalMessageId
                    val ownerClientId = replyDataNonNull.ownerClientId
                    val ownerId = replyDataNonNull.ownerId
                    val ownerName = replyDataNonNull.ownerName
                    // The reply strip is built only when message id, owner client id, owner id and
                    // owner name are all present. Any one missing drops the strip but keeps the
                    // message.
                    val mandatoryDataAvailable =
                        internalMsgId != null && ownerClientId != null && ownerId != null && ownerName != null

                    if (!mandatoryDataAvailable) {
                        null
                    } else {
                        // Background, text and name colours treat the reader as the sender, since
                        // every rebuilt item here is the user's own message. The separators follow
                        // whether the quoted author is the current user. The stored owner client
                        // id is converted with toInt, and the thumbnail URL becomes a right image
                        // when present.
                        ReplyData(
                            internalMessageId = internalMsgId,
                            ownerData = OwnerData(
                                ownerType = if (isCurrentUserMessage) OwnerType.SENDER else OwnerType.RECEIVER,
                                ownerClientId = ownerClientId.toInt(),
                                ownerId = ownerId,
                                nameData = TextData(
                                    text = ownerName,
                                    color = ChatBubbleColors.getReplyContainerUsernameColor(isSender = true)
                                )
                            ),
                            leftIcon = replyDataNonNull.leftIconCode?.let {
                                IconData(
                                    code = it,
                                    color = ChatBubbleColors.getReplyContainerTextColor(isSender = true)
                                )
                            },
                            textData = TextData(
                                text = replyDataNonNull.text,
                                color = ChatBubbleColors.getReplyContainerTextColor(isSender = true),
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            rightImage = replyDataNonNull.thumbImage?.let {
                                ImageData(
                                    url = it
                                )
                            },
                            bgColor = ChatBubbleColors.getReplyContainerBgColor(
                                isSender = true
                            ),
                            verticalSeparatorColor = ChatBubbleColors.getVerticalSeparatorColor(
                                isSender = isCurrentUserMessage
                            ),
                            borderColor = ChatBubbleColors.getReplyContainerSeparatorColor(
                                isSender = isCurrentUserMessage
                            )
                        )
                    }
                }

            // Every item rebuilt here is shown as FAILED, with the matching status icon colour.
            val deliveryStatus = DeliveryStatus.FAILED
            val deliveryStatusColor = ChatBubbleColors.getStatusIconColor(deliveryStatus)
            val outgoingBgColor = ChatBubbleColors.getOutgoingBgColor()
            val outgoingBorderColor = ChatBubbleColors.getOutgoingBorderColor()
            val outgoingTextColor = ChatBubbleColors.getOutgoingTextColor()
            val linkAttributesColor = ChatBubbleColors.getOutgoingLinkTextColor()
            val showBlueTick =
                ChatSdkConfigs.chatWindowConfig?.blueTickDisplayEnabled != false
            // True only when the config explicitly turns timestamps off. It feeds
            // shouldShowReadMoreOption below together with the template check.
            val timestampEnabled =
                ChatSdkConfigs.chatWindowConfig?.timestampDisplayEnabled == false
            val isV2ChatTemplate = ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2"
            // Only text messages use this config-driven icon, which becomes null when the left
            // icon is hidden; the other types below always use a fixed icon code.
            val outgoingRightSpacing =
                if (ChatSdkConfigs.messageInfoConfig?.shouldHideLeftIcon == true) {
                    null
                } else {
                    IconData(code = "E880")
                }

            // The stored message type string picks the bubble class; unknown types give null and
            // are not added. Each case parses the stored message JSON into its own queue data
            // class.
            val universalRvData: ChatCollectionData? =
                when (msg.message_type) {
                    "text_message" -> {
                        // A parse that returns null still builds a text bubble, with null text.
                        val textMessageQueueData = ChatUtils.fromJson(TextMessageQueueData::class.java, msg.message)

                        // A text reply clears the bottom container of the message it answers, in
                        // the repository and before its own bubble is built. A null parent id does
                        // nothing.
                        clearBottomContainer(textMessageQueueData?.associatedParentMessageId)

                        // The see-more flag is true up to 512 characters, and missing text counts
                        // as 0. The profile picture is used only under chat_v2 when a client image
                        // exists. The owner name row is shown only under chat_v2.
                        TextBubbleData(
                            textData = TextData(text = textMessageQueueData?.text, color = outgoingTextColor, isMarkdown = 1, markdownVersion = 2),
                            linkTextColor = linkAttributesColor,
                            shouldShowSeeMore = (textMessageQueueData?.text?.length ?: 0) <= 512,
                            messageId = msg.messageId,
                            timeData = TextData(
                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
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
                        // Media JSON that fails to parse, or has a content type other than image,
                        // video, audio or PDF, yields no bubble.
                        ChatUtils.fromJson(MediaMessageQueueData::class.java, msg.message)?.let { mediaMessage ->
                            when (mediaMessage.contentType) {
                                SupportedContentTypes.IMAGE.value -> {
                                    val metaData = mediaMessage.metadata

                                    val medUrl = mediaMessage.mediaUri

                                    // An image needs a local media URI. Without one, no bubble is
                                    // built, unlike video, which falls back to an empty string.
                                    if (medUrl != null) {
                                        ImageBubbleData(
                                            mediaData = ImageData(
                                                url = medUrl,
                                                width = metaData?.width ?: 0,
                                                height = metaData?.height ?: 0,
                                                imageKey = mediaMessage.key,
                                            ),
                                            imageNetworkState = ImageNetworkState.TO_BE_UPLOADED,
                                            captionData = TextData(
                                                text = mediaMessage.caption,
                                                color = outgoingTextColor,
                                                isMarkdown = 1,
                                                markdownVersion = 2,
                                            ),
                                            linkTextColor = linkAttributesColor,
                                            shouldShowSeeMore = mediaMessage.caption.orEmpty().length <= 512,
                                            timestamp = msg.timestamp,
                                            messageId = msg.messageId,
                                            timeData = TextData(
                                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                                color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                                isMarkdown = 1,
                                                markdownVersion = 2
                                            ),
                                            ownerData = OwnerData(
                                                ownerType = if (mediaMessage.associatedParentMessageId == null) {
                                                    // Owner is SENDER when there is no parent id and
                                                    // ZIA_SENDER when there is one. An empty parent id
                                                    // still gives ZIA_SENDER but no base metadata,
                                                    // because the metadata below requires a non-empty
                                                    // id.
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
                                                code = "E880",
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

                                // Video also uses the image bubble with TO_BE_UPLOADED state. A
                                // missing URI becomes an empty string, and missing width and
                                // height become 0.
                                SupportedContentTypes.VIDEO.value -> {
                                    val metaData = mediaMessage.metadata

                                    ImageBubbleData(
                                        mediaData = ImageData(
                                            url = mediaMessage.mediaUri ?: "",
                                            width = metaData?.width ?: 0,
                                            height = metaData?.height ?: 0,
                                            imageKey = mediaMessage.key,
                                        ),
                                        imageNetworkState = ImageNetworkState.TO_BE_UPLOADED,
                                        captionData = TextData(
                                            text = mediaMessage.caption,
                                            color = outgoingTextColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2,
                                        ),
                                        linkTextColor = linkAttributesColor,
                                        shouldShowSeeMore = mediaMessage.caption.orEmpty().length <= 512,
                                        timestamp = msg.timestamp,
                                        messageId = msg.messageId,
                                        timeData = TextData(
                                            text = ChatTimeFormatter.formatTime(msg.timestamp),
                                            color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2
                                        ),
                                        ownerData = OwnerData(
                                            ownerType = if (mediaMessage.associatedParentMessageId == null) {
                                                // Same owner rule as for images: ZIA_SENDER whenever
                                                // a parent id is present, even an empty one.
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
                                            code = "E880",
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

                                // Audio gets its metadata in audioUrl and its local URI in
                                // audioUrlLocalPath, an empty string when missing, plus the
                                // outgoing controls colour.
                                SupportedContentTypes.AUDIO.value -> {
                                    val metaData = mediaMessage.metadata

                                    AudioBubbleData(
                                        audioUrl = metaData,
                                        audioUrlLocalPath = mediaMessage.mediaUri ?: "",
                                        captionData = TextData(
                                            text = mediaMessage.caption,
                                            color = outgoingTextColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2,
                                        ),
                                        linkTextColor = linkAttributesColor,
                                        shouldShowSeeMore = mediaMessage.caption.orEmpty().length <= 512,
                                        timestamp = msg.timestamp,
                                        messageId = msg.messageId,
                                        timeData = TextData(
                                            text = ChatTimeFormatter.formatTime(msg.timestamp),
                                            color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2
                                        ),
                                        ownerData = OwnerData(
                                            ownerType = if (mediaMessage.associatedParentMessageId == null) {
                                                // Same owner rule as the other media types.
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
                                            code = "E880"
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

                                // PDFs pass the local URI as the icon field and the PDF config
                                // image as the no-icon image. The name comes from the metadata's
                                // display name and may be null.
                                SupportedContentTypes.PDF.value -> {
                                    DocBubbleData(
                                        icon = mediaMessage.mediaUri ?: "",
                                        captionData = TextData(
                                            text = mediaMessage.caption,
                                            color = outgoingTextColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2,
                                        ),
                                        linkTextColor = linkAttributesColor,
                                        shouldShowSeeMore = mediaMessage.caption.orEmpty().length <= 512,
                                        timestamp = msg.timestamp,
                                        messageId = msg.messageId,
                                        timeData = TextData(
                                            text = ChatTimeFormatter.formatTime(msg.timestamp),
                                            color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                            isMarkdown = 1,
                                            markdownVersion = 2
                                        ),
                                        ownerData = OwnerData(
                                            ownerType = if (mediaMessage.associatedParentMessageId == null) {
                                                // Same owner rule; base metadata again requires a
                                                // non-empty parent id.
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
                                            code = "E880"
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
                        // A null parse still builds a bubble. The ttl then becomes 0, the primary
                        // flag false and the text null.
                        val ziaMessageQueueData = ChatUtils.fromJson(ZiaMessageQueueData::class.java, msg.message)

                        // Only a primary answer hides the options on the bot message it answers,
                        // in the repository and before its own bubble is built.
                        if(ziaMessageQueueData?.isPrimaryMessage == true) {
                            hideInteractiveOptions(ziaMessageQueueData.associatedParentMessageId)
                        }

                        // Bot answers are always ZIA_SENDER with no name, and they carry no
                        // chat_v2 template flag or owner name row, unlike the other types here.
                        TextBubbleData(
                            textData = TextData(
                                text = ziaMessageQueueData?.text,
                                color = outgoingTextColor,
                                isMarkdown = 1,
                                markdownVersion = 2,
                            ),
                            linkTextColor = linkAttributesColor,
                            shouldShowSeeMore = (ziaMessageQueueData?.text?.length ?: 0) <= 512,
                            messageId = msg.messageId,
                            timeData = TextData(
                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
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
                                code = "E880",
                            ),
                            onclickActionData = null,
                            bgColor = outgoingBgColor,
                            borderColor = outgoingBorderColor,
                            shouldShowReadMoreOption = !timestampEnabled && !isV2ChatTemplate,
                            shouldShowDeliveryTick = showBlueTick,
                        )
                    }

                    "journey_response_message" -> {

                        // The owner is SENDER without a parent id and ZIA_SENDER with one. A null
                        // parse gives SENDER and no form data.
                        val data = ChatUtils.fromJson(JourneyResponseMessageQueueData::class.java, msg.message)

                        val ownerType = if(data?.associatedParentMessageId == null) {
                            OwnerType.SENDER
                        } else {
                            OwnerType.ZIA_SENDER
                        }

                        val formData = data?.formData

                        // The form data is curated as a one-item list; missing form data passes
                        // null.
                        val itemCollection =
                            ChatSnippetCurator.buildSnippetItemsForParent(
                                data = formData?.let { listOf(it) }
                            )

                        // If curation gives nothing, no bubble is built and the message is not
                        // counted.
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
                                    code = "E880",
                                ),
                                snippet = itemCollection,
                                snippetData = formData,
                                actionData = data?.apiCallActionData,
                                payloadArgs = data?.payloadArgs,
                                bubbleConfig = BaseChatSnippetBubbleConfig(
                                    spacingConfig = formData?.bubbleConfig?.spacingConfig,
                                    border = formData?.bubbleConfig?.border
                                ),
                                messageId = msg.messageId,
                                timeData = TextData(
                                    text = ChatTimeFormatter.formatTime(msg.timestamp),
                                    color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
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
                        // A null parse still builds an attachment bubble with no attachments and
                        // an empty caption.
                        val emailMessagesQueueData = ChatUtils.fromJson(EmailMessagesQueueData::class.java, msg.message)
                        val list = mapEmailMessagesToMedia(emailMessagesQueueData)

                        // The bubble background is drawn only outside chat_v2. The see-more flag
                        // is true up to 512 caption characters. Base metadata is set only for a
                        // non-empty parent id, with a missing ttl treated as 0.
                        AttachmentBubbleData(
                            attachments = list,
                            timestamp = msg.timestamp,
                            messageId = msg.messageId,
                            timeData = TextData(
                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            ownerData = OwnerData(
                                ownerType = if (emailMessagesQueueData?.associatedParentMessageId == null) {
                                    // ZIA_SENDER whenever the parent id is non-null, matching the
                                    // media rule.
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
                                color = outgoingTextColor,
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            shouldShowSeeMore = (emailMessagesQueueData?.caption?.length
                                ?: 0) <= 512,
                            baseMetaData = emailMessagesQueueData?.let { emailData ->
                                if (!emailData.associatedParentMessageId.isNullOrEmpty()) {
                                    ZiaBaseMetaData(
                                        associatedParentMessageId = emailData.associatedParentMessageId,
                                        ttl = emailData.ttl ?: 0L,
                                        isPrimaryMessage = false,
                                        ziaOptionData = ""
                                    )
                                } else null
                            },
                            rightSpacingImage = IconData(
                                code = "E880",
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
                        // A null parse still builds a location bubble, with an empty image URL and
                        // null coordinates.
                        val locationMessageQueueData = ChatUtils.fromJson(LocationMessageQueueData::class.java, msg.message)

                        // The LOCATION state with the IMAGE local type matches what mapMessageBody
                        // builds for server location messages, so buildReplyData labels both as a
                        // location.
                        ImageBubbleData(
                            mediaData = ImageData(
                                locationMessageQueueData?.imageUrl ?: "",
                            ),
                            imageNetworkState = ImageNetworkState.LOCATION,
                            latitude = locationMessageQueueData?.latitude,
                            longitude = locationMessageQueueData?.longitude,
                            captionData = TextData(
                                text = locationMessageQueueData?.caption,
                                color = outgoingTextColor,
                                isMarkdown = 1,
                                markdownVersion = 2,
                            ),
                            linkTextColor = linkAttributesColor,
                            shouldShowSeeMore = (locationMessageQueueData?.caption?.length ?: 0) <= 512,
                            timestamp = msg.timestamp,
                            messageId = msg.messageId,
                            timeData = TextData(
                                text = ChatTimeFormatter.formatTime(msg.timestamp),
                                color = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                isMarkdown = 1,
                                markdownVersion = 2
                            ),
                            ownerData = OwnerData(
                                ownerType = if (locationMessageQueueData?.associatedParentMessageId == null) {
                                    // Same owner rule; base metadata needs a non-empty parent id
                                    // and treats a missing ttl as 0.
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
                                    ZiaBaseMetaData(
                                        associatedParentMessageId = locationData.associatedParentMessageId,
                                        ttl = locationData.ttl ?: 0L,
                                        isPrimaryMessage = false,
                                        ziaOptionData = ""
                                    )
                                } else null
                            },
                            rightSpacingImage = IconData(
                                code = "E880",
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
                        // Unknown message types build nothing and are neither added nor counted.
                        null
                    }
                }

            universalRvData?.let {
                // Each bubble is wrapped with no snippets and handed to the repository. Only a
                // non-null return counts as added.
                if (chatRepo.addMessageSectionItem(MessageSectionItem(it)) != null) {
                    count++
                }
            }
        }

        // The second value is the whole rebuilt list from all sections, not only the rows added in
        // this call.
        return Pair(count, buildChatItems())
    }
}
