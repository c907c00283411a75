package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * Type 12 multiline snippet as the server sends it: a header title, rows with an image, title and
 * subtitle, and a bottom line. ZMultilineTextSnippetDataType12.fromNetworkData makes the bound form.
 */
data class MultilineTextSnippetDataType12(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("items") val items: List<MultilineType12ItemsData>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: MultilineType12BottomContainerData? = null
) : BaseSnippetData()
