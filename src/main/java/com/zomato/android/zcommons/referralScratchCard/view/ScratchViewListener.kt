/*
 * Turns scratch progress into completion, either by a configurable percentage threshold or by a
 * full reveal when no threshold is set.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchViewListener(private val activity: DetailedScratchCardActivityV2, private val clickAction: ActionItemData?) : ZScratchViewV2.RevealListener {
    override fun onScratchProgress(scratchView: ZScratchViewV2?, progress: Float) {
        val threshold = activity.viewModel?.scratchThreshold
        // Progress is a fraction, so it is scaled to a percentage. For example, with a threshold
        // of 40, progress 0.41 gives 41 > 40 and completes. Each later progress update above the
        // threshold calls handleScratchComplete again.
        if (threshold != null && progress*100 > threshold.toInt()) {
            activity.handleScratchComplete(clickAction)
        }
    }

    override fun onRevealed(scratchView: ZScratchViewV2?) {
        // A full reveal counts only when no threshold is configured, because otherwise the
        // progress path has already handled completion.
        if (activity.viewModel?.scratchThreshold == null) {
            activity.handleScratchComplete(clickAction)
        }
    }

    override fun onReset() {
      activity.stopShimmer()
    }

}
