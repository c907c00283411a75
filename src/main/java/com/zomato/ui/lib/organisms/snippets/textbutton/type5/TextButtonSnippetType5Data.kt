package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of this snippet: up to three text buttons stacked one under another. Lists also check
 * for its type to pick spacing and dividers; the common snippet fields come from the base.
 */
class TextButtonSnippetType5Data : BaseSnippetData(), UniversalRvData, Serializable {
    @SerializedName("button")
    @Expose
    val primaryButton: ButtonData? = null

    @SerializedName("button2")
    @Expose
    val secondaryButton: ButtonData? = null

    @SerializedName("button3")
    @Expose
    val tertiaryButton: ButtonData? = null
}
