/*
 * Wraps a TooltipView.TooltipInteraction and forwards each callback to it unchanged, including the
 * shouldDismiss result. The one addition is in onTooltipAction, which announces the popup-shown
 * accessibility string through the app context after forwarding the call.
 */
package com.zomato.android.zcommons.tooltip

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.lib.utils.TooltipPopup
import com.zomato.ui.lib.utils.TooltipView
import ticketnew.android.ui.R

class TooltipInteractionDelegate(
    private val interaction: TooltipView.TooltipInteraction,
    private val container: ZTooltipDataContainer,
): TooltipView.TooltipInteraction {
    override fun onDismiss() {
        interaction.onDismiss()
    }

    /**
     * Returns the wrapped answer; TooltipLauncher shows the popup only when this is true.
     */
    override fun shouldDismiss() = interaction.shouldDismiss()

    override fun onTooltipShown() {
        interaction.onTooltipShown()
    }

    override fun onActionItem(actionItemData: ActionItemData?) {
        interaction.onActionItem(actionItemData)
    }

    override fun onTooltipAction(tooltipPopup: TooltipPopup?) {
        container.id?.let { }
        interaction.onTooltipAction(tooltipPopup)
        // Announced only after the wrapped callback returns; an exception there skips the
        // announcement.
        AccessibilityUtils.announceForAccessibility(ResourceUtils.getAppContext(),
            ResourceUtils.getString(R.string.accessibility_popup_show))
    }

    override fun onActionClick(
        tooltipData: ActionItemData?,
        tracking: UiTrackingEvent?,
    ) {
        container.id?.let { }
        interaction.onActionClick(tooltipData, tracking)
    }

}
