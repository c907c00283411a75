package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView

/**
 * Retry on the feedback screen's no-content view fetches the feedback form again; the bottom button
 * has no action here.
 */
class RetryClickListener(private val activity: FeedbackActivity) : ChatSDKNoContentView.NoContentBottomButtonListener {
    override fun onRetry() {
        ChatEventTracker.trackEventWithMetadata(
            "RETRY_SCREEN_BUTTON_CLICKED",
            hashMapOf("screen_name" to "feedback_screen"),
        )
        // The retry button shows its progress until the form response updates the retry state.
        activity.updateRetryState(true, true)
        activity.viewModel?.fetchFeedback()
    }

    override fun onBottomButtonClicked() {
    }
}
