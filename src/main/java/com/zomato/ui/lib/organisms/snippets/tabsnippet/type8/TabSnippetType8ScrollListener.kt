/*
 * Tracks the scroll position of a ZTabSnippetType8's list in its current data. When a drag starts
 * (state 1) the saved state is cleared. When the list comes to rest (state 0) the layout manager's
 * saved state is stored and reported to the snippet's interaction. Settling (state 2) changes
 * nothing.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import androidx.recyclerview.widget.RecyclerView

class TabSnippetType8ScrollListener(val tabSnippet: ZTabSnippetType8) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The stored state is only kept for a list at rest, so a drag in progress marks it as
        // stale by nulling it.
        if (newState != 0) {
            if (newState == 1) {
                val tabSnippetType8Data = tabSnippet.currentData as? TabSnippetType8Data
                tabSnippetType8Data?.scrollData?.scrollState = null
            }
        } else {
            // Idle: remember where the list stopped and report it
            val tabSnippetType8Data2 = tabSnippet.currentData as? TabSnippetType8Data
            tabSnippetType8Data2?.scrollData?.scrollState = recyclerView.layoutManager?.onSaveInstanceState()
            val interaction = tabSnippet.interaction
            // With no interaction set, the state is still saved but nobody is told.
            if (interaction != null) {
                val currentData2 = tabSnippet.currentData
                val tabSnippetType8Data3 = tabSnippet.currentData as? TabSnippetType8Data
                interaction.onTab8ScrollStateChanged(currentData2, tabSnippetType8Data3?.scrollData)
            }
        }
    }
}
