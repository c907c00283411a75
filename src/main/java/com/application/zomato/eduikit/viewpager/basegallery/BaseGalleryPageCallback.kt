/*
 * Relays page changes from the gallery's ViewPager2 to its BaseGalleryViewPager. A user drag stops
 * auto-scroll. Each selected page stores its position in the pager's data, and a
 * GalleryPageRunnable is posted for it when the host allows playback and the pager is not paused.
 */
package com.application.zomato.eduikit.viewpager.basegallery

import androidx.viewpager2.widget.ViewPager2

class BaseGalleryPageCallback(
    private val pager: BaseGalleryViewPager,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            pager.stopAutoScroll()
        }
    }

    override fun onPageSelected(position: Int) {
        pager.data?.currentPos = position

        pager.getPlayerHost()?.takeIf {
            it.isPlaybackAllowed(pager) && pager.isPaused.not()
        }?.run {
            pager.viewPager?.post(GalleryPageRunnable(pager, position))
        }
    }
}
