/*
 * Reacts to scratching on the card view. Starting to scratch cancels the activity's scratch
 * animation, and the card's click action is scheduled once enough of the card has been revealed.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchCardViewListener(val activity: DetailedScratchCardActivity, val clickAction: ActionItemData?) : ZScratchViewV2.ScratchListener {

    override fun onRevealPercentChanged(scratchView: ZScratchViewV2?, percent: Float) {
        activity.let { safeActivity ->
            safeActivity.viewModel?.getScratchCardData()?.scratchThreshold?.let { threshold ->
                // once the scratched percentage crosses scratchThreshold,
                // trigger the click action
                val scratchPercentage = percent * 100
                // percent is treated as a fraction, so 0.45 becomes 45, and with a threshold of 40
                // the action is scheduled. Any later change that stays above the threshold
                // schedules it again.
                if (scratchPercentage > threshold.toInt()) {
                    DetailedScratchCardActivity.scheduleDelayedAction(safeActivity, clickAction)
                }
            }
        }
    }

    override fun onScratchStarted() {
        activity.cancelAndNullifyScratchAnimation()
    }

    override fun onRevealed(scratchView: ZScratchViewV2?) {
        activity.let { safeActivity ->
            if (safeActivity.viewModel?.getScratchCardData()?.scratchThreshold == null) {
                DetailedScratchCardActivity.scheduleDelayedAction(safeActivity, clickAction)
            }
        }
    }
}
