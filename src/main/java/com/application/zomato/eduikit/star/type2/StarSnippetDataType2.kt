/*
 * Holds the JSON-mapped content of a star rating snippet: a title, an initial rating, a star size
 * given as text, one rating item per star position, and click actions from the interactive snippet
 * base.
 */
package com.application.zomato.eduikit.star.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

/**
 * Every field defaults to null, so a partial or empty JSON object still builds an instance, and
 * each entry of the rating item list may itself be null.
 */
data class StarSnippetDataType2(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("rating") val rating: Double? = null,
    @Expose @SerializedName("star_size") val starSize: String? = null,
    @Expose @SerializedName("rating_item_data") val ratingDataList: List<DTStarSnippetDataType2.RatingItemData?>? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
) : InteractiveBaseSnippetData(), EdSnippetInterface
