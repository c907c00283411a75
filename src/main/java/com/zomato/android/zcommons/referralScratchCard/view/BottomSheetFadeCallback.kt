/*
 * Keeps the scratch card placed to match a bottom sheet: hiding the sheet closes the activity with
 * its transition, and sliding it up moves the card higher.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetFadeCallback(private val activity: DetailedScratchCardActivityV2) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            activity.closeWithTransition()
        }
    }

    override fun onSlide(bottomSheet: View, offset: Float) {
        // Slide offsets below zero lie between the collapsed and hidden states, so the bias keeps
        // its collapsed value of 0.3.
        if (offset < 0) return
        val layoutParams = activity.binding.cardView.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams != null ) {
            // The bias runs from 0.3 at offset 0 (collapsed) to about 0.133 at offset 1
            // (expanded), since 0.3 - 1/6 ≈ 0.133.
            layoutParams.verticalBias = 0.3f - (offset / 6)
            activity.binding.cardView.requestLayout()
        }
    }
}
