package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How many items a type-3 add-rating snippet shows before its "view all" control. */
data class ViewAllConfig(
    @SerializedName("visible_count")
    @Expose
    val visibleCount: Int? = null,
) : Serializable
