/*
 * Turns taps on the bottom actionable banner into chat actions. Each interaction is tracked first.
 * Then, if the item is a ChatBaseAction, it is passed on as a one-element list tagged with the
 * banner origin.
 */
package com.zomato.chatsdk.utils.helpers

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.repositories.data.ActionOrigin

class BottomActionBannerClickListener(
    val onActionsSelected: (List<ChatBaseAction>, ActionOrigin) -> Unit,
) :
    BottomActionBannerSnippet.BottomActionBannerCallback {
    override fun onInteraction(item: Any?) {
        val action = item as? ChatBaseAction
        // The tap is tracked even when the item is not an action, in which case a null action is
        // mapped.
        ChatEventTracker.trackEventWithMetadata(
            eventName = "ACTIONABLE_BANNER_BUTTON_CLICKED",
            metadata = ChatUtils.actionToMap(action)
        )
        action?.let { onActionsSelected(listOf(it), ActionOrigin.BOTTOM_ACTIONABLE_BANNER) }
    }
}
