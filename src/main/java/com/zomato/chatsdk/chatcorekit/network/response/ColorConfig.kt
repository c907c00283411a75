/*
 * Describes the chat's colour theme as nested Gson objects whose leaves are ColorData. Every field
 * is nullable with a null default, so any branch or single colour may be absent. ColorConfig
 * splits into messaging, window, photo picker and custom-theme branches. Messaging splits again
 * into outgoing, incoming and system. Each side's MessageColorConfig nests reply-container and
 * status-icon colours. ReplyContainerColorConfig is used in two places: inside each side's message
 * colours and in WindowComponentsColorConfig. JSON keys are camelCase here, unlike the snake_case
 * keys of the session types.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** Gson colour config of the chat: accent, message bubbles, window parts, photo picker and custom themes. */
data class ColorConfig(
    @Expose @SerializedName("accentColor") val accentColor: ColorData? = null,
    @Expose @SerializedName("messaging") val messaging: MessagingColorConfig? = null,
    @Expose @SerializedName("windowComponents") val windowComponents: WindowComponentsColorConfig? = null,
    @Expose @SerializedName("photoPicker") val photoPicker: PhotoPickerColorConfig? = null,
    @Expose @SerializedName("customTheme") val customTheme: CustomThemeColorConfig? = null
) : Serializable

/** Colours of outgoing, incoming and system messages. */
data class MessagingColorConfig(
    @Expose @SerializedName("outgoingMessage") val outgoingMessage: MessageColorConfig? = null,
    @Expose @SerializedName("incomingMessage") val incomingMessage: MessageColorConfig? = null,
    @Expose @SerializedName("systemMessage") val systemMessage: SystemMessageColorConfig? = null
) : Serializable

/** Colours of one side's bubbles. */
data class MessageColorConfig(
    @Expose @SerializedName("bgColor") val bgColor: ColorData? = null,
    @Expose @SerializedName("borderColor") val borderColor: ColorData? = null,
    @Expose @SerializedName("textColor") val textColor: ColorData? = null,
    @Expose @SerializedName("linkAttributesColor") val linkAttributesColor: ColorData? = null,
    @Expose @SerializedName("usernameColor") val usernameColor: ColorData? = null,
    @Expose @SerializedName("timeLabelColor") val timeLabelColor: ColorData? = null,
    @Expose @SerializedName("unsupportedTextColor") val unsupportedTextColor: ColorData? = null,
    @Expose @SerializedName("controlsColor") val controlsColor: ColorData? = null,
    @Expose @SerializedName("verticalSeparatorColor") val verticalSeparatorColor: ColorData? = null,
    @Expose @SerializedName("replyContainer") val replyContainer: ReplyContainerColorConfig? = null,
    @Expose @SerializedName("statusIconColor") val statusIconColor: StatusIconColorConfig? = null
) : Serializable

/** Colours of a quoted message: inside a bubble, or above the input box (with its cancel icon). */
data class ReplyContainerColorConfig(
    @Expose @SerializedName("bgColor") val bgColor: ColorData? = null,
    @Expose @SerializedName("textColor") val textColor: ColorData? = null,
    @Expose @SerializedName("usernameColor") val usernameColor: ColorData? = null,
    @Expose @SerializedName("horizontalSeparatorColor") val horizontalSeparatorColor: ColorData? = null,
    @Expose @SerializedName("cancelIconColor") val cancelIconColor: ColorData? = null
) : Serializable

/** Colour of the delivery tick in each state. */
data class StatusIconColorConfig(
    @Expose @SerializedName("sending") val sending: ColorData? = null,
    @Expose @SerializedName("sent") val sent: ColorData? = null,
    @Expose @SerializedName("delivered") val delivered: ColorData? = null,
    @Expose @SerializedName("read") val read: ColorData? = null,
    @Expose @SerializedName("failed") val failed: ColorData? = null
) : Serializable

/** Colours of system messages. */
data class SystemMessageColorConfig(
    @Expose @SerializedName("bgColor") val bgColor: ColorData? = null,
    @Expose @SerializedName("textColor") val textColor: ColorData? = null,
    @Expose @SerializedName("linksColor") val linksColor: ColorData? = null
) : Serializable

/** Colours of the window around the messages. */
data class WindowComponentsColorConfig(
    @Expose @SerializedName("jumpRecentControlColor") val jumpRecentControlColor: BannerColorConfig? = null,
    @Expose @SerializedName("errorBannerColor") val errorBannerColor: BannerColorConfig? = null,
    @Expose @SerializedName("permissionBanner") val permissionBanner: PermissionBannerColor? = null,
    @Expose @SerializedName("messageInputBox") val messageInputBox: MessageInputBoxColor? = null,
    @Expose @SerializedName("replyContainer") val replyContainer: ReplyContainerColorConfig? = null
) : Serializable

/** Background, border and title colours of a banner or control. */
data class BannerColorConfig(
    @Expose @SerializedName("bgColor") val bgColor: ColorData? = null,
    @Expose @SerializedName("borderColor") val borderColor: ColorData? = null,
    @Expose @SerializedName("titleColor") val titleColor: ColorData? = null
) : Serializable

/** Colour of the selection mark in the photo picker. */
data class PhotoPickerColorConfig(
    @Expose @SerializedName("selectionColor") val selectionColor: ColorData? = null,
    @Expose @SerializedName("selectedAlbumTitleColor") val selectedAlbumTitleColor: ColorData? = null
) : Serializable

/** Per-message colours for dark and light mode. */
data class CustomThemeColorConfig(
    @Expose @SerializedName("variations") val variations: List<CustomThemeVariation>? = null
) : Serializable

/** The colours of one mode; [themeType] is "DARK" or "LIGHT". */
data class CustomThemeVariation(
    @Expose @SerializedName("themeType") val themeType: String? = null,
    @Expose @SerializedName("themeContent") val themeContent: CustomThemeContent? = null
) : Serializable

/**
 * Colours of one mode, split into incoming and outgoing. Either side may be null. For example, a
 * variation that sets only outgoingMessage leaves the incoming colours unset for that mode. The
 * keys use the same names as in MessagingColorConfig, but the values are the wrapper below, not
 * MessageColorConfig.
 */
data class CustomThemeContent(
    @Expose @SerializedName("incomingMessage") val incomingMessage: CustomThemeMessageColors? = null,
    @Expose @SerializedName("outgoingMessage") val outgoingMessage: CustomThemeMessageColors? = null
) : Serializable

/**
 * Wraps one side's MessageLevelColorData. The JSON key messageLevelColors maps to the Kotlin name
 * messageLevelColorsData. When the key is absent, the wrapper exists but holds null, so a reader
 * has to check both levels.
 */
data class CustomThemeMessageColors(
    @Expose @SerializedName("messageLevelColors") val messageLevelColorsData: MessageLevelColorData? = null
) : Serializable
