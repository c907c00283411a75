/*
 * Carries the action run when a matching Rive event fires, plus tracking data the view reports.
 */
package com.application.zomato.eduikit.custom.rive

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class RiveEventActionItem(
    val clickAction: ActionItemData? = null
) : BaseTrackingData() {
    companion object {
    }
}
