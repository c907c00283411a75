/*
 * Draws one rounded mark per page of an attached ViewPager in a single row. The selected page is a
 * wider dash that a second paint fills from left to right over the animator's duration.
 * attachToViewPager subscribes a page listener and reads the count and position. Each later page
 * selection moves the dash, restarts the fill from zero and redraws. count, selected and progress
 * are the state shared by onMeasure and onDraw. Only selections are followed, so refreshIndicator
 * has to be called again when the adapter's page count changes.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Page dots of a ViewPager: one dot per page, the selected page drawn as a dash that
 * [progressAnimator] fills while the page is shown.
 */
open class OverflowPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Converted to pixels once at construction. dotSize is also the content height and, halved,
     * the corner radius of every mark.
     */
    private val dotSize = ViewUtils2.dpToPx(6f)
    private val dashWidth = ViewUtils2.dpToPx(16f)
    private val spacing = ViewUtils2.dpToPx(5f)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.sushi_white)
    }
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_white_trans_forty)
    }
    private val rect = RectF()

    private var pager: ViewPager? = null
    private var count = 0
    private var selected = 0

    /** Fill of the selected dash, 0 to 1. */
    private var progress = 1f

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selected = position
            // reset sets progress to 0 before start, so the new page's dash fills from empty
            // rather than from the old page's level.
            progressAnimator.reset()
            progressAnimator.start()
            invalidate()
        }
    }

    /** Fills the selected dash over [duration] ms. */
    inner class ProgressAnimator {
        var duration: Long = 3000L
        private var animator: ValueAnimator? = null

        fun reset() {
            animator?.cancel()
            animator = null
            progress = 0f
            invalidate()
        }

        fun start() {
            // Cancelling first keeps a single animator writing progress. The new one runs from the
            // current progress to 1 over the full duration, so starting mid-fill continues more
            // slowly rather than restarting.
            animator?.cancel()
            animator = ValueAnimator.ofFloat(progress, 1f).apply {
                duration = this@ProgressAnimator.duration
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
    }

    val progressAnimator = ProgressAnimator()

    /** Follows [viewPager]: one dot per page of its adapter, the current page selected. */
    fun attachToViewPager(viewPager: ViewPager) {
        // Removing the old subscription first keeps one listener per indicator. Attaching twice to
        // the same pager does not register it twice.
        pager?.removeOnPageChangeListener(pageListener)
        pager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        refreshIndicator()
    }

    /** Reads the page count and the selected page from the pager again. */
    fun refreshIndicator() {
        count = pager?.adapter?.count ?: 0
        selected = pager?.currentItem ?: 0
        // A progress of 1 shows the selected dash fully filled with no animation until the next
        // page selection.
        progress = 1f
        requestLayout()
        invalidate()
    }

    /** Forgets the pager and draws no dots until attached again. */
    fun reset() {
        progressAnimator.reset()
        pager?.removeOnPageChangeListener(pageListener)
        pager = null
        count = 0
        selected = 0
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 4 pages this is 3 × (dotSize + spacing) + dashWidth: three dots, one dash and the
        // three gaps between the marks, with no gap after the last. Zero pages measure zero wide.
        val width = if (count == 0) 0 else (count - 1) * (dotSize + spacing) + dashWidth
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var x = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val radius = dotSize / 2f
        for (i in 0 until count) {
            // If selected falls outside 0 until count, for example a page index that
            // refreshIndicator never read, no dash appears and every mark is a dot.
            val width = if (i == selected) dashWidth else dotSize
            rect.set(x, top, x + width, top + dotSize)
            canvas.drawRoundRect(rect, radius, radius, normalPaint)
            if (i == selected) {
                // Only the right edge moves. At progress 0.5 the left half of the dash is painted
                // with selectedPaint over the normalPaint track.
                rect.right = x + width * progress
                canvas.drawRoundRect(rect, radius, radius, selectedPaint)
            }
            x += width + spacing
        }
    }

    override fun onDetachedFromWindow() {
        // Stops a running fill so its update listener stops invalidating a detached view. progress
        // stays 0 until the next page selection or refreshIndicator.
        progressAnimator.reset()
        super.onDetachedFromWindow()
    }

    companion object {
        /** Attaches [indicator], when there is one, to [viewPager]. */
        @JvmStatic
        fun attachToPager(indicator: OverflowPagerIndicator?, viewPager: ViewPager) {
            indicator?.attachToViewPager(viewPager)
        }
    }
}
