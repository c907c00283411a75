/*
 * Abstract base that gives each feedback item a nullable post_id and postback_params string read
 * from JSON.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

abstract class FeedbackPostItem : BaseTrackingData() {
    @SerializedName("post_id")
    @Expose
    var postId: String? = null

    @SerializedName("postback_params")
    @Expose
    var postbackParams: String? = null
}
