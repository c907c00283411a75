/*
 * Handles a rating chosen in the feedback rating view of a chat fragment. A rating with no
 * follow-up questions is tracked and submitted at once as a CSAT through the view model's
 * repository. A rating with questions opens FeedbackActivity for a result instead, carrying the
 * feedback, the chosen rating and the conversation id.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.views.FeedbackRateView

class FeedbackSubmitListener(private val fragment: ChatMainWindowFragment, private val feedback: Feedback) : FeedbackRateView.FeedbackRatingListener {
    override fun onRatingSelected(data: FeedbackRatingViewData) {
        // Without a context the intent can't be built, so a detached fragment ignores the
        // selection.
        val context = fragment.context ?: return
        if (data.questions.isNullOrEmpty()) {
            ChatEventTracker.trackEventWithMetadata("CLICKED_RATING_SUBMIT", hashMapOf("var1" to data.ratingName, "var3" to data.selectedData.url))
            // If the view model is null the tracking event still fires but nothing is submitted.
            fragment.viewModel?.let { vm ->
                vm.repository.submitCsat(SubmitCSAT(vm.initData?.conversationId, null, data.id, data.feedbackRatingId, null))
            }
        } else {
            // Questions present: open the detailed feedback screen
            fragment.startActivityForResult(
                    FeedbackActivity.createIntent(
                            context,
                            feedback,
                            data,
                            fragment.viewModel?.initData?.conversationId,
                            null
                    ),
                    699
            )
        }
    }

}
