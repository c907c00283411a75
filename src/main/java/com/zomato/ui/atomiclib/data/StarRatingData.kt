package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A star rating from the server: the value (and its text), a subtitle such as the count, the star
 * icon and its color (RatingData.starColor).
 */
open class StarRatingData : RatingData() {
    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null

    @Expose
    @SerializedName("icon")
    var icon: IconData? = null
}
