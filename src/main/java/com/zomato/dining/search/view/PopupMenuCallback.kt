/*
 * A tooltip interaction bound to a DiningSearchV14Fragment. When a new popup is reported, it
 * closes the fragment's showing popup, notifies visible items and stores the new one. Dismissal
 * triggers the fragment's visible-item event, and action clicks go to clickHandler with sourceTag.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.utils.TooltipPopup
import com.zomato.ui.lib.utils.TooltipView

class PopupMenuCallback(
    private val fragment: DiningSearchV14Fragment,
    private val sourceTag: String?,
    private val clickHandler: DiningSearchV14FragmentInteractionProvider
) : TooltipView.TooltipInteraction {

    override fun onTooltipShown() { }
    override fun shouldDismiss() = true
    override fun onActionItem(data: ActionItemData?) { }

    override fun onTooltipAction(q: TooltipPopup?) {
        // Must run before tooltipPopup is overwritten, since afterwards the old window would have
        // no reference left to dismiss it.
        if (fragment.tooltipPopup?.popupWindow?.isShowing == true) {
            fragment.tooltipPopup?.dismiss()
        }
        fragment.notifyCompletelyVisibleItem(fragment.adapter, sourceTag)
        fragment.tooltipPopup = q
    }

    override fun onDismiss() {
        fragment.notifyCompletelyVisibleItemEvent()
    }

    override fun onActionClick(data: ActionItemData?, uiTracking: UiTrackingEvent?) {
        // sourceTag may be null and is passed through unchanged with the fragment's adapter and
        // recycler container.
        clickHandler.onPopupMenuItemClickedT(
            data,
            uiTracking,
            sourceTag,
            fragment.adapter,
            fragment.recyclerContainer
        )
    }
}
