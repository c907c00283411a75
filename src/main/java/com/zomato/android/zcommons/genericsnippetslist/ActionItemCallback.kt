/*
 * Callback for reacting to a tapped action item, whose data may be null.
 */
package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemCallback {
    fun onActionItemClick(actionItemData: ActionItemData?)
}
