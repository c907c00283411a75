/*
 * Callback that receives a tooltip's action item, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface OnTooltipActionListener {
    fun onActionClick(actionItemData: ActionItemData?)
}
