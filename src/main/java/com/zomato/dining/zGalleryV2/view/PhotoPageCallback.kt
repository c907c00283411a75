package com.zomato.dining.zGalleryV2.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.utils.ViewUtils3

/**
 * Follows the page shown by a gallery pager. On the gallery screen the tab of the new page is
 * selected; on the photo screen the new photo becomes the current one: its selection flag, the
 * thumbnail strip, and the counter (thumbnails hidden) or the friendly time (thumbnails shown).
 */
class PhotoPageCallback(private val fragment: Fragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (val host = fragment) {
            is ZGalleryV2Fragment -> host.updateTabSelection(position)
            is ZPhotoFragment -> onPhotoSelected(host, position)
        }
    }

    private fun onPhotoSelected(host: ZPhotoFragment, position: Int) {
        val previous = host.currentIndex ?: 0
        host.currentIndex = position
        host.tabMedia?.photos?.let { photos ->
            ViewUtils3.getListItemOrNull(previous, photos)?.isSelected = false
            ViewUtils3.getListItemOrNull(position, photos)?.isSelected = true
            host.thumbnailAdapter.notifyItemChanged(previous)
            host.thumbnailAdapter.notifyItemChanged(position)
        }
        if (host.hideThumbnail) {
            host.updateCounter()
        } else {
            val photo = host.viewModel?.photosByTab?.get(host.tabId)?.let {
                ViewUtils3.getListItemOrNull(position, it)
            }
            host.showFriendlyTime(photo?.friendlyTime)
            host.binding?.videoContainer?.let { strip ->
                ZPhotoFragment.scrollToIndex(strip, position, true)
            }
        }
    }
}
