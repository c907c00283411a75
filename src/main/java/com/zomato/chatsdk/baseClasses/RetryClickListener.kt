/*
 * Handles the retry button on a chat screen's no-content view. A click is tracked and the retry
 * screen is hidden. Then either a downtime form opens when the activity has a pending retry, or
 * the activity shows its loading state and reloads its content.
 */
package com.zomato.chatsdk.baseClasses

import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.utils.helpers.DowntimeFormLauncher

class RetryClickListener(val activity: BaseChatSDKActivity) : ChatSDKNoContentView.NoContentBottomButtonListener {
    override fun onRetry() {
        ChatEventTracker.trackEventWithMetadata(
            "RETRY_SCREEN_BUTTON_CLICKED",
            hashMapOf("screen_name" to activity.getPageName()),
        )
        // setLoading(false, false) hides the no-content view before either branch runs.
        activity.setLoading(false, false)
        if (activity.retryPending) {
            DowntimeFormLauncher.openDowntimeForm(activity, activity.getPageName())
        } else {
            activity.showLoadingState()
            activity.onContentReload()
        }
    }

    override fun onBottomButtonClicked() {
    }
}
