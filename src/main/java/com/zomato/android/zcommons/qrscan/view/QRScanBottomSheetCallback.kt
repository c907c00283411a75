/*
 * Ties the scan bottom sheet's settled state to the fragment's OTP input: expanding focuses it,
 * collapsing clears focus and hides the keyboard; other states and slide progress are ignored.
 */
package com.zomato.android.zcommons.qrscan.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.lib.utils.GradientUtils

class QRScanBottomSheetCallback constructor(private val fragment: QRScanFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.binding?.otpInput?.requestFocus()
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.binding?.otpInput?.clearFocus()
                // With a null binding these calls do nothing.
                fragment.binding?.otpInput?.run { GradientUtils.hideKeyboard(this, fragment.context) }
            }

            else -> {}
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
