package com.jalmevel.dining.reviews.feedback.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One entry of the submitted feedback: the post it answers, its answer and its child entries. */
class FeedbackParamBody : Serializable {
    @SerializedName("post_id") @Expose var postId: String? = null
    @SerializedName("postback_params") @Expose var postbackParams: String? = null
    @SerializedName("data") @Expose var data: FeedbackParamData? = null
    @SerializedName("items") @Expose var items: List<FeedbackParamBody>? = null
}
