/*
 * Holds a bottom block parsed from JSON by Gson: a title and subtitle, a list of rating snippets
 * and a separator. Each field is read from the key in its @SerializedName annotation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null. The JSON
 * key top_separator fills bottomTopSeparator, and title and subtitle fill the titleData and
 * subtitleData members that ColorableData requires.
 */
data class V3ImageTextSnippetDataType15BottomContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,

    @SerializedName("top_separator")
    @Expose
    val bottomTopSeparator: SnippetConfigSeparator? = null

) : Serializable, ColorableData
