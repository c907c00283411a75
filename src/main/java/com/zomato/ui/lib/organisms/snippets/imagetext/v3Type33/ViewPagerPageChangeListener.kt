package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import androidx.viewpager.widget.ViewPager

/**
 * Keeps the v3 type 33 snippet's carousel adapter on the page shown, so a rebind selects the same
 * page in the indicator.
 */
class ViewPagerPageChangeListener(
    private val view: ZV3ImageTextSnippetType33,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        view.viewPagerAdapter?.currentIndex = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
