/*
 * Implements every TooltipView.TooltipInteraction callback as an empty method. shouldDismiss
 * always returns true, so the tooltip may always close. showTooltip passes an instance of this
 * class when no tooltip events need handling.
 */
package com.zomato.android.zcommons.aerobar

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.utils.TooltipPopup
import com.zomato.ui.lib.utils.TooltipView

class NoOpTooltipCallback : TooltipView.TooltipInteraction {
    override fun onDismiss() {}
    override fun shouldDismiss(): Boolean = true
    override fun onTooltipShown() {}
    override fun onActionItem(data: ActionItemData?) {}
    override fun onTooltipAction(popup: TooltipPopup?) {}
    override fun onActionClick(data: ActionItemData?, event: UiTrackingEvent?) {}
}
