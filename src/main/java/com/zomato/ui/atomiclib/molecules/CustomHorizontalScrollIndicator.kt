package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * How far a horizontal list has been scrolled: a bar of [indicatorWidth] x [indicatorHeight]
 * px that moves along a track of the view's width as progress goes from 0 to 1.
 */
class CustomHorizontalScrollIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackRect = RectF()
    private var progress = 0f

    var indicatorWidth: Int = 0
    var indicatorHeight: Int = 0

    /** The bar's rectangle before it is moved to the current progress. */
    var indicatorRect: RectF = RectF()

    /** The bar's width as drawn. */
    val currentIndicatorWidth: Int
        get() = indicatorWidth

    fun setIndicatorColor(color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    fun setTrackColor(color: Int) {
        trackPaint.color = color
        invalidate()
    }

    /** Moves the bar; progress is clamped to 0..1. */
    fun setProgress(progress: Float) {
        this.progress = if (progress.isNaN()) 0f else progress.coerceIn(0f, 1f)
        invalidate()
    }

    /** Measures and draws again after the sizes have changed. */
    fun refreshIndicator() {
        indicatorRect.set(0f, 0f, indicatorWidth.toFloat(), indicatorHeight.toFloat())
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(indicatorWidth * 2 + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(indicatorHeight + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = indicatorRect.height()
        val radius = height / 2f
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        trackRect.set(left, top, right, top + height)
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)
        val start = left + (right - left - indicatorRect.width()) * progress
        trackRect.set(start, top, start + indicatorRect.width(), top + height)
        canvas.drawRoundRect(trackRect, radius, radius, indicatorPaint)
    }
}
