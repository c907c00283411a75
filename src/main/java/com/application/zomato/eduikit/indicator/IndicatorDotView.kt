/*
 * Pill-shaped page dot that draws a rounded rectangle filling its bounds with its paint.
 * setDotSelected animates the width over 200 ms toward baseSize, or baseSize times scaleFactor
 * when selected. DotAnimationUpdateListener updates the width and paint color on every frame, so a
 * selected dot ends wide in baseColor and an unselected one ends narrow in tintColor.
 */
package com.application.zomato.eduikit.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.ColorAlphaUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.math.min
import ticketnew.android.ui.R

class IndicatorDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val baseSize: Int =  AtomicContextHolder.getDimenOffset(R.dimen.size_6)
) : View(context, attrs, defStyleAttr) {

    /**
     * The listener divides by baseSize times (scaleFactor - 1), so this value must stay above 1.
     */
    val scaleFactor = 3

    @JvmField
    var selected = false

    val baseColor = AtomicContextHolder.getColor(R.color.sushi_grey_050)
    val tintColor = ColorAlphaUtils.withAlpha(AtomicContextHolder.getColor(R.color.sushi_grey_050), 0.32f)

    val paint: Paint = Paint().apply {
        color = tintColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the shorter side gives fully round ends. For example, an 18x6 dot gets radius 3.
        val radius = (min(width, height) / 2).toFloat()
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
    }

    fun setDotSelected(selected: Boolean) {
        this.selected = selected
        invalidate()

        val newSize = if (this.selected) {
            (baseSize * scaleFactor)
        } else {
            baseSize
        }

        // The animation starts from the current width, so a dot that has not been laid out yet
        // (width 0) grows from 0 to the target.
        val anim = ValueAnimator.ofInt(width, newSize)
        anim.addUpdateListener(DotAnimationUpdateListener(this))
        anim.duration = 200
        anim.start()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
