/*
 * Handles a tap on a filter pill. It gives haptic feedback and records the click, then either
 * flips a toggle button's applied state and reports the matching action, or passes the button's
 * modalKey and state to onFilterPillClicked.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer

class PillClickListener(
    val pillView: PillView,
    val buttonState: FilterObject.FilterButtonState,
    val pillData: PillRenderer.PillData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(pillView) {
            with(zPillButton) {
                isHapticFeedbackEnabled = true
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }
            // Tracking runs before any state change, so it sees the state as it was before the
            // tap.
            trackClick(pillData, buttonState)
            // Only true toggles; a null or false isToggleButton takes the modal path.
            if (buttonState.isToggleButton == true) {
                // A null isApplied counts as false, so the first tap on an unset toggle applies it
                // and sends selectedClickAction.
                buttonState.isApplied = !(buttonState.isApplied ?: false)
                val action = if (buttonState.isApplied == true) {
                    buttonState.selectedClickAction
                } else {
                    buttonState.unselectedClickAction
                }
                listener?.onFilterButtonClicked(buttonState, action)
            } else {
                listener?.onFilterPillClicked(
                    buttonKey = buttonState.modalKey,
                    buttonState = buttonState
                )
            }
        }
    }
}
