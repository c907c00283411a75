package com.application.zomato.eduikit.custom.collapsingtoolbar

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Holds the offsets last applied so the layout position can be separated from the applied shift.
 */
class ViewOffsetHelper(val view: View) {
    var topOffset: Int = 0
    var leftOffset: Int = 0
    var targetTop: Int = 0

    fun applyOffsets() {
        // view.top - topOffset recovers the layout top; e.g. top 50, topOffset 20, targetTop 10
        // moves the view by 30 + 10 - 50 = -10.
        ViewCompat.offsetTopAndBottom(view, (view.top - topOffset) + targetTop - view.top)
        // Horizontal target is always 0, undoing any shift beyond leftOffset.
        ViewCompat.offsetLeftAndRight(view, 0 - (view.left - leftOffset))
    }
}
