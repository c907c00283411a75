/*
 * Callback that receives the ActionItemData of an action triggered from a view.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionClickListener {
    fun onActionClick(action: ActionItemData)
}
