/*
 * Clips the image's drawing to a rounded-rectangle path rebuilt on each draw, using either one
 * uniform radius or four per-corner radii. It can also fix the height from the width. The two
 * radius forms replace each other: setting cornerRadius clears the per-corner array, and the
 * four-value setter zeroes cornerRadius.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view with rounded corners (cornerRadius, px) and an optional aspect ratio
 * (width / height): when aspectRatio is positive the height follows the measured width.
 */
open class ZRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Corner radius in px; 0 draws square corners. */
    var cornerRadius: Float = 0f
        /**
         * Clearing cornerRadii makes this uniform radius win over an earlier per-corner call.
         */
        @JvmName("setCornerRadiusValue") set(value) {
            field = value
            cornerRadii = null
            invalidate()
        }

    /** width / height; 0 or less leaves the measured size alone. */
    var aspectRatio: Float = 0f
        /**
         * Only a re-measure is requested, since the ratio changes the size rather than the
         * drawing.
         */
        @JvmName("setAspectRatioValue") set(value) {
            field = value
            requestLayout()
        }

    /**
     * Holds eight values, an x and a y radius for each corner. Null means cornerRadius is used
     * instead.
     */
    private var cornerRadii: FloatArray? = null
    /**
     * The path and rect are reused across draws, so onDraw does not allocate them each time.
     */
    private val clipPath = Path()
    private val clipRect = RectF()

    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
    }

    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius.toFloat()
    }

    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
    }

    /** Radii in px per corner, clockwise from top-left. */
    fun setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        cornerRadius = 0f
        // Each radius is repeated for x and y, which gives circular corners.
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, width 300 and ratio 1.5 give height 200; fractions are truncated. A
        // measured width of 0 is left unchanged.
        if (aspectRatio > 0f && measuredWidth > 0) {
            setMeasuredDimension(measuredWidth, (measuredWidth / aspectRatio).toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        val radii = cornerRadii
        // With no radius of either form, the image draws unclipped and the path is not built.
        if (cornerRadius <= 0f && radii == null) {
            super.onDraw(canvas)
            return
        }
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        if (radii != null) {
            clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        // Saving and restoring around the clip keeps it confined to the image's own drawing.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
