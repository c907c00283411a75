package com.zomato.chatsdk.chatuikit.rv.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A text field of a chat form: its id, title, hint, keyboard type, value, line limits, help and error texts. */
data class ChatInputTextViewData(
    val id: String? = null,
    val title: TextData? = null,
    val hint: TextData? = null,
    val inputType: String? = null,
    val isDisabled: Boolean? = null,
    var valueText: TextData? = null,
    val minLines: Int? = null,
    val maxLines: Int? = null,
    val helpText: TextData? = null,
    var errorText: TextData? = null
) : UniversalRvData, Serializable
