package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.utils.TooltipPopup

/** Callbacks of a tooltip; every method has a default (a tooltip dismisses on outside touch). */
interface TooltipInteraction {
    fun shouldDismiss(): Boolean = true
    fun onTooltipShown() {}
    fun onDismiss() {}
    fun onActionItem(data: ActionItemData?) {}
    fun onTooltipAction(popup: TooltipPopup?) {}
    fun onActionClick(data: ActionItemData?, uiTrackingEvent: UiTrackingEvent?) {}
}
