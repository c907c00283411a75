/*
 * Callback for clicks on an action item; its data may be null.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemCallback {
    fun onActionItemClicked(actionItemData: ActionItemData?)
}
