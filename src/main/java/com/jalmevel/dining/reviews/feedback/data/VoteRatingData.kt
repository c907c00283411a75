package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An up or down vote on a feedback row: 5 is up, 1 is down, 0 or null is no vote. */
class VoteRatingData(
    @SerializedName("value") @Expose var value: Int? = null
) : Serializable
