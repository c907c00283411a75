package com.zomato.ui.atomiclib.data.overflowindicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Page dots for a ViewPager that show at most MAX_VISIBLE dots: the selected dot is drawn in the
 * selected colour, and dots near the edges of the visible window shrink (OverflowIndicatorState
 * decides each dot's state). Size changes and window shifts are animated.
 */
class OverflowPagerIndicatorV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), OverflowIndicatorState.OnOverflowChangeListener {

    /** Background colour set by the owner; drawn by the owner as a rounded background. */
    var bgColor: Int? = null

    /** Current drawn size (px) of each dot; written by the size animators. */
    var itemSizes: IntArray = IntArray(0)

    /** How far (px) the dot strip is scrolled to the left; written by the shift animator. */
    var animatedOffset: Int = 0

    private val stateSizeMap = mapOf(
        4 to ViewUtils2.dpToPx(6f),
        3 to ViewUtils2.dpToPx(6f),
        2 to ViewUtils2.dpToPx(4.5f),
        1 to ViewUtils2.dpToPx(2f),
    )
    private val maxSize = stateSizeMap.values.maxOrNull() ?: 0
    private val spacing = ViewUtils2.dpToPx(5f)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeColorUtils.getColor(context, R.color.sushi_grey_900)
    }
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeColorUtils.getColor(context, R.color.sushi_grey_400)
    }

    private var state: OverflowIndicatorState? = null
    private var sizeAnimators: Array<ValueAnimator?> = emptyArray()
    private var offsetAnimator: ValueAnimator? = null
    private var pager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            updateSelection(position, true)
        }
    }

    /** Builds one dot per page of the pager's adapter and follows its page changes. */
    fun attachToViewPager(viewPager: ViewPager) {
        pager?.removeOnPageChangeListener(pageListener)
        pager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        setCount(viewPager.adapter?.count ?: 0)
        updateSelection(viewPager.currentItem, false)
    }

    fun attachToPager(viewPager: ViewPager) = attachToViewPager(viewPager)

    fun setSelectedPage(position: Int, animate: Boolean) = updateSelection(position, animate)

    /** Moves the selection to position one page at a time, so the window shifts as it would on swipes. */
    fun updateSelection(position: Int, animate: Boolean) {
        val manager = state ?: return
        if (position < 0 || position >= manager.states.size) return
        while (manager.selectedIndex < position) manager.next(animate, false)
        while (manager.selectedIndex > position) manager.previous(animate)
        manager.states.forEachIndexed { index, dotState ->
            val target = manager.getStateSize(dotState)
            sizeAnimators[index]?.cancel()
            if (animate && itemSizes[index] != target) {
                sizeAnimators[index] = ValueAnimator.ofInt(itemSizes[index], target).apply {
                    duration = ANIMATION_DURATION_MS
                    addUpdateListener(ArrayAnimationListener(index, this@OverflowPagerIndicatorV2))
                    start()
                }
            } else {
                itemSizes[index] = target
            }
        }
        invalidate()
    }

    /** Drops the dots and the pager; the view draws nothing until attached again. */
    fun reset() {
        pager?.removeOnPageChangeListener(pageListener)
        pager = null
        setCount(0)
    }

    private fun setCount(count: Int) {
        sizeAnimators.forEach { it?.cancel() }
        offsetAnimator?.cancel()
        animatedOffset = 0
        state = if (count > 0) OverflowIndicatorState(count, maxSize, spacing, stateSizeMap, this, MAX_VISIBLE) else null
        itemSizes = IntArray(count) { index -> state?.let { it.getStateSize(it.states[index]) } ?: 0 }
        sizeAnimators = arrayOfNulls(count)
        requestLayout()
        invalidate()
    }

    override fun onPageShifted(offset: Int, animate: Boolean) {
        offsetAnimator?.cancel()
        if (animate) {
            offsetAnimator = ValueAnimator.ofInt(animatedOffset, offset).apply {
                duration = ANIMATION_DURATION_MS
                addUpdateListener(IndexAnimationListener(this@OverflowPagerIndicatorV2))
                start()
            }
        } else {
            animatedOffset = offset
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val visible = minOf(itemSizes.size, MAX_VISIBLE)
        val width = if (visible == 0) 0 else visible * (maxSize + spacing) - spacing
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(maxSize + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val manager = state ?: return
        val centerY = paddingTop + maxSize / 2f
        val (start, end) = manager.getVisibleRange()
        for (index in start until end) {
            val size = itemSizes.getOrNull(index) ?: continue
            if (size <= 0) continue
            val centerX = paddingLeft + index * (maxSize + spacing) + maxSize / 2f - animatedOffset
            val paint = if (index == manager.selectedIndex) selectedPaint else normalPaint
            canvas.drawCircle(centerX, centerY, size / 2f, paint)
        }
    }

    override fun onDetachedFromWindow() {
        sizeAnimators.forEach { it?.cancel() }
        offsetAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        const val MAX_VISIBLE = 6
        const val ANIMATION_DURATION_MS = 200L
    }
}
