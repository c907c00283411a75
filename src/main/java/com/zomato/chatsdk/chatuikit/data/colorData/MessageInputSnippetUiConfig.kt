package com.zomato.chatsdk.chatuikit.data.colorData

import com.zomato.ui.atomiclib.data.text.ZTextData

import java.io.Serializable

/**
 * Limits and hint of the message input box, as the input snippet config gives them: the character
 * limit and whether its count is shown, the line range of the field, and the text shown under it
 * when the limit is passed. Every limit is null when the server sends none.
 */
data class MessageInputSnippetUiConfig(
    val maximumHintTextLength: Int?,
    val shouldShowCharLimit: Boolean?,
    val maxLines: Int?,
    val minLines: Int?,
    val errorTextData: ZTextData?
) : Serializable
