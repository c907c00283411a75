package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Partial-update payloads for an interactive snippet's row: an action item pushed into the row, or
 * a new state for it.
 */
sealed class InteractiveSnippetPayload {
    data class ActionItemPayload(val actionItemData: ActionItemData) : InteractiveSnippetPayload()

    data class StatePayload(val state: Int) : InteractiveSnippetPayload()
}
