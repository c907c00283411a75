/*
 * Wraps a TooltipPopup's listener and forwards most callbacks to it unchanged, but dismisses the
 * popup first when the tooltip is shown or an action is clicked.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

internal class DelegatingSnackListener(
    val parent: TooltipPopup,
) : TooltipInteraction {

    /**
     * Captured once at construction, so the parent's listener must already be set, or the !!
     * throws.
     */
    private val delegate = parent.listener!!

    override fun onDismiss() = delegate.onDismiss()

    override fun shouldDismiss(): Boolean = delegate.shouldDismiss()

    override fun onTooltipShown() {
        parent.dismiss()
        parent.listener?.onTooltipShown()
    }

    override fun onActionItem(data: ActionItemData?) = delegate.onActionItem(data)

    override fun onTooltipAction(popup: TooltipPopup?) = delegate.onTooltipAction(popup)

    override fun onActionClick(data: ActionItemData?, uiTrackingEvent: UiTrackingEvent?) {
        parent.dismiss()
        parent.listener?.onActionClick(data, uiTrackingEvent)
    }
}
