/*
 * Watches the reward detail sheet's bottom-sheet behavior: once it reaches the hidden state, the
 * divider is made transparent and the host activity handles back; sliding does nothing.
 */
package com.application.edition.commons.bottomsheet.rewards

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RewardSheetBottomCallback(@JvmField val sheet: DTRewardDetailBottomSheet) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, offset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.binding.divider.setAlpha(0f)
            sheet.activity?.onBackPressed()
        }
    }

}
