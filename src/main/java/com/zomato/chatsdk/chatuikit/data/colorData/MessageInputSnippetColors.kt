/*
 * Groups into one Serializable value the colors for the message input area, for incoming and
 * outgoing messages, and for reply previews.
 */
package com.zomato.chatsdk.chatuikit.data.colorData

import com.zomato.ui.atomiclib.data.ColorData

import java.io.Serializable

/**
 * No field has a default, so callers must pass all fifteen colors, using null for any that are
 * unset.
 */
data class MessageInputSnippetColors(
    val placeholderColor: ColorData?,
    val textColor: ColorData?,
    val bgColor: ColorData?,
    val inputBgColor: ColorData?,
    val leftIconColor: ColorData?,
    val rightIconColor: ColorData?,
    val previewIconColor: ColorData?,
    val outgoingMessageColor: ColorData?,
    val incomingMessageColor: ColorData?,
    val replyCrossIconColor: ColorData?,
    val inputFieldThemeColor: ColorData?,
    val replyMessageOwnerColor: ColorData?,
    val replyMessageColor: ColorData?,
    val leftIconTextColor: ColorData?,
    val rightIconTextColor: ColorData?
) : Serializable
