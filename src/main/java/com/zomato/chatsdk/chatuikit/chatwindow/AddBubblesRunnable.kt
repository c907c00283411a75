package com.zomato.chatsdk.chatuikit.chatwindow

import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatWindowData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Posted when [list] is appended after [previousItem] (at [position]): that bubble is no longer the
 * last row of the window, and no longer the last of its collection when the first new row is a
 * bubble of the same owner (the rule the curator applies to a whole list). Its row is redrawn.
 */
class AddBubblesRunnable(
    private val list: List<UniversalRvData>,
    private val previousItem: ChatWindowData?,
    private val window: ChatWindow,
    private val position: Int
) : Runnable {
    override fun run() {
        val previous = previousItem as? BaseBubbleData ?: return
        previous.isLastMessageInWindow = false
        val next = list.firstOrNull()
        if (next is BaseBubbleData && next.owner == previous.owner) {
            previous.isLastMessageInCollection = false
        }
        window.universalAdapter?.notifyItemChanged(position)
    }
}
