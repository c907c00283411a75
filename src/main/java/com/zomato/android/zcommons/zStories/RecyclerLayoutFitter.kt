/*
 * Fits a RecyclerView of story items to its content and then hands it the items. It weighs the
 * full scroll range against the visible height, then either narrows the list or zeroes the
 * fragment container's ConstraintLayout size. The items are set in a posted runnable.
 */
package com.zomato.android.zcommons.zStories

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class RecyclerLayoutFitter(val items: List<UniversalRvData>?, val storyFragment: ZStoryFragmentType2) : (RecyclerView) -> Unit {
    override fun invoke(view: RecyclerView) {
        // When items is null nothing happens, not even the data hand-over.
        items ?: return

        val computedHeight = view.computeVerticalScrollRange().toFloat()
        val viewWidth = view.width.toFloat()
        val viewHeight = view.height.toFloat()

        if (computedHeight != 0f && viewWidth != 0f && viewHeight != 0f) {
            // Calculate the aspect ratio
            val aspectRatio = viewWidth / computedHeight

            // Example: width 300, scroll range 1200 and height 600 give ratio 0.25, so the list
            // becomes 150 wide and 600 high.
            if (viewHeight < computedHeight) {
                // Calculate final width
                val finalWidth = (aspectRatio * viewHeight).toInt()

                view.layoutParams?.apply {
                    width = finalWidth
                    height = viewHeight.toInt()
                }

            } else {
                val container = storyFragment.containerView
                val layoutParams = container?.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.apply {
                    width = 0
                    height = 0
                }
            }
            view.requestLayout()
        }

        // Hand the items over once the new size has been laid out
        view.post {
            (view.adapter as? UniversalAdapter)?.setData(items)
        }
    }
}
