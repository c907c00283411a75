/*
 * Keeps the view model's open index in step with the pager, writing it only when it differs. It
 * then starts playback at the selected position on every selection.
 */
package com.application.edition.commons.gallery.ui

import androidx.viewpager2.widget.ViewPager2

class GalleryPageChangeListener(val fragment: DTGalleryFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment
            .also {
            val currentOpenIndex = fragment.viewModel.openIndex2.value
            if (currentOpenIndex != position) {
                fragment.viewModel.setOpenIndex(position)
            }
            fragment.playAtPosition(position)
        }
    }
}
