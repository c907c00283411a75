package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Feedback form of a session: the rating choices with their questions, and the popups shown
 * after submitting or on an invalid state. selectedFeedbackRating is set as the user rates.
 */
data class Feedback(
    @Expose
    @SerializedName("ratingTitle") val ratingTitle: String? = null,
    @Expose
    @SerializedName("formTitle") val formTitle: String? = null,
    @Expose
    @SerializedName("questionnaireTitle") val questionnaireTitle: String? = null,
    @Expose
    @SerializedName("questionnaire") val questionnaire: List<FeedbackRating>? = null,
    @Expose
    @SerializedName("bottomButton") val bottomButton: ButtonData? = null,
    @Expose
    @SerializedName("submitSuccessPopup") val submitSuccessPopup: AlertData? = null,
    @Expose
    @SerializedName("invalidStatePopup") val invalidStatePopup: AlertData? = null,
    @Expose
    @SerializedName("selectedFeedbackRating") var selectedFeedbackRating: FeedbackRating? = null
) : Serializable {

    /** One rating choice: its images, and the questions asked when it is picked. */
    data class FeedbackRating(
        @Expose
        @SerializedName("id") val id: Int?,
        @Expose
        @SerializedName("feedbackRatingId") val feedbackRatingId: String?,
        @Expose
        @SerializedName("rating") val rating: String?,
        @Expose
        @SerializedName("ratingName") val ratingName: String?,
        @Expose
        @SerializedName("selectedData") val selectedData: String?,
        @Expose
        @SerializedName("unSelectedData") val unSelectedData: String?,
        @Expose
        @SerializedName("questions") val questions: List<QuestionsAndTags>?
    ) : Serializable
}
