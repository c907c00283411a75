package com.zomato.android.zcommons.aerobar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.library.zomato.jumbo2.tables.AerobarEntitiesAppTracking
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import java.lang.ref.WeakReference

/**
 * Puts the aero bar on the pages: one pager of the cards in [AeroBarManager.stack] per activity,
 * at the bottom of the activity's content container and tagged with the activity's hash code (the
 * pages find it by that tag), shown, hidden and given the cards again when they change. The
 * helper itself is made by [initialize]; it holds the tracking row the bar's refresh event sends,
 * so there is no row before that.
 */
class AeroBarHelper private constructor() {

    /** The row of the aero bar entities table that the refresh event sends. */
    val entityTrackingObject = AerobarEntityTrackingObject()

    class AerobarEntityTrackingObject(
        var resId: String? = null,
        var productIds: List<String>? = null,
        var textToAnimate: String? = null,
        var checkoutStatus: AerobarEntitiesAppTracking.CheckoutStatus? = null,
        var tapSourceStatus: AerobarEntitiesAppTracking.TapSourceStatus? = null,
    )

    companion object {
        private const val EVENT_AEROBAR_REFRESHED = "AerobarRefreshed"

        private var instance: AeroBarHelper? = null

        /** The bars put on the pages so far; a bar whose page is gone drops out. */
        private val aeroBarViews = ArrayList<WeakReference<ScrollControlViewPager>>()

        /** The page that slides the bar in and out as it scrolls; set while that page is resumed. */
        @JvmStatic
        var integrationSource: AeroBarScrollListener? = null

        @JvmStatic
        fun initialize() {
            if (instance == null) instance = AeroBarHelper()
        }

        @JvmStatic
        fun getInstance(): AeroBarHelper? = instance

        @JvmStatic
        fun getAerobarEntityTrackingObject(): AerobarEntityTrackingObject? = instance?.entityTrackingObject

        /** Sends the refresh event with what the tracking row holds; nothing before [initialize]. */
        @JvmStatic
        fun pushAerobarRefreshTrackingEvent() {
            val row = instance?.entityTrackingObject ?: return
            JumboEventFactory.newBuilder().apply {
                eventName = EVENT_AEROBAR_REFRESHED
                var1 = row.resId
                var2 = row.productIds?.joinToString(",")
                var3 = row.textToAnimate
                var4 = row.checkoutStatus?.name
                var5 = row.tapSourceStatus?.name
            }.track()
        }

        /** The activity's content container, which holds its aero bar. */
        @JvmStatic
        fun getAeroBarContainer(activity: BaseAppCompactActivity?): ViewGroup? {
            activity ?: return null
            val contentViewId = activity.getContentViewId() ?: return null
            return activity.findViewById<View>(contentViewId) as? ViewGroup
        }

        /**
         * Shows the activity's bar with the current cards, putting it in its content container the
         * first time. An animated show is left to the page's [integrationSource] when there is one.
         * No cards leave the bar hidden.
         */
        @JvmStatic
        fun showAeroBar(activity: BaseAppCompactActivity?, shouldAnimate: Boolean, isExpanded: Boolean) {
            activity ?: return
            val container = getAeroBarContainer(activity) ?: return
            AeroBarManager.setExpandedState(isExpanded)
            val aeroBar = container.findViewWithTag<View>(activity.hashCode()) as? ScrollControlViewPager
                ?: createAeroBar(container, activity.hashCode())
            bindCards(aeroBar)
            if (AeroBarManager.stack.isEmpty()) {
                aeroBar.visibility = View.GONE
                return
            }
            aeroBar.visibility = View.VISIBLE
            if (shouldAnimate) integrationSource?.onScrollStateChanged(true)
        }

        @JvmStatic
        fun hideAeroBar(activity: BaseAppCompactActivity?) {
            activity ?: return
            getAeroBarContainer(activity)?.findViewWithTag<View>(activity.hashCode())?.visibility = View.GONE
        }

        /** Gives every bar the current cards, then settles the bars' state. */
        @JvmStatic
        fun update() {
            forEachAeroBar { bindCards(it) }
            updateAeroBarState()
        }

        /** Removes the card on screen, and updates the bars. */
        @JvmStatic
        fun remove() {
            val stack = AeroBarManager.stack
            if (AeroBarManager.currentIndex in stack.indices) {
                stack.removeAt(AeroBarManager.currentIndex)
            }
            update()
        }

        /**
         * After the cards changed: the card on screen stays within the cards, and with no card
         * left every bar is hidden.
         */
        @JvmStatic
        fun updateAeroBarState() {
            val stack = AeroBarManager.stack
            AeroBarManager.currentIndex = AeroBarManager.currentIndex.coerceIn(0, maxOf(stack.size - 1, 0))
            if (stack.isEmpty()) {
                forEachAeroBar { it.visibility = View.GONE }
            }
        }

        /** Closes the bar's expanded states and hides every bar. */
        @JvmStatic
        fun dismissAeroBar() {
            AeroBarManager.setExpandedState(false)
            AeroBarManager.setMultiCardExpanded(false)
            forEachAeroBar { it.visibility = View.GONE }
        }

        private fun forEachAeroBar(action: (ScrollControlViewPager) -> Unit) {
            val iterator = aeroBarViews.iterator()
            while (iterator.hasNext()) {
                val aeroBar = iterator.next().get()
                if (aeroBar == null) {
                    iterator.remove()
                } else {
                    action(aeroBar)
                }
            }
        }

        private fun createAeroBar(container: ViewGroup, tag: Int): ScrollControlViewPager {
            val aeroBar = ScrollControlViewPager(container.context).apply {
                this.tag = tag
                adapter = AeroBarPagerAdapterV2()
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        AeroBarManager.currentIndex = position
                    }
                })
            }
            val params = if (container is FrameLayout) {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            } else {
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            container.addView(aeroBar, params)
            aeroBarViews.add(WeakReference(aeroBar))
            return aeroBar
        }

        /** Paging through the cards is locked while a multi-card page is spread out. */
        private fun bindCards(aeroBar: ScrollControlViewPager) {
            val adapter = aeroBar.adapter as? AeroBarPagerAdapterV2 ?: return
            val stack = AeroBarManager.stack
            adapter.items.clear()
            adapter.items.addAll(stack)
            adapter.notifyDataSetChanged()
            aeroBar.setScrollEnabled(stack.size > 1 && !AeroBarManager.isMultiCardExpanded)
            if (AeroBarManager.currentIndex in stack.indices) {
                aeroBar.currentItem = AeroBarManager.currentIndex
            }
        }
    }
}
