package com.jalmevel.dining.reviews.feedback.helpers

import com.jalmevel.dining.reviews.feedback.data.FeedbackImageResponse
import com.jalmevel.dining.reviews.feedback.data.FeedbackPostItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackRateableItem
import com.jalmevel.dining.reviews.feedback.data.FeedbackRatingItem
import com.jalmevel.dining.reviews.feedback.snippets.data.FeedbackReviewInputSnippetData

/**
 * Builds the submit body of the feedback page from its rows. The upload results of the selected
 * photos, keyed by image uri, are kept here for the media rows.
 */
open class FeedbackParamBuilder {

    var imageResponses: HashMap<String, FeedbackImageResponse?>? = null

    companion object {
        /** A body for the page item of a row, with its star or vote answer when it has one. */
        fun createParamBody(extraData: Any?): FeedbackParamBody {
            val body = FeedbackParamBody()
            (extraData as? FeedbackPostItem)?.let {
                body.postId = it.postId
                body.postbackParams = it.postbackParams
            }
            (extraData as? FeedbackRateableItem)?.let {
                val value: Any? = it.starRatingData?.value ?: it.voteRatingData?.value
                if (value != null) body.data = FeedbackParamData(value)
            }
            return body
        }

        fun createParamData(value: Any?, postItem: FeedbackPostItem?): FeedbackParamData = FeedbackParamData(value)

        /** The overall rating is read from the page params. */
        fun createParamData(params: Map<String, String>, ratingItem: FeedbackRatingItem): FeedbackParamData =
            FeedbackParamData(params["rating"]?.toIntOrNull() ?: ratingItem.originalRating)

        /** True when the body or one of its children holds an answer; a zero vote or rating and a blank text are none. */
        fun hasData(body: FeedbackParamBody): Boolean {
            val hasValue = when (val value = body.data?.value) {
                null -> false
                is Number -> value.toDouble() != 0.0
                is String -> value.isNotBlank()
                else -> true
            }
            return hasValue || body.items?.any { hasData(it) } == true
        }

        /** Adds the body to the list only when it holds an answer. */
        fun addParamBody(body: FeedbackParamBody, list: MutableList<FeedbackParamBody>) {
            if (hasData(body)) list.add(body)
        }

        /** Adds the typed review of an input row. */
        fun addReviewInput(input: FeedbackReviewInputSnippetData, list: MutableList<FeedbackParamBody>) {
            val body = createParamBody(input.extraData)
            input.text?.takeIf { it.isNotBlank() }?.let {
                body.data = createParamData(it, input.extraData as? FeedbackPostItem)
            }
            addParamBody(body, list)
        }
    }
}
