package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Marker for server data that a list renders as a snippet. secondaryClickActions are the actions
 * run along with a tap's main action; null when the snippet has none.
 */
interface SnippetDataType {
    val secondaryClickActions: List<ActionItemData?>?
        get() = null
}
