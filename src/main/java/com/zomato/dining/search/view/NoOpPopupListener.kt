/*
 * A tooltip interaction that ignores every callback. shouldDismiss returns true, so tooltips using
 * it can always be dismissed. Showing, dismissing or tapping an action triggers nothing;
 * SearchBarCallback passes it for search bar tooltips.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.utils.TooltipPopup
import com.zomato.ui.lib.utils.TooltipView

class NoOpPopupListener : TooltipView.TooltipInteraction {
    override fun onTooltipShown() { }

    override fun shouldDismiss(): Boolean {
        return true
    }

    override fun onDismiss() { }

    override fun onActionItem(data: ActionItemData?) { }

    override fun onActionClick(
        data: ActionItemData?,
        uiTracking: UiTrackingEvent?
    ) {
    }

    override fun onTooltipAction(q: TooltipPopup?) {
    }
}
