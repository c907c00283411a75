/*
 * Callback the snippet view uses to hand a tapped action item to its host.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface SnippetActionListener {
    fun onActionClicked(actionItemData: ActionItemData)
}
