package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import java.io.Serializable

/** The header over a story: image, titles, ratings and a right button. */
class ZStoriesTopContainer(
    @SerializedName("image") val imageData: ImageData? = null,
    @SerializedName("title") val titleData: TextData? = null,
    @SerializedName("subtitle") val subtitleData: TextData? = null,
    @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @SerializedName("rating") val ratingSnippet: List<RatingSnippetItemData>? = null,
    @SerializedName("right_button") val rightIconButton: ButtonData? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @SerializedName("tracking_data") override val trackingDataList: List<TrackingData>? = null,
) : Serializable, UiTrackingEvent
