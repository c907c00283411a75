/*
 * Resolves chat UI colors from ChatSdkConfigs.colorConfig by walking its nested messaging and
 * windowComponents sections with safe calls. Getters that take an OwnerType read the incoming
 * section only for RECEIVER and the outgoing section for every other value, while reply-container
 * and separator getters take a Boolean where true selects outgoing. Most getters hand back
 * ColorData for the caller to turn into a color; the three that take a Context resolve to an Int
 * through ViewUtils.getColorFromData and substitute a token or resource color when that returns
 * null. Nothing is cached here, so each call reads colorConfig afresh.
 */
package com.zomato.chatsdk.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.utils.helpers.PathTypes
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

// Color getters read from the configured chat color config; each returns null when a level of the config is missing.

fun getOutgoingTextColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.textColor
}

fun getOutgoingLinkAttributesColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.linkAttributesColor
}

fun getOutgoingUsernameColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.usernameColor
}

fun getOutgoingBorderColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.borderColor
}

fun getIncomingUsernameColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.usernameColor
}

/**
 * Returns a ready-to-use Int rather than ColorData, so callers never handle null: if
 * getColorFromData returns null, the COLOR_SURFACE_PRIMARY token color is used instead.
 */
fun getJumpRecentBgColor(context: Context): Int {
    return ViewUtils.getColorFromData(context, ChatSdkConfigs.colorConfig?.windowComponents?.jumpRecentControlColor?.bgColor)?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
}

/**
 * Same pattern as the background, but the fallback is the sushi_grey_100 color resource rather
 * than a theme token.
 */
fun getJumpRecentBorderColor(context: Context): Int {
    return ViewUtils.getColorFromData(context, ChatSdkConfigs.colorConfig?.windowComponents?.jumpRecentControlColor?.borderColor)?: ContextCompat.getColor(context, R.color.sushi_grey_100)
}

/**
 * Only RECEIVER reads incomingMessage; any other OwnerType value falls through to the outgoing
 * getter, so both sides are reached by one call with the owner passed in.
 */
fun getTextColor(ownerType: OwnerType): ColorData? {
    if (ownerType == OwnerType.RECEIVER)
        return ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.textColor
    return getOutgoingTextColor()
}

/**
 * Same receiver-versus-other split as getTextColor, applied to the bubble border.
 */
fun getBorderColor(ownerType: OwnerType): ColorData? {
    if (ownerType == OwnerType.RECEIVER)
        return ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.borderColor
    return getOutgoingBorderColor()
}

fun getLinkAttributesColor(ownerType: OwnerType): ColorData? {
    if (ownerType == OwnerType.RECEIVER)
        return ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.linkAttributesColor
    return getOutgoingLinkAttributesColor()
}

fun getErrorBannerBgColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.windowComponents?.errorBannerColor?.bgColor
}

fun getErrorBannerTitleColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.windowComponents?.errorBannerColor?.titleColor
}

/**
 * Falls back to the sushi_white resource when getColorFromData returns null, so the result is
 * always a usable Int.
 */
fun getPermissionBannerIconColor(context: Context): Int {
    return ViewUtils.getColorFromData(context, ChatSdkConfigs.colorConfig?.windowComponents?.permissionBanner?.iconColor)?: ContextCompat.getColor(context, R.color.sushi_white)
}

fun getPermissionBannerTextColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.windowComponents?.permissionBanner?.textColor
}

/**
 * Same split as the other owner-aware getters, but it reads the outgoing path inline instead of
 * through a dedicated outgoing getter.
 */
fun getUnsupportedTextColor(ownerType: OwnerType): ColorData? {
    return if (ownerType == OwnerType.RECEIVER) {
        ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.unsupportedTextColor
    } else {
        ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.unsupportedTextColor
    }
}

fun getSystemMessageTextColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.systemMessage?.textColor
}

fun getSystemMessageLinksColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.systemMessage?.linksColor
}

fun getOutgoingControlsColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.controlsColor
}

/**
 * RECEIVER gets the incoming controls color; every other owner reuses getOutgoingControlsColor.
 */
fun getControlsColor(ownerType: OwnerType): ColorData? {
    if (ownerType == OwnerType.RECEIVER)
        return ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.controlsColor
    return getOutgoingControlsColor()
}

/**
 * The non-receiver branch goes through getOutgoingBgColor, so both getters return the same value
 * for outgoing bubbles.
 */
fun getBgColor(ownerType: OwnerType): ColorData? {
    if (ownerType == OwnerType.RECEIVER)
        return ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.bgColor
    return getOutgoingBgColor()
}

fun getOutgoingBgColor(): ColorData? {
    return ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.bgColor
}

/**
 * Takes a Boolean instead of an OwnerType: true reads outgoingMessage.replyContainer, false reads
 * incomingMessage.replyContainer.
 */
fun getReplyContainerBgColor(isSender: Boolean): ColorData? {
    return if (isSender) {
        ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.replyContainer?.bgColor
    } else {
        ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.replyContainer?.bgColor
    }
}

fun getReplyContainerTextColor(isSender: Boolean): ColorData? {
    return if (isSender) {
        ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.replyContainer?.textColor
    } else {
        ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.replyContainer?.textColor
    }
}

fun getReplyContainerSeparatorColor(isSender: Boolean): ColorData? {
    return if (isSender) {
        ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.replyContainer?.horizontalSeparatorColor
    } else {
        ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.replyContainer?.horizontalSeparatorColor
    }
}

fun getReplyContainerUsernameColor(isSender: Boolean): ColorData? {
    return if (isSender) {
        ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.replyContainer?.usernameColor
    } else {
        ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.replyContainer?.usernameColor
    }
}

/**
 * Unlike the reply-container getters, this color sits directly on the message section, not inside
 * replyContainer.
 */
fun getVerticalSeparatorColor(isSender: Boolean): ColorData? {
    return if (isSender) {
        ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.verticalSeparatorColor
    } else {
        ChatSdkConfigs.colorConfig?.messaging?.incomingMessage?.verticalSeparatorColor
    }
}

/**
 * Only outgoingMessage carries statusIconColor, so the color depends on delivery status alone; for
 * example DELIVERED returns statusIconColor.delivered, and a null status returns null.
 */
fun getStatusIconColor(deliveryStatus: DeliveryStatus?): ColorData? {
    // Read once so every branch of the when picks its field from the same object, and a missing
    // section makes every branch yield null.
    val statusIconColorData = ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage?.statusIconColor

    return when (deliveryStatus) {
        DeliveryStatus.FAILED -> statusIconColorData?.failed
        DeliveryStatus.SENDING -> statusIconColorData?.sending
        DeliveryStatus.SENT -> statusIconColorData?.sent
        DeliveryStatus.DELIVERED -> statusIconColorData?.delivered
        DeliveryStatus.READ -> statusIconColorData?.read
        // Upload states show the media progress bar instead of a status tick, so they get no color.
        DeliveryStatus.UPLOADING, DeliveryStatus.UPLOADED -> null
        null -> null
    }
}

/**
 * Reads a theme color by path key rather than from colorConfig, and passes the inverted flag, so
 * isDarkMode = true sends false to getThemeColor.
 */
fun getBubbleBgColor(isDarkMode: Boolean): ColorData? {
    val themeColorKey = PathTypes.BUBBLE_BG.path
    return ChatMediaUtils.getThemeColor(themeColorKey, !isDarkMode)
}
