/*
 * Refreshes the shimmer of the ViewFlipper child at the given index, skipping children that are
 * not DTShimmerTextView.
 */
package com.application.zomato.eduikit.chat

import android.widget.ViewFlipper
import com.application.zomato.eduikit.shimmer.text.DTShimmerTextView

class ShimmerFlipAction: Function2<ViewFlipper, Int, Unit> {
    override fun invoke(flipper: ViewFlipper, index: Int) {
        (flipper.getChildAt(index) as? DTShimmerTextView)?.updateShimmer()
    }
}
