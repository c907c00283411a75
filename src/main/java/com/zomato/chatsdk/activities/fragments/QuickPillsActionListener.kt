/*
 * Handles quick pill taps in the chat window. A sent pill passes its button text to
 * ChatViewUtils.showToastIfAdded. A selected pill is tracked as QUICK_PILL_SELECTED, and then
 * handed to the fragment's generic action handling when its action is a ChatBaseAction.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.snippets.QuickPillsSnippet

class QuickPillsActionListener(private val fragment: ChatMainWindowFragment) :
    QuickPillsSnippet.QuickPillsInteraction {
    override fun onPillTextSent(data: QuickPillsItemData) {
        ChatViewUtils.showToastIfAdded(fragment, data.buttonData.text)
    }

    /**
     * Pills whose action is of another type, or null, are tracked but not acted on.
     */
    override fun onPillSelected(data: QuickPillsItemData) {
        ChatEventTracker.trackEvent("QUICK_PILL_SELECTED", data.buttonData.text)
        (data.action as? ChatBaseAction)?.let { fragment.handleGenericActionable(listOf(it)) }
    }
}
