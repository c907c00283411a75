package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.repositories.data.ActionOrigin

/** Runs the bottom actionable banner's actions on the chat screen, with the origin the banner reports. */
class BottomBannerActionHandler(private val fragment: ChatMainWindowFragment) : (List<ChatBaseAction>, ActionOrigin) -> Unit {
    override fun invoke(actions: List<ChatBaseAction>, origin: ActionOrigin) {
        fragment.performActions(actions, origin)
    }
}
