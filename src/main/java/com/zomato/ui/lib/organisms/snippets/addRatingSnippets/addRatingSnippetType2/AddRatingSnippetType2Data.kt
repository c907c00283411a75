package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-2 add-rating snippet: an image, a subtitle, a title before and one after
 * rating, and a star bar.
 */
data class AddRatingSnippetType2Data(
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("pre_rated_title")
    @Expose
    val preRatedTitle: TextData? = null,

    @SerializedName("post_rated_title")
    @Expose
    val postRatedTitle: TextData? = null,

    @SerializedName("star_rating")
    @Expose
    val starRating: StarRating? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /**
     * The star bar: the action run when the rating changes, the follow-up actions (the first may
     * bring up a bottom button) and the lottie played for a top rating.
     */
    data class StarRating(
        @SerializedName("rating_change_click_action")
        @Expose
        val ratingChangeClickAction: ActionItemData? = null,

        @SerializedName("rating_change_secondary_click_actions")
        @Expose
        val ratingChangeSecondaryClickAction: List<ActionItemData>? = null,

        @SerializedName("max_rating_lottie")
        @Expose
        val maxRatingLottie: AnimationData? = null,
    ) : BaseTrackingData(), Serializable
}
