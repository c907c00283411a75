/*
 * Runnable that sizes the search sheet by setting both its peek height and the fragment view's
 * height to one value; it does nothing once the fragment has no view.
 */
package com.zomato.dining.search

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class DiningSearchSheetResizer(val fragment: DiningSearchBottomSheetFragment,
                              val height: Int,
                              val animate: Boolean) : Runnable {
    override fun run() {
        fragment.view?.let { view ->
            val screenHeight: Int = fragment.fixedHeight ?: (ViewUtils2.getScreenHeight() * 0.95).toInt()
            // Example: with a cap of 1900, a height of 1200 gives 1200, but with animate set to
            // true it gives 1900.
            val newHeight: Int = if(height <= screenHeight && !animate)
                height
            else
                screenHeight
            BottomSheetBehavior.from(view.parent as View).apply {
                setPeekHeight(newHeight, false)
            }
            ViewUtils.setHeight(view, newHeight)
        }
    }
}
