package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatuikit.data.CSATQuestionType
import com.zomato.chatsdk.chatuikit.data.QuestionsAndTagsData
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData

/** Turns the questions asked for a feedback rating into what the question views show. */
object FeedbackQuestionMapper {

    /**
     * Questions without an id or of an unknown type are left out, as are answers without an id;
     * null questions give null.
     */
    @JvmStatic
    fun buildQuestions(questions: List<QuestionsAndTags>?): List<QuestionsAndTagsData>? =
        questions?.mapNotNull { toQuestionData(it) }

    fun toQuestionData(question: QuestionsAndTags): QuestionsAndTagsData? {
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
                option.id?.let { RatingTagsData(it, TagData(tagText = TextData(option.tag)), questionId, option.selected, mandatory) }
            },
            mandatory = mandatory,
            questionType = type,
            placeHolder = question.placeHolder,
            charLimit = question.charLimit,
            textAnswer = question.textAnswer
        )
    }
}
