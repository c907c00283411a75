/*
 * Runs one of four actions chosen by code: releasing a surface together with its texture,
 * restoring a gallery pager's position, resizing a cart bottom sheet to fit its content, or
 * starting a progress animation. The sheet branch adds up the header, list and footer heights and
 * caps the total at 95% of the screen height. It then either animates the sheet to that height or,
 * when the view has not been laid out yet, sets it as the peek height. Any code other than 0, 2
 * and 4 is treated as the progress-bar case.
 */
package androidx.camera.camera2.internal

import android.animation.ValueAnimator
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPager
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPagerData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.search.i_2
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetHeightProvider
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1
import com.zomato.ui.lib.utils.ViewAnimation

// Runs one of several posted actions; [a] selects the action, [b] and [c] are its inputs.
class z(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                ((b as Surface)).release()
                (c as SurfaceTexture).release()
                return
            }
            2 -> {
                val galleryData = b as BaseGalleryViewPagerData
                val pager = c as BaseGalleryViewPager
                // Only a circular gallery whose data sits at position 0 is redirected. Every other
                // case restores the stored position without animation.
                if (galleryData.isCircular == true) {
                    val data = pager.data
                    if (data != null && data.currentPos == 0) {
                        // A circular gallery at its first item jumps to the adapter's start position
                        val position = pager.adapter?.getCircularStartPosition() ?: 0
                        pager.viewPager?.setCurrentItem(position, false)
                        // The new position is written back into the data, so later reads start
                        // from the adapter's circular start rather than 0.
                        pager.data?.currentPos = position
                        return
                    }
                }
                pager.viewPager?.setCurrentItem(pager.data?.currentPos ?: 0, false)
                return
            }
            4 -> {
                val fragment = b as GenericCartFragment?
                if (fragment != null) {
                    val addedFragment = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        // When the fragment is detached, or its activity is finishing or
                        // destroyed, the sheet is left unchanged.
                        if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                            // Sum up the list's paddings and the heights of its visible items
                            var contentHeight = (fragment.binding?.recyclerView?.paddingTop ?: 0) +
                                (fragment.binding?.recyclerView?.paddingBottom ?: 0)
                            fragment.adapter?.items?.forEachIndexed { index, _ ->
                                val itemView: View? = fragment.binding?.recyclerView?.layoutManager?.findViewByPosition(index)
                                val heightProvider = itemView as? SnippetHeightProvider
                                // Uses the snippet's own reported height when the item view
                                // provides one, otherwise its measured height. Positions with no
                                // laid-out view add 0.
                                contentHeight += heightProvider?.getSnippetHeight() ?: (itemView?.measuredHeight ?: 0)
                            }
                            val headerHeight = fragment.binding?.headerContainer?.measuredHeight ?: 0
                            var sheetHeight = headerHeight + contentHeight +
                                (fragment.binding?.footerContainer?.measuredHeight ?: 0)
                            // Cap on the total: on a 2000 px screen, a 2300 px total becomes 1900.
                            val maxHeight = (ViewUtils2.getScreenHeight() * 0.95f).toInt()
                            if (sheetHeight > maxHeight) {
                                sheetHeight = maxHeight
                            }
                            val view = c as View
                            val parentView = view.parent as? View
                            if (parentView != null) {
                                val behavior = BottomSheetBehavior.from(parentView)
                                behavior.maxHeight = (ViewUtils2.getScreenHeight() * 0.95f).toInt()
                                view.height
                                // A laid-out view animates from its current height to the target
                                // over 300 ms. A view with height 0 has nothing to animate from,
                                // so the target becomes the peek height directly.
                                if (view.height > 0) {
                                    val currentHeight = view.height
                                    val sheetView = view.parent as? View
                                    if (sheetView != null) {
                                        val sheetBehavior = BottomSheetBehavior.from(sheetView)
                                        val animator = ValueAnimator.ofInt(currentHeight, sheetHeight)
                                        animator.addUpdateListener(i_2(sheetBehavior, 1))
                                        animator.duration = 300L
                                        animator.start()
                                    }
                                } else {
                                    behavior.setPeekHeight(sheetHeight, false)
                                }
                            }
                        }
                    }
                }
                return
            }
            else -> {
                (b as ProgressSnippetType1).progressBar.startAnimation(c as ViewAnimation)
                return
            }
        }
    }
}
