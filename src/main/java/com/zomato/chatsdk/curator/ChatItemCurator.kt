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

class ChatItemCurator(
    val chatRepo: ChatSDKMainActivityRepo,
) {


    companion object {

        /**
         * Turns queued email messages into media items for display. Each item's id is its position
         * in the list, starting at "0", so ids are unique only within one call. A null queue or a
         * null message list gives an empty list.
         */
        fun mapEmailMessagesToMedia(
            data: EmailMessagesQueueData?,
        ): ArrayList<ChatGenericMediaData> {
            val attachments = arrayListOf<ChatGenericMediaData>()
            data?.emailMessages?.forEachIndexed { index, item ->
                attachments.add(
                    ChatGenericMediaData(
                        index.toString(), when (item.metadata?.mediaType) {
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
         * Builds the quoted preview shown above a reply. isReceiver selects the colour set for the
         * bubble that holds the reply, not for the quoted message.
         */
        fun buildReplyData(
            replyTo: BaseBubbleData,
            isReceiver: Boolean,
        ): ReplyData? {
        // A reply counts as coming from the receiver side when the quoted message's owner is
        // SENDER or ZIA_SENDER. This flag picks only the separator colours below, while the text,
        // name and background colours follow the caller's isReceiver.
        val isReplyFromReceiver = replyTo.owner?.ownerType == OwnerType.SENDER
                || replyTo.owner?.ownerType == OwnerType.ZIA_SENDER
        val replyTextColor = ChatBubbleColors.getReplyContainerTextColor(isReceiver)
        val replyNameColor = ChatBubbleColors.getReplyContainerUsernameColor(isReceiver)
        // The owner is copied with its name replaced. A blank or missing name becomes the
        // localized "you" string, because the quoted message then has no display name to show.
        // With no owner at all, ownerName stays null.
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
        val replyBgColor = ChatBubbleColors.getReplyContainerBgColor(isReceiver)
        val replyVerticalColor = ChatBubbleColors.getVerticalSeparatorColor(isReplyFromReceiver)
        val replyHorizontalColor = ChatBubbleColors.getReplyContainerSeparatorColor(isReplyFromReceiver)
        // Each supported bubble type becomes one ReplyData with the same colours and a text of one
        // line that may grow to two. Any other type is reported to tracking and gives null, so
        // callers must handle a null reply.
        return when(replyTo) {
            is TextBubbleData -> {
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = replyTo.leftIcon?._code?.let { iconCode ->
                        IconData(
                            _code = iconCode,
                            color = replyTextColor
                        )
                    },
                    text = TextData(
                        text = replyTo.text.text,
                        color = replyTextColor,
                        lines = 1,
                        maxLines = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is ImageBubbleData -> {
                // A caption, when it is not empty, is used as the preview text. Otherwise a label
                // is chosen with the same priority as the left icon below: location first, then
                // video, then photo.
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
                        _code = when {
                            // This must keep the same order as the label above, so that icon and
                            // label always name the same kind of media.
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
                        maxLines = 2,
                        lines = 1
                    ),
                    icon = replyTo.image.also {
                        // The reply thumbnail is the quoted bubble's own image object, returned
                        // unchanged by also, and it gets the bubble's key as its cache key. That
                        // same object therefore carries the key wherever the original bubble uses
                        // it.
                        it.cacheKey = replyTo.key
                    },
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is ZiaBaseChatBubbleData -> {
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = null,
                    text = TextData(
                        text = replyTo.topLevelMessages.getOrNull(0)?.textData?.text,
                        color = replyTextColor,
                        lines = 1,
                        maxLines = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is AudioBubbleData -> {
                // With no caption, the preview shows the audio length as a clock. A missing
                // duration shows as zero.
                val text = if(!replyTo.text?.text.isNullOrEmpty()) replyTo.text?.text else {
                    ChatTimeFormatter.formatClock((replyTo.audioMetaData?.duration ?: 0).toLong())
                }
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = IconData(
                        _code = "E967",
                        color = replyTextColor
                    ),
                    text = TextData(
                        text = text,
                        color = replyTextColor,
                        lines = 1,
                        maxLines = 2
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
                        _code = "E9BC",
                        color = replyTextColor
                    ),
                    text = TextData(
                        text =  if(!replyTo.displayFileName?.text.isNullOrEmpty()) {
                            // An empty or missing file name falls back to a generic document
                            // label.
                            replyTo.displayFileName?.text
                        } else {
                            ChatSdkGlobals.app.getString(R.string.chat_sdk_doc)
                        },
                        color = replyTextColor,
                        lines = 1,
                        maxLines = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            is WebViewBubbleData -> {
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
                        lines = 1,
                        maxLines = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is AttachmentBubbleData -> {
                // Plain text wins over the files label. A bubble with neither gives an empty
                // string, not null.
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
                        lines = 1,
                        maxLines = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is JourneyMessageBubbleData -> {
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = null,
                    text = TextData(
                        text = (replyTo.headerData as? ChatTextSnippetType3Data)?.titleData?.text,
                        color = replyTextColor,
                        lines = 1,
                        maxLines = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            is JourneyResponseMessageBubbleData -> {
                ReplyData(
                    internalMessageId = replyTo.internalMessageId.orEmpty(),
                    ownerName = ownerName,
                    leftIcon = null,
                    text = TextData(
                        text = ((replyTo.curatedSnippets?.getOrNull(0)) as? ChatTextSnippetType3Data)?.titleData?.text,
                        color = replyTextColor,
                        lines = 1,
                        maxLines = 2
                    ),
                    icon = null,
                    replyBg = replyBgColor,
                    verticalColor = replyVerticalColor,
                    horizontalColor = replyHorizontalColor
                )
            }
            else -> {
                // The quoted bubble's string form goes with the event, so the unsupported type can
                // be seen in tracking.
                ChatEventTracker.trackEvent("REPLY_PARSING_FAILED", "$replyTo")
                null
            }
        }
    }

    }

}
