/*
 * On each page selection, records whether the pager moved backward, stores the new index, and
 * starts the selected page through its onDismiss.
 */
package com.zomato.android.zcommons.zStories

import androidx.viewpager2.widget.ViewPager2

class ZStoryPageChangeCallback(val pager: ZStoryParentFragmentWithViewPager) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // True only when moving backward; for example, going from page 3 to page 2.
        pager.isStoryVisible = position < pager.currentIndex
        pager.currentIndex = position
        val fragment = pager.fragments.getOrNull(position) as? ZStoriesActionListener
        fragment?.onDismiss()
    }
}
