/*
 * Starts a CenteringSmoothScroller aimed at position on the gallery fragment's video recycler when
 * run, and does nothing if no layout manager is attached.
 */
package com.application.edition.commons.gallery.ui

import com.application.zomato.eduikit.utils.CenteringSmoothScroller

class ScrollToPositionRunnable(
    val fragment: DTGalleryFragment,
    val position: Int
) : Runnable {
    override fun run() {
        with(fragment.binding.videoRecycler) {
            val smoothScroller = CenteringSmoothScroller(context).apply {
                targetPosition = position
            }
            layoutManager?.startSmoothScroll(smoothScroller)
        }
    }
}
