package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of a feedback submission: the rating picked and, for a detailed form, the answers.
 */
data class SubmitCSAT(
    @Expose
    @SerializedName("conversationId")
    val conversationId: String?,
    @Expose
    @SerializedName("feedbackId")
    val feedbackId: String?,
    @Expose
    @SerializedName("ratingId")
    val ratingId: Int?,
    @Expose
    @SerializedName("feedbackRatingId")
    val feedbackRatingId: String?,
    @Expose
    @SerializedName("questionnaire")
    val questionnaire: List<Questionnaire>?
) : Serializable
