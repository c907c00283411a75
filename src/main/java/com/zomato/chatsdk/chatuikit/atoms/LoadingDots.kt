/*
 * Draws a row of small grey dots separated by fixed gaps and animates each dot's horizontal
 * translation over a repeating 900 ms cycle. initialize fixes the timing and sizes, precomputes
 * per-dot phase boundaries and builds the child views, and startAnimation then creates a single
 * ValueAnimator. Both builder methods and startAnimation return early once the animator exists, so
 * positions and views stay fixed from then on. Attach, detach and visibility changes start or end
 * that shared animator, and it runs only while the view is attached and visible.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

class LoadingDots : LinearLayout {
    private var animator: ValueAnimator? = null
    private var attached = false

    var dotCount = 0
    private var dotSize = 0
    private var cycleDuration = 0
    var startOffset = 0
    private var travelDistance = 0
    var extraHeight = 0

    var halfGap = 0
    var startXs: IntArray? = null
    var midXs: IntArray? = null
    var endXs: IntArray? = null

    var dots: ArrayList<View>? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initialize()
    }

    /**
     * With the defaults of 900, 20, 400 and three dots, totalGap is 480, starts are 240 apart and
     * halfGap is 200. That gives startXs 20, 260, 500, midXs 220, 460, 700 and endXs 420, 660,
     * 900, so the last dot ends exactly at the cycle length.
     */
    private fun computeDotPositions() {
        if (animator != null) return

        val totalGap = cycleDuration - startOffset - travelDistance
        // The formula needs at least two dots, since it divides by dotCount - 1.
        val gapBetweenStarts = totalGap / (dotCount - 1)
        halfGap = travelDistance / 2

        startXs = IntArray(dotCount)
        midXs = IntArray(dotCount)
        endXs = IntArray(dotCount)

        for (index in 0 until dotCount) {
            val start = startOffset + index * gapBetweenStarts
            startXs?.set(index, start)
            midXs?.set(index, start + halfGap)
            endXs?.set(index, start + travelDistance)
        }
    }

    private fun startAnimation() {
        if (animator != null) return

        computeDotPositions()
        addDots(context)

        animator =
            ValueAnimator.ofInt(0, cycleDuration).apply {
                addUpdateListener(
                    fun(animation: ValueAnimator) {
                        // Each phase is chosen by elapsed play time in milliseconds, and the
                        // result is used directly as translationX in pixels.
                        val elapsedTime = animation.currentPlayTime

                        dots?.forEachIndexed { index, dot ->
                            val x =
                                when {
                                    elapsedTime < startXs?.get(index) ?: 0 -> {
                                        (startXs?.get(index)
                                            ?.toFloat() ?: 0f) - initialOffset
                                    }

                                    // Tracing dot 0: before 20 it sits at 20. At 20 this branch
                                    // gives 20 + 400 = 420, and by 220 it has moved back to 220.
                                    elapsedTime < midXs?.get(index) ?: 0 -> {
                                        elapsedTime.toFloat() - initialOffset + (
                                            travelDistance -
                                                (elapsedTime - (startXs?.get(index) ?: 0)) * 2
                                            )
                                    }

                                    // From the mid point to the end, the offset equals the elapsed
                                    // time. Dot 0 goes from 220 to 420 and then holds at 420 until
                                    // the cycle repeats.
                                    elapsedTime < endXs?.get(index) ?: 0 -> {
                                        elapsedTime.toFloat() - initialOffset
                                    }

                                    else -> {
                                        (endXs?.get(index)
                                            ?.toFloat() ?: 0f) - initialOffset
                                    }
                                }
                            dot.translationX = x
                        }
                    },
                )

                duration = cycleDuration.toLong()
                repeatCount = ValueAnimator.INFINITE
            }
    }

    private fun initialize() {
        dotCount = 3
        dotSize = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        cycleDuration = 900
        startOffset = 20
        travelDistance = 400
        extraHeight = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        computeDotPositions()
        addDots(context)
    }

    private fun addDots(context: Context) {
        if (animator != null) return

        removeAllViews()
        // Holds only the dot views, not the gap views, so indices line up with the precomputed
        // position arrays.
        dots = ArrayList(dotCount)

        val dotLayoutParams =
            LayoutParams(
                dotSize,
                dotSize,
            )
        val gapLayoutParams =
            LayoutParams(
                resources.getDimensionPixelSize(
                    R.dimen.size_2,
                ),
                dotSize,
            )

        for (index in 0 until dotCount) {
            // Add Dot
            val dot = ImageView(context)
            dot.setImageResource(R.drawable.dots)
            (dot.drawable as? GradientDrawable)?.setColor(
                ThemeUtils.getThemeColor(context, R.color.sushi_grey_600),
            )
            addView(dot, dotLayoutParams)
            dots?.add(dot)

            // Add Gap
            if (index < dotCount - 1) {
                addView(
                    View(context),
                    gapLayoutParams,
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        startAnimation()
        // Calling startAnimation here has no effect if the animator already exists. The animator
        // starts only when the view is also visible.
        if (visibility == VISIBLE) {
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        // end() rather than cancel() jumps the animation to its final value before stopping.
        animator?.end()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Adds extraHeight, the micro spacing, on top of the height the children need.
        setMeasuredDimension(measuredWidth, measuredHeight + extraHeight)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            VISIBLE -> {
                startAnimation()
                // Starting is skipped while detached, so a view made visible before attachment
                // waits for onAttachedToWindow to start the animator.
                if (attached && !(animator?.isRunning == true)) {
                    animator?.start()
                }
            }
            INVISIBLE, GONE -> animator?.end()
        }
    }

    companion object {
        const val initialOffset = 0
    }
}
