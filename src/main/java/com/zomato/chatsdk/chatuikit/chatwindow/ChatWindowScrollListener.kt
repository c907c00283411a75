package com.zomato.chatsdk.chatuikit.chatwindow

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Gives the chat window's layout manager the item at a position, read from the window's adapter
 * when asked, so each row takes the spans its item asks for (the whole row for most items).
 */
class ChatWindowScrollListener(private val chatWindow: ChatWindow) : SpanLayoutConfigGridLayoutManager.SpanLayoutCallback {
    override fun getItemAt(position: Int): Any? = chatWindow.universalAdapter?.getItem(position)
}
