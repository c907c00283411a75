package com.zomato.ui.lib.organisms.snippets.crystal.generic

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

/**
 * Taps on the rider tip snippet: its tip chip, a tip amount pill being deselected, or the bottom
 * tip button (with whether a default tip may be used).
 */
interface RiderTipInteraction {
    fun onRiderTipChipClicked(clickAction: ActionItemData?)

    fun onRiderTipAmountClicked(clickAction: ActionItemData?, pillData: ZTipPillViewData?)

    fun onTipRiderButtonClicked(isUopAllowed: Boolean?)
}
