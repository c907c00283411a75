package com.jalmevel.dining.reviews.feedback.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer sent for one feedback row: a rating, a vote, a text, a flag or a map of photos. */
data class FeedbackParamData(
    @SerializedName("value") @Expose val value: Any? = null
) : Serializable
