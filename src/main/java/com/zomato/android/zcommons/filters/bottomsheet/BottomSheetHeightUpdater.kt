/*
 * Sets a bottom sheet's peek height when run, and actionType picks the case. With 0, the measured
 * height of targetView, a FrameLayout, becomes the peek height of the design_bottom_sheet in the
 * FiltersBottomSheet's dialog. Any other value sizes a MultipleEligibleFragment from the screen
 * height. Both cases read measured sizes, so they give useful numbers only after layout.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import ticketnew.android.ui.R

class BottomSheetHeightUpdater(
    val fragment: BottomSheetDialogFragment,
    val targetView: View,
    val actionType: Int
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                // Before layout this height is 0, and 0 would be set as the peek height.
                val height = (targetView as FrameLayout).height
                (fragment as FiltersBottomSheet).dialog?.apply {
                    val bottomSheet = this.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    bottomSheet?.let {
                        BottomSheetBehavior.from(it)?.apply {
                            setPeekHeight(height, false)
                        }
                    }
                }


            }

            else -> {
                val multipleEligibleFragment = fragment as MultipleEligibleFragment
                // All work is skipped once the activity is finishing or destroyed, so no resources
                // are read from a dead activity.
                multipleEligibleFragment.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity ->
                    val heightRatio = multipleEligibleFragment.bottomSheetData?.heightRatio ?: 0.75
                    val screenHeight = activity.resources.displayMetrics.heightPixels
                    // For example, a 2000 px screen with the 0.75 default gives 1500, and a 120 px
                    // cross button container brings it to 1620.
                    val calculatedHeight = (screenHeight * heightRatio).toInt() + (multipleEligibleFragment.crossButtonContainer?.measuredHeight ?: 0)
                    BottomSheetBehavior.from(targetView.parent as View)?.setPeekHeight(calculatedHeight, false)
                    targetView.layoutParams?.let { layoutParams ->
                        if (layoutParams.height != calculatedHeight) {
                            layoutParams.height = calculatedHeight
                            targetView.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }
}
