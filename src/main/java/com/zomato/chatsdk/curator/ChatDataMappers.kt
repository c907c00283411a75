/*
 * Maps chat network response models and the global ChatSdkConfigs color and window configs into
 * UI-kit data objects for message time labels, bubble footers, the header, the input box, the
 * typing bubble and the bottom banner. Each function is a standalone mapper with no shared state
 * of its own. Missing source values mostly pass through as null fields, and a few get defaults
 * such as button type and size or zero timer values. Several functions read ChatSdkConfigs when
 * they are called, so their results depend on the config loaded at that moment.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.BubbleBottomContainer
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatcorekit.network.response.MessageInputBoxColor
import com.zomato.chatsdk.chatcorekit.network.response.MessageInputSnippetConfig
import com.zomato.chatsdk.chatuikit.data.ActionableIcon
import com.zomato.chatsdk.chatuikit.data.BubbleBottomContainerData
import com.zomato.chatsdk.chatuikit.data.ChatHeaderType1Data
import com.zomato.chatsdk.chatuikit.data.CustomBottomBannerSnippetData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetColors
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetUiConfig
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.molecules.data.CircularTimerViewData
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

import ticketnew.android.ui.R

/**
 * Only a RECEIVER owner gets the incoming time label color, and every other owner type gets the
 * outgoing one. The text is the same formatted time in both cases, marked as markdown version 2,
 * and a null color config leaves the color null.
 */
fun buildMessageTimeText(owner: OwnerType, timestamp: Long): TextData {
    val colorConfig = ChatSdkConfigs.colorConfig

    return if (owner == OwnerType.RECEIVER) {
        TextData(
            text = ChatTimeFormatter.formatTime(timestamp),
            color = colorConfig?.messaging?.incomingMessage?.timeLabelColor,
            isMarkdown = 1,
            markdownVersion = 2,
        )
    } else {
        TextData(
            text = ChatTimeFormatter.formatTime(timestamp),
            color = colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
            isMarkdown = 1,
            markdownVersion = 2,
        )
    }
}

/**
 * Returns null only when the container itself is null; otherwise a container is returned even if
 * its button data is null.
 */
fun buildBubbleBottomContainer(containerData: BubbleBottomContainer?): BubbleBottomContainerData? {
    if (containerData == null) return null
    val rawButtonData = containerData.getButtonData()
    val buttonData =
        rawButtonData?.apply {
            type = type ?: "solid"
            size = size ?: "medium"
        }
    return BubbleBottomContainerData(buttonData = buttonData)
}

/**
 * The header argument must not be null. A null right icon list becomes an empty mutable list, and
 * each icon is wrapped with its own icon and action in the same order.
 */
fun buildChatHeaderType1(headerData: ChatHeaderData): ChatHeaderType1Data =
    ChatHeaderType1Data(
        title = headerData.getTitle(),
        subtitle = headerData.getSubtitle(),
        profileImage = headerData.getProfileImage(),
        rightIcons =
            headerData
                .getRightIcons()
                .orEmpty()
                .map { ActionableIcon(iconData = it.getIcon(), iconAction = it.getIconAction()) }
                .toMutableList(),
        bottomRadius = headerData.getBottomRadius(),
        topRadius = headerData.getTopRadius(),
        tagData = headerData.getTagData(),
    )

/**
 * Input box colors come from the argument, while separator, reply container and cursor colors
 * always come from ChatSdkConfigs.colorConfig. A null argument therefore still yields those config
 * colors and leaves only the input box fields null.
 */
fun buildMessageInputSnippetColors(messageInputBoxColor: MessageInputBoxColor?) =
    MessageInputSnippetColors(
        placeholderColor = messageInputBoxColor?.placeHolderColor,
        textColor = messageInputBoxColor?.textColor,
        bgColor = messageInputBoxColor?.bgColor,
        inputBgColor = messageInputBoxColor?.inputBgColor,
        leftIconColor = messageInputBoxColor?.leftIconColor,
        rightIconColor = messageInputBoxColor?.rightIconColor,
        previewIconColor = messageInputBoxColor?.previewIconColor,
        outgoingMessageColor =
            ChatSdkConfigs
                .colorConfig
                ?.messaging
                ?.outgoingMessage
                ?.verticalSeparatorColor,
        incomingMessageColor =
            ChatSdkConfigs
                .colorConfig
                ?.messaging
                ?.incomingMessage
                ?.verticalSeparatorColor,
        replyCrossIconColor =
            ChatSdkConfigs
                .colorConfig
                ?.windowComponents
                ?.replyContainer
                ?.cancelIconColor,
        inputFieldThemeColor =
            ChatSdkConfigs
                .colorConfig
                ?.windowComponents
                ?.messageInputBox
                ?.cursorColor,
        replyMessageOwnerColor =
            ChatSdkConfigs
                .colorConfig
                ?.windowComponents
                ?.replyContainer
                ?.usernameColor,
        replyMessageColor =
            ChatSdkConfigs
                .colorConfig
                ?.windowComponents
                ?.replyContainer
                ?.textColor,
        leftIconTextColor = messageInputBoxColor?.leftIconTextColor,
        rightIconTextColor = messageInputBoxColor?.rightIconTextColor,
    )

/**
 * A null config leaves every limit null. The send-message character limit is passed as
 * maximumHintTextLength, and the error text is built from bottomText with a grey color resource
 * and font size 10.
 */
fun buildMessageInputSnippetUiConfig(messageInputSnippetConfig: MessageInputSnippetConfig?) =
    MessageInputSnippetUiConfig(
        maximumHintTextLength = messageInputSnippetConfig?.sendMessageCharLimit,
        shouldShowCharLimit = messageInputSnippetConfig?.shouldShowCharCount,
        maxLines = messageInputSnippetConfig?.maxInputLines,
        minLines = messageInputSnippetConfig?.minInputLines,
        errorTextData =
            ZTextData.Companion.createFromTextData(
                textData = messageInputSnippetConfig?.bottomText,
                color = R.color.sushi_grey_600,
                fontSize = 10,
            ),
    )

/**
 * Builds the data only when both the owner image and the typing animation are present. If either
 * one, or the typing bubble config, is missing, it returns null.
 */
fun buildTypingBubbleData(): TypingBubbleData? {
    val config = ChatSdkConfigs.chatWindowConfig?.getTypingBubble()
    val ownerImage = config?.getOwnerImage()
    val animation = config?.getTypingAnimation()
    return if (ownerImage != null && animation != null) {
        TypingBubbleData(ownerImage, animation)
    } else {
        null
    }
}

fun buildCustomBottomBannerSnippet(
    data: CustomBottomBannerData?,
    isClosed: Boolean,
): CustomBottomBannerSnippetData {
    // A closed banner shows its end state, otherwise the current one
    val finalChatBottomBannerData = if (isClosed) data?.getEndState() else data?.getCurrentState()

    // Missing timer times default to 0. For example, a null total time with 30 remaining gives
    // totalTime 0 and remainingTime 30, while colors and texts stay null when missing.
    val finalTimerData =
        finalChatBottomBannerData?.getTimer()?.let {
            CircularTimerViewData(
                middleHeaderText = it.getMiddleHeaderText(),
                middleTimeText = it.getMiddleTimeText(),
                totalTime = it.getTotalTime() ?: 0,
                remainingTime = it.getRemainingTime() ?: 0,
                transitionTime = it.getTransitionTime() ?: 0,
                trackColor = it.getTrackColor(),
                indicatorColor = it.getIndicatorColor(),
                bgColor = it.getBgColor(),
                endBgColor = it.getEndBgColor(),
                endTrackColor = it.getEndTrackColor(),
            )
        }

    // Always returns a snippet, even for null data or a missing state, in which case every field
    // is null. The right image is taken from the state's bottom image.
    return CustomBottomBannerSnippetData(
        bgColor = finalChatBottomBannerData?.getBgColor(),
        leftTitle = finalChatBottomBannerData?.getTitle(),
        leftSubtitle = finalChatBottomBannerData?.getSubtitle(),
        leftImage = finalChatBottomBannerData?.getLeftImage(),
        rightImage = finalChatBottomBannerData?.getBottomImage(),
        timer = finalTimerData,
        spacingConfigData = if (data != null) finalChatBottomBannerData?.getSpacingConfigData() else null,
    )
}
