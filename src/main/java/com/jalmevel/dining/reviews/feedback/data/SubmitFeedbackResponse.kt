package com.jalmevel.dining.reviews.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Reply to a feedback submission; "success" in status means it was taken. */
class SubmitFeedbackResponse {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null
}
