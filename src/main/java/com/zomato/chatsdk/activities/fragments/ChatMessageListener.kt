package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ReplyData

/**
 * What the chat window's banners and message rows report back to the window: a tapped message's
 * actions, a reply, a tap on the scroll-down button, a tap on empty space, a chosen option and a
 * session (re)start answered as closed. Taps on messages and empty space and the closed session need
 * no handling unless the listener adds it.
 */
interface ChatMessageListener {
    fun onMessageClicked(message: ArrayList<ChatBaseAction>?) {}

    fun onReplyClicked(replyData: ReplyData)

    fun onScrollDown(isOldUI: Boolean)

    fun onEmptyAreaClick() {}

    fun onOptionClicked(optionsData: BaseOptionsData?)

    fun onSessionClosed() {}
}
