package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatuikit.data.CSATQuestionType
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.data.QuestionsAndTagsData
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** Turns the feedback form's rating choices into what the rating row and the question views show. */
object FeedbackRatingViewDataFactory {

    /**
     * Null for no rating or one without a numeric rating (a rating such as "4.0" gives 4). Questions
     * without an id or of an unknown type are left out, as are answers without an id.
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
            questions = rating.questions?.mapNotNull { toQuestionData(it) }
        )
    }

    private fun toQuestionData(question: QuestionsAndTags): QuestionsAndTagsData? {
        val questionId = question.questionID ?: return null
        val type = when (question.questionType) {
            QuestionsAndTags.TEXT -> CSATQuestionType.TEXT
            QuestionsAndTags.SINGLE_SELECT -> CSATQuestionType.SINGLE_SELECT
            QuestionsAndTags.MULTI_SELECT -> CSATQuestionType.MULTI_SELECT
            else -> return null
        }
        val mandatory = question.mandatory == true
        return QuestionsAndTagsData(
            questionID = questionId,
            question = TextData(question.question),
            options = question.options.orEmpty().mapNotNull { option ->
                option.id?.let { RatingTagsData(it, TagData(tagText = TextData(option.text)), questionId, option.selected, mandatory) }
            },
            mandatory = mandatory,
            questionType = type,
            placeHolder = question.placeHolder,
            charLimit = question.charLimit,
            textAnswer = question.textAnswer
        )
    }
}
