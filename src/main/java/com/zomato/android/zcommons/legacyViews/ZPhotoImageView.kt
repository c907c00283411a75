package com.zomato.android.zcommons.legacyViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Photo view that fits its image and can be pinched to zoom (1x to 4x) and dragged while zoomed.
 * It scrolls horizontally only while a zoomed image still has room that way, so a pager around it
 * takes over at the image's edges.
 */
open class ZPhotoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The zoom on top of the fitted image; 1 is unzoomed. */
    var currentZoom: Float = 1f
        private set

    private val imageMatrixValues = Matrix()
    private val panX get() = offset[0]
    private val offset = floatArrayOf(0f, 0f)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val zoom = (currentZoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            val factor = zoom / currentZoom
            // The point under the fingers stays in place while zooming.
            offset[0] = (offset[0] - (detector.focusX - width / 2f)) * factor + (detector.focusX - width / 2f)
            offset[1] = (offset[1] - (detector.focusY - height / 2f)) * factor + (detector.focusY - height / 2f)
            currentZoom = zoom
            applyMatrix()
            return true
        }
    })

    private val dragDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentZoom <= MIN_ZOOM) return false
            offset[0] -= distanceX
            offset[1] -= distanceY
            applyMatrix()
            return true
        }
    })

    // False while the superclass constructor runs, which may already set an image from the XML.
    private var ready = false

    init {
        scaleType = ScaleType.MATRIX
        ready = true
    }

    /** Sets the zoom around the view's centre; 1 shows the whole image again. */
    fun setZoom(zoom: Float) {
        val clamped = zoom.coerceIn(MIN_ZOOM, MAX_ZOOM)
        offset[0] *= clamped / currentZoom
        offset[1] *= clamped / currentZoom
        currentZoom = clamped
        if (clamped == MIN_ZOOM) {
            offset[0] = 0f
            offset[1] = 0f
        }
        applyMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!ready) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        dragDetector.onTouchEvent(event)
        return true
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        if (currentZoom <= MIN_ZOOM) return false
        val overflow = (scaledImageWidth() - width).coerceAtLeast(0f) / 2f
        // A positive direction asks whether the content can move on to its right edge.
        return if (direction > 0) panX > -overflow + EDGE_SLOP else panX < overflow - EDGE_SLOP
    }

    private fun fitScale(): Float {
        val d = drawable ?: return 1f
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0 || height == 0) return 1f
        return minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
    }

    private fun scaledImageWidth(): Float = (drawable?.intrinsicWidth ?: 0) * fitScale() * currentZoom

    private fun scaledImageHeight(): Float = (drawable?.intrinsicHeight ?: 0) * fitScale() * currentZoom

    private fun applyMatrix() {
        if (!ready) return
        val d = drawable ?: return
        if (width == 0 || height == 0) return
        // The image may not be dragged further than its zoomed edges allow.
        val overflowX = (scaledImageWidth() - width).coerceAtLeast(0f) / 2f
        val overflowY = (scaledImageHeight() - height).coerceAtLeast(0f) / 2f
        offset[0] = offset[0].coerceIn(-overflowX, overflowX)
        offset[1] = offset[1].coerceIn(-overflowY, overflowY)
        val scale = fitScale() * currentZoom
        imageMatrixValues.reset()
        imageMatrixValues.postScale(scale, scale)
        val bounds = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        imageMatrixValues.mapRect(bounds)
        imageMatrixValues.postTranslate(
            (width - bounds.width()) / 2f + offset[0],
            (height - bounds.height()) / 2f + offset[1],
        )
        imageMatrix = imageMatrixValues
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
        const val EDGE_SLOP = 1f
    }
}
