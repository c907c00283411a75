package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateLoaderState
import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateRetryScreen
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.utils.helpers.DowntimeFormLauncher

/**
 * The retry screen's buttons of the chat window and of the chat listing page; which one is meant
 * follows from the fragment it was made for.
 */
class NoContentRetryListener(private val fragment: BaseFragment) :
    ChatSDKNoContentView.NoContentBottomButtonListener {
    override fun onRetry() {
        ChatEventTracker.trackEventWithMetadata(
            "RETRY_SCREEN_BUTTON_CLICKED",
            mapOf("screen_name" to "chat_screen")
        )
        if (fragment is ChatGenericListingFragment) {
            // The listing page loads its page again behind its loader.
            fragment.updateRetryScreen(false, false)
            fragment.updateLoaderState(true)
            fragment.chatGenericListingVM.onViewCreated()
            return
        }
        val fragment = fragment as ChatMainWindowFragment
        fragment.run {
            updateRetryScreen(false, false)
            if (viewModel?.isChatLoading() == true) Unit else updateLoaderState(true)
            // The chain continues only while the fragment is added, since an activity is needed to
            // open the form or start a session.
            if (isAdded) this else null
        }?.activity?.let { activity ->
            if (activity.isFinishing or activity.isDestroyed) return@let
            val vm = fragment.viewModel
            // During downtime the form is opened instead of a new session, and without a view
            // model nothing is started.
            if (vm != null && vm.isInDowntime) {
                DowntimeFormLauncher.openDowntimeForm(activity, fragment.getPageName())
            } else if (vm != null) {
                vm.initConversation(ChatSdkManager.chatCoreData?.payloadArgs, null, null, null, null)
            }
        }

    }

    override fun onBottomButtonClicked() {
        // -1 is passed as the exit code for this path; the listing page has no bottom action.
        (fragment as? ChatMainWindowFragment)?.listener?.onExitChat(-1)
    }
}
