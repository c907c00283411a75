package com.zomato.ui.lib.snippets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot

/**
 * Covers the screen with a circle that grows from [animationPosition] (x, y in px; the view's
 * centre when null) until it fills the view, as the new theme is revealed.
 */
class ThemeRevealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var animationPosition: Pair<Int, Int>? = null

    /** Colour of the growing circle. */
    var revealColor: Int = Color.WHITE
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = revealColor }
    private var radius = 0f

    /** Grows the circle from zero to the farthest corner over [durationMs]; [listener] hears the animation's end. */
    fun reveal(durationMs: Long = 600L, listener: Animator.AnimatorListener? = null) {
        val (cx, cy) = center()
        val maxRadius = maxOf(
            hypot(cx, cy), hypot(width - cx, cy), hypot(cx, height - cy), hypot(width - cx, height - cy)
        )
        ValueAnimator.ofFloat(0f, maxRadius).apply {
            duration = durationMs
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
            listener?.let { addListener(it) }
        }.start()
    }

    private fun center(): Pair<Float, Float> =
        animationPosition?.let { it.first.toFloat() to it.second.toFloat() } ?: (width / 2f to height / 2f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius <= 0f) return
        val (cx, cy) = center()
        canvas.drawCircle(cx, cy, radius, paint)
    }
}
