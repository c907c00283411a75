package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One rating to show: ratingType names the view ("solo_star", "bar", "tag_v2", ...) and ratingData
 * holds the data of that type.
 */
open class RatingSnippetItemData(
    @Expose
    @SerializedName("type")
    var ratingType: String? = null,

    @Expose
    @SerializedName("data")
    var ratingData: Any? = null
) : Serializable
