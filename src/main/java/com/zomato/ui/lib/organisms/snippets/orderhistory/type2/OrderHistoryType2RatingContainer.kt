package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * The rating part of an order: the stars given so far (or a rating snippet in their place) and a
 * button below them.
 */
data class OrderHistoryType2RatingContainer(
    @Expose @SerializedName("rating") val rating: Int? = null,
    @Expose @SerializedName("rating_snippet") val ratingSnippet: RatingSnippetItemData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null
) : Serializable
