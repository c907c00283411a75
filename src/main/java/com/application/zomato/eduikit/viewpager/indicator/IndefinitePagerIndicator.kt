package com.application.zomato.eduikit.viewpager.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the attached pager, with the current page's dot filled in the
 * selected colour. At most [maxDots] dots are drawn; past that the row slides with the selection.
 */
class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), PagerIndicator {

    var maxDots = 5
    var dotRadius = resources.displayMetrics.density * 3f
    var dotSpacing = resources.displayMetrics.density * 6f
    var selectedColor = Color.WHITE
    var unselectedColor = Color.argb(128, 255, 255, 255)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager2? = null
    private var pageCount = 0
    private var selected = 0

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshCount()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshCount()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshCount()
    }

    /** Follows [pager]'s page count and selection, replacing any pager attached before. */
    fun attachToViewPager2(pager: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        runCatching { viewPager?.adapter?.unregisterAdapterDataObserver(dataObserver) }
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        pager.adapter?.registerAdapterDataObserver(dataObserver)
        selected = pager.currentItem
        refreshCount()
    }

    fun attachToViewPager(pager: ViewPager2) = attachToViewPager2(pager)

    override fun attachViewPager(viewPager2: ViewPager2) = attachToViewPager2(viewPager2)

    private fun refreshCount() {
        pageCount = viewPager?.adapter?.itemCount ?: 0
        requestLayout()
        invalidate()
    }

    private fun visibleDots() = minOf(pageCount, maxDots)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = visibleDots()
        val width = if (dots == 0) 0 else (dots * 2 * dotRadius + (dots - 1) * dotSpacing).toInt() + paddingLeft + paddingRight
        val height = (2 * dotRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dots = visibleDots()
        if (dots <= 1) return
        // The window of drawn dots keeps the selected page inside it.
        val first = (selected - dots / 2).coerceIn(0, pageCount - dots)
        val cy = height / 2f
        var cx = paddingLeft + dotRadius
        for (page in first until first + dots) {
            paint.color = if (page == selected) selectedColor else unselectedColor
            canvas.drawCircle(cx, cy, dotRadius, paint)
            cx += 2 * dotRadius + dotSpacing
        }
    }
}
