/*
 * Feeds the aerobar entries in the mutable items list to a ViewPager, choosing a view class for
 * each entry: multi-card entries get a MultiCardAeroBarView, and the rest get a
 * V2AeroBarItemViewWrapper type. Views are tagged with their position and reused when a view with
 * that tag is already in the container. getItemPosition returns POSITION_NONE, so after items
 * changes and notifyDataSetChanged runs, the pager rebuilds its pages instead of keeping the old
 * ones.
 */
package com.zomato.android.zcommons.aerobar

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class AeroBarPagerAdapterV2 : PagerAdapter() {

    val items: ArrayList<AeroBarData> = ArrayList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // getOrNull makes a position past the end of items yield null, which builds a plain
        // V2AeroBarItemViewWrapper and binds nothing.
        val aeroBarData = items.getOrNull(position)
        var view: View
        if (aeroBarData != null && aeroBarData.multiCardAeroBarData != null) {
            view =
                (container.findViewWithTag<View>(position) as? MultiCardAeroBarView) ?: MultiCardAeroBarView(
                    container.context
                )
            view.tag = position
            (view as MultiCardAeroBarView).setData(MultiCardAeroBarData().getMultiCardDataFromAeroBarData(aeroBarData))
            container.addView(view)
        } else {
            // The recommend-snippet flag is checked before type 9, so an entry with both set gets
            // the secondary wrapper. The cast at binding expects all three built classes to be
            // V2AeroBarItemViewWrapper.
            view = (container.findViewWithTag<View>(position) as? V2AeroBarItemViewWrapper)
                ?: if (aeroBarData?.isRecommendSnippetVisible == true) {
                    SecondaryAeroBarItemViewWrapper(container.context).also { it.setInteraction(null) }
                } else if (aeroBarData?.type == 9) {
                    AeroBarV2ItemViewWrapper(container.context).also { it.setInteraction(null) }
                } else {
                    V2AeroBarItemViewWrapper(container.context).also { it.setInteraction(null) }
                }
            view.tag = position
            aeroBarData?.let { (view as V2AeroBarItemViewWrapper).bindData(it) }
            container.addView(view)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the view itself, so identity is the match.
        return view === `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
