/*
 * Lets the no-content view of an item selection screen retry by reloading the items, while its
 * bottom button does nothing.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView

class NoContentActionListener(private val fragment: ItemSelectionV2Fragment) : ChatSDKNoContentView.NoContentBottomButtonListener {
    override fun onRetry() {
        fragment.loadItems()
    }

    override fun onBottomButtonClicked() {

    }

}
