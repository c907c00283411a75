/*
 * Shows image pages in a ViewPager stacked above an OverflowPagerIndicator, both built in code.
 * setData swaps the adapter's items, returns to page 0 and reattaches the indicator.
 * scheduleAutoScroll then keeps at most one delayed step waiting on the main-thread handler, and
 * every page selection schedules it again. Auto-scroll runs only with more than one page and only
 * while the view is attached; detaching removes the waiting step.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.video.internal.audio.w
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.edition.commons.filters.type2.FilterClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

/**
 * A pager of images with page dots under it. It moves on to the next page every
 * [AUTO_SCROLL_INTERVAL_MS] and jumps back to the first after the last; a tap on a page sends the
 * shown page's click action to [interaction].
 */
class ViewPagerSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ViewPagerSnippetType1Data> {

    var viewPager: ViewPager? = ViewPager(context)

    val adapter = PageAdapter()

    var pagerIndicator: OverflowPagerIndicator? = OverflowPagerIndicator(context)

    /** Set while the pager jumps from the last page back to the first, cleared once it lands. */
    var isWrappingAround = false

    /** The page shown now. */
    val item: ViewPagerSnippetType1ItemData?
        get() = viewPager?.let { adapter.items.getOrNull(it.currentItem) }

    /**
     * The data most recently passed to setData, kept as given, including null.
     */
    var currentData: ViewPagerSnippetType1Data? = null

    /**
     * Bound to the main looper, so posted steps run on the UI thread, where the pager may be
     * changed.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance is posted and removed each time. Because it is always the same object,
     * removeCallbacks can find and cancel a step that is still waiting.
     */
    private val autoScrollStep = w(this, 8)

    init {
        orientation = VERTICAL
        viewPager?.let { pager ->
            pager.id = View.generateViewId()
            pager.adapter = adapter
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // After a jump from the last page to the first, the indicator is attached
                    // again so its dots follow the pager. The flag is then cleared, so this runs
                    // once per jump.
                    if (isWrappingAround) {
                        isWrappingAround = false
                        OverflowPagerIndicator.attachToPager(pagerIndicator, pager)
                    }
                    // Every selection, whether from a swipe or from the automatic step, restarts
                    // the 3000 ms countdown. A manual swipe therefore pushes the next automatic
                    // move back.
                    scheduleAutoScroll()
                }
            })
            addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        pagerIndicator?.let {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = android.view.Gravity.CENTER_HORIZONTAL })
        }
    }

    override fun setData(data: ViewPagerSnippetType1Data?) {
        currentData = data
        // Null data and null items both become an empty list. That hides the indicator and stops
        // anything from being scheduled.
        adapter.items = data?.items ?: emptyList()
        // Because getItemPosition returns POSITION_NONE, this destroys and rebuilds every page, so
        // pages from the old items are not reused.
        adapter.notifyDataSetChanged()
        pagerIndicator?.visibility = if (adapter.items.size > 1) VISIBLE else GONE
        viewPager?.let {
            it.setCurrentItem(0, false)
            // The indicator is reset before it is attached, so its dots start from page 0 with the
            // new page count.
            pagerIndicator?.reset()
            OverflowPagerIndicator.attachToPager(pagerIndicator, it)
        }
        scheduleAutoScroll()
    }

    private fun scheduleAutoScroll() {
        // Removing first keeps at most one step waiting, so several setData calls or selections in
        // a row never speed up the scrolling.
        autoScrollHandler.removeCallbacks(autoScrollStep)
        // For example, with 1 item nothing is posted. With 3 items on an attached view, the next
        // step runs after 3000 ms. Before the view is attached, onAttachedToWindow posts the step
        // instead.
        if (adapter.items.size > 1 && isAttachedToWindow) {
            autoScrollHandler.postDelayed(autoScrollStep, AUTO_SCROLL_INTERVAL_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleAutoScroll()
    }

    override fun onDetachedFromWindow() {
        // Stops a step that is still waiting from running while this view is off screen.
        autoScrollHandler.removeCallbacks(autoScrollStep)
        super.onDetachedFromWindow()
    }

    inner class PageAdapter : PagerAdapter() {
        var items: List<ViewPagerSnippetType1ItemData> = emptyList()

        override fun getCount(): Int = items.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ZRoundedImageView(container.context)
            ViewUtils2.loadImage(page, items[position].imageData)
            // The listener is built with the snippet, not with the page image.
            page.setOnClickListener(FilterClickListener(this@ViewPagerSnippetType1, 18))
            container.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Marks every old page as gone, which is what makes notifyDataSetChanged rebuild the
         * pages.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }

    interface Interaction {
        fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?)
    }

    companion object {
        private const val AUTO_SCROLL_INTERVAL_MS = 3000L
    }
}
