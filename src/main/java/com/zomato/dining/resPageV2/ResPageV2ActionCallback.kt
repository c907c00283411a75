/*
 * Routes tooltip interactions to the res page fragment: only an action click does anything,
 * passing the clicked action data and the fragment's activity to handleClickAction, and the other
 * callbacks are no-ops.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.utils.TooltipPopup
import com.zomato.ui.lib.utils.TooltipView

class ResPageV2ActionCallback(val fragment: ResPageV2Fragment) : TooltipView.TooltipInteraction {
    override fun onActionItem(data: ActionItemData?) = Unit

    /**
     * Always true, so every tooltip may be dismissed.
     */
    override fun shouldDismiss(): Boolean = true

    override fun onActionClick(data: ActionItemData?, event: UiTrackingEvent?) {
        fragment.handleClickAction(data, fragment.activity, null, null)
    }

    override fun onDismiss() = Unit

    override fun onTooltipShown() = Unit

    override fun onTooltipAction(tooltip: TooltipPopup?) = Unit

}
