/*
 * Declares one callback for reacting to an action item, whose data may be null.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener {
    fun onActionItemClick(actionItemData: ActionItemData?)
}
