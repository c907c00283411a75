package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * How many items a type-3 add-rating snippet shows before its "view all" control, and that
 * control's button (its tap is tracked).
 */
data class ViewAllConfig(
    @SerializedName("visible_count")
    @Expose
    val visibleCount: Int? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,
) : Serializable
