package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.ui.atomiclib.data.image.ImageData

/** Turns the feedback form's rating choices into what the rating row and the question views show. */
object FeedbackRatingViewDataFactory {

    /**
     * Null for no rating or one without a numeric rating (a rating such as "4.0" gives 4). The
     * questions are mapped by [FeedbackQuestionMapper].
     */
    @JvmStatic
    fun toViewData(rating: Feedback.FeedbackRating?): FeedbackRatingViewData? {
        rating ?: return null
        val value = rating.rating?.toDoubleOrNull()?.toInt() ?: return null
        return FeedbackRatingViewData(
            id = rating.id,
            feedbackRatingId = rating.feedbackRatingId,
            rating = value,
            ratingName = rating.ratingName.orEmpty(),
            unSelectedData = ImageData(rating.unSelectedData),
            selectedData = ImageData(rating.selectedData),
            questions = FeedbackQuestionMapper.buildQuestions(rating.questions)
        )
    }
}
