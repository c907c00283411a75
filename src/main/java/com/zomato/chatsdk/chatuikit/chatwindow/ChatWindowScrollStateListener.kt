package com.zomato.chatsdk.chatuikit.chatwindow

import androidx.recyclerview.widget.RecyclerView

/**
 * Follows the user's scrolling of the chat window. Leaving the bottom stops the window from
 * following new messages and shows the jump-to-latest button; coming back to the bottom turns
 * following on again, clears the unread count and hides the button, as [ChatWindow.scrollTo] does.
 */
class ChatWindowScrollStateListener(private val chatWindow: ChatWindow) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        chatWindow.interaction?.onScrollStateChanged()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val atBottom = !chatWindow.canScrollVertically(1)
        chatWindow.autoScrollEnabled = atBottom
        if (atBottom && chatWindow.unreadCount > 0) {
            chatWindow.unreadCount = 0
            chatWindow.interaction?.onUnreadCountChanged(0)
        }
        chatWindow.interaction?.setScrollButtonVisible(!atBottom)
    }
}
