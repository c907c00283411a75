package com.zomato.chatsdk.activities.fragments

import android.view.MenuItem
import com.zomato.chatsdk.chatcorekit.network.response.ChatPopupMenuData
import com.zomato.chatsdk.repositories.data.ActionOrigin

/** Runs the action of a popup menu entry in the chat window. */
class ChatPopupMenuItemClickListener(
    private val item: ChatPopupMenuData.Item,
    private val fragment: ChatMainWindowFragment
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        fragment.performActions(listOfNotNull(item.clickAction), ActionOrigin.NO_PROGRESS)
        return true
    }
}
