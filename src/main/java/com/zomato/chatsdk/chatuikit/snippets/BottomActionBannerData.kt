package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The banner above the chat input: lines of text, one button and a background colour. */
data class BottomActionBannerData(
    val texts: List<TextData?>?,
    val actionButton: ActionableButton?,
    val backgroundColor: ColorData? = null
) : Serializable {
    /** The form the chat window writes: the banner's lines as text, its button as primaryButton. */
    constructor(text: List<TextData?>?, primaryButton: ActionableButton?) : this(texts = text, actionButton = primaryButton)

    val labels: List<TextData?>?
        get() = texts

    val actionableButton: ActionableButton?
        get() = actionButton
}
