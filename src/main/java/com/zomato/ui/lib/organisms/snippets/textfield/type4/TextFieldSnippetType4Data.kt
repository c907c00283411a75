package com.zomato.ui.lib.organisms.snippets.textfield.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Type 4 text field snippet: a title over a multi-line input box. text holds what the user typed,
 * kept in step by the view, so the form reads its value from here.
 */
data class TextFieldSnippetType4Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    var text: String? = null
) : BaseSnippetData(), UniversalRvData
