package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Marker for data and views of this kind.
 */
interface ClickActionHandler {
    fun handleClickAction(actionItemData: ActionItemData?)
}
