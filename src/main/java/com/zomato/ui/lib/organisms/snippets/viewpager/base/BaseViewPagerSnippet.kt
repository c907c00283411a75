package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.m_2
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.ViewPagerTouchListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.navigation.ViewPagerCustomDuration
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import java.util.Timer
import java.util.TimerTask
import ticketnew.android.ui.R

/**
 * A pager over the items of a [BaseViewPagerSnippetData] with page dots under it. While the data's
 * shouldAutoScroll is true the pager moves on by itself (slowed by [AUTO_SCROLL_DURATION_FACTOR]) and
 * wraps to the first page after the last; a touch on the pager turns auto-scroll off.
 * Subclasses make the page views and decide what a tap on a page does.
 */
abstract class BaseViewPagerSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val view: View = LayoutInflater.from(context).inflate(R.layout.layout_base_view_pager_snippet, this, false)

    @JvmField
    val viewPager: ViewPagerCustomDuration = view.findViewById(R.id.viewPager)

    val pager: ViewPager
        get() = viewPager

    val indicator: OverflowPagerIndicator = view.findViewById(R.id.dotsIndicator)

    /** The page the next auto-scroll step moves to. */
    var currentPage: Int = 0

    private var autoScrollTimer: Timer? = null

    var data: BaseViewPagerSnippetData? = null
        set(value) {
            field = value
            bindData(value)
        }

    init {
        addView(view)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position + 1
            }
        })
    }

    /** Makes the view of one page; it is added to [parent] by the pager. */
    protected abstract fun createPageView(parent: ViewGroup, item: UniversalRvData, position: Int): View

    /** Called with the tapped page view. */
    abstract fun handleViewClick(v: View)

    private fun bindData(data: BaseViewPagerSnippetData?) {
        stopAutoScroll()
        val items = data?.items ?: mutableListOf()
        viewPager.adapter = PageAdapter(items)
        currentPage = 1
        indicator.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        indicator.reset()
        OverflowPagerIndicator.attachToPager(indicator, viewPager)
        if (data == null) return
        viewPager.setOnTouchListener(ViewPagerTouchListener(1, this, data))
        if (data.shouldAutoScroll == true && items.size > 1) {
            startAutoScroll(data)
        }
    }

    private fun startAutoScroll(data: BaseViewPagerSnippetData) {
        viewPager.setScrollDurationFactor(AUTO_SCROLL_DURATION_FACTOR)
        val timer = Timer()
        autoScrollTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // A touch clears shouldAutoScroll; the timer stops at its next step.
                if (data.shouldAutoScroll != true) {
                    cancel()
                    return
                }
                m_2(AUTO_SCROLL_STEP, this@BaseViewPagerSnippet, data).run()
            }
        }, AUTO_SCROLL_INTERVAL_MS, AUTO_SCROLL_INTERVAL_MS)
    }

    private fun stopAutoScroll() {
        autoScrollTimer?.cancel()
        autoScrollTimer = null
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val current = data
        if (current != null && autoScrollTimer == null && current.shouldAutoScroll == true && (current.items?.size ?: 0) > 1) {
            startAutoScroll(current)
        }
    }

    private inner class PageAdapter(private val items: List<UniversalRvData>) : PagerAdapter() {
        override fun getCount(): Int = items.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = createPageView(container, items[position], position)
            page.setOnClickListener(CollapsibleClickListener(this@BaseViewPagerSnippet, 19))
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        /** The kind of [m_2] that posts one auto-scroll step onto [view]. */
        private const val AUTO_SCROLL_STEP = 4
        private const val AUTO_SCROLL_INTERVAL_MS = 3000L
        private const val AUTO_SCROLL_DURATION_FACTOR = 4.0
    }
}
