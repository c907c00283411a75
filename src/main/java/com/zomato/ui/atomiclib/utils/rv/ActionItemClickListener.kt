package com.zomato.ui.atomiclib.utils.rv

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Listener for a tapped action item; [disabled] tells whether the item was tapped in its disabled state.
 */
interface ActionItemClickListener {
    fun onActionItemClicked(dm: ActionItemData, disabled: Boolean)
}
