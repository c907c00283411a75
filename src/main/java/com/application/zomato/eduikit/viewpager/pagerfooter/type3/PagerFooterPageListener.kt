/*
 * Updates the type 3 footer's title and subtitle each time the pager selects a page. It reads the
 * identity of the selected adapter item and shows the footer text container whose identity id
 * matches.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.type3

import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.fadeOutText
import com.zomato.ui.atomiclib.utils.rv.adapter.IndexedAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class PagerFooterPageListener(
    private val pager: ViewPager2,
    private val footer: PagerFooterType3View,
) : ViewPager2.OnPageChangeCallback()
{
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // No action to do
    }

    override fun onPageSelected(position: Int) {

        var previousPosition = position
        val adapter = pager.adapter

        // Map the pager position to the adapter's item position
        if (adapter is IndexedAdapter) {
            previousPosition = adapter.getActualPosition(previousPosition)
        } else if (adapter !is UniversalAdapter) {
            previousPosition = -1
        }

        val data = (pager.adapter as? UniversalAdapter)?.getItem(previousPosition)
        val identity = (data as? DTBaseSnippetData)?.identity

        // With no identity, a container whose identity or id is null can match; with no match,
        // both texts get null.
        val container = footer.data?.textContainer?.find {
            it.identityData?.id == identity?.id
        }

        val shouldAnimate = footer.titleView?.text.isNullOrEmpty().not()

        footer.titleView?.fadeOutText(container?.titleData)
        footer.subtitleView?.fadeOutText(container?.subtitleData)
    }
}
