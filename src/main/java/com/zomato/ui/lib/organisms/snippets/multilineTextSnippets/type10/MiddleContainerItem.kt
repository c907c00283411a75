/*
 * Describes one entry of a middle container: a title, tags and an optional separator below it,
 * parsed from JSON by Gson.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * Satisfies TitledItem through titleData, which is read from the "title" key; every field may be
 * null.
 */
data class MiddleContainerItem(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null

) : Serializable, TitledItem
