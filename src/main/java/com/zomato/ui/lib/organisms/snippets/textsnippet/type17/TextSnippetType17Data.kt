package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A row of amount pills; tapping one adds its [TextSnippetType17Item.value] to an amount field. */
data class TextSnippetType17Data(
    @Expose @SerializedName("items") val items: List<TextSnippetType17Item>? = null,
) : BaseSnippetData(), UniversalRvData, Serializable

/** One pill: its label and the amount it stands for. */
data class TextSnippetType17Item(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("value") val value: Float? = null,
) : Serializable

/** Told when a pill of the row is tapped. */
interface TextSnippetType17Interaction {
    fun onTextSnippetType17ItemClicked(pillData: TextSnippetType17Item)
}
