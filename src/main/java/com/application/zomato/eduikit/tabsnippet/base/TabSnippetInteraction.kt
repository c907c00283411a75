package com.application.zomato.eduikit.tabsnippet.base

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks of the tab snippets. Implementers override [onTabSnippetClick] and the interaction
 * start and end; the other names the views call lead to those.
 */
interface TabSnippetInteraction {
    fun onTabSnippetClick(tabItem: TabItem?) {}
    fun onInteractionStarted() {}
    fun onInteractionEnded() {}
    fun onTabsScrolled() {}
    fun onTabsReset() {}

    fun onTabItemClicked(tabItem: TabItem?) = onTabSnippetClick(tabItem)
    fun onTabSelected(tab: TabItem?) = onTabSnippetClick(tab)
    fun onTabUnselected() {}
    fun onTabDeselected() = onTabUnselected()
    fun onClicked(clickAction: ActionItemData?) {}
    fun onInteraction() = onInteractionStarted()
    fun onSnippetInteraction() = onInteractionStarted()
}
