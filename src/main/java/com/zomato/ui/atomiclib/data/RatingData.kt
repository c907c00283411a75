package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Base of the rating data types: the rating value, its text, and the size preset (a
 * RATING_DIMEN_TYPES name) it is drawn at.
 */
open class RatingData : Serializable {
    @Expose
    @SerializedName("value")
    var value: Double? = null

    @Expose
    @SerializedName("title")
    var tagText: TextData? = null

    @Expose
    @SerializedName("size")
    var tagSize: String? = null

    /** Color of the filled stars. */
    @Expose
    @SerializedName("star_color")
    var starColor: ColorData? = null

    /** Color of the stars past the rating. */
    @Expose
    @SerializedName("star_unfilled_color")
    var starUnfilledColor: ColorData? = null

    /** Action sent when the user picks a rating. */
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
}
