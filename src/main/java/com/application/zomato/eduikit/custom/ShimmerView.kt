/*
 * A FrameLayout that paints a rounded radial background behind its children and, while animating,
 * sweeps a horizontal highlight band over them. The animation is a main-thread loop:
 * advanceShimmer moves shimmerOffset by 5% of the width every 16 ms and reposts itself while
 * animating is true, and dispatchDraw shifts the linear gradient by that offset. Attaching to a
 * window starts the loop, and detaching or stopShimmer clears the flag and removes pending
 * callbacks. onSizeChanged creates the gradient and the bounds, and onLayout records the window
 * position that places the radial center.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.EduKitAttrIds
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ShimmerView(
  context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  private val gradientPaint = Paint()
  private val gradientMatrix = Matrix()
  private val radialPaint = Paint().apply {
    isAntiAlias = true
    isDither = true
  }
  /**
   * Delay in milliseconds between shimmer steps.
   */
  private val animationDelay = 16
  private val shimmerStep = 0.05f
  /**
   * The default radius is 16dp, replaced in init by index 0 of EduKitAttrIds.labelAttrIds when
   * that attribute is set.
   */
  private var cornerRadius = ViewUtils2.dpToPxFloat(16f, context)
  private var gradient: LinearGradient? = null
  /**
   * These hide the View width and height inside this class and are updated only in onSizeChanged,
   * so they stay 0 until the first size pass.
   */
  private var width = 0
  private var height = 0

  private var shimmerOffset = 0f
  private val bounds = RectF()
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Filled by getLocationInWindow in onLayout; dispatchDraw subtracts it to express screen-based
   * points in this view's coordinates.
   */
  private val location = IntArray(2)
  private var animating = false
  private val highlightColor: Int =
    ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SELECTION)

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * With a width of 400 the step is 20 px, and the offset climbs from 0 past 800 to 820, then
   * jumps to -400, so each cycle runs from -width to just over 2*width.
   */
  private fun advanceShimmer() {
    if (animating) {
      shimmerOffset += width * shimmerStep
      if (shimmerOffset > 2f * width) {
        shimmerOffset = -width.toFloat()
      }
      invalidate()
      // A new function reference is created on every post, so cancelling relies on
      // removeCallbacksAndMessages(null) rather than on matching this reference.
      handler.postDelayed(::advanceShimmer, animationDelay.toLong())
    }
  }

  override fun dispatchDraw(canvas: Canvas) {

    // The radial center sits at the screen's horizontal middle and at the window's top edge,
    // shifted into local coordinates.
    val centerX: Float = ViewUtils2.getAppScreenWidth() / 2f - location[0]
    val centerY = -location[1].toFloat()

    var shader =
      RadialGradient(
        centerX,
        centerY,
        2000f,
        intArrayOf(
          ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY),
          ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_SECONDARY)
        ), null, Shader.TileMode.CLAMP
      )
    radialPaint.shader = shader
    canvas.drawRoundRect(
      0f,
      0f,
      width.toFloat(),
      height.toFloat(),
      cornerRadius,
      cornerRadius,
      radialPaint
    )

    if (animating) {
      // With a width of 400 and an offset of 100, the gradient spans x = -300..100, so the band's
      // bright center falls at x = -100.
      gradientMatrix.setTranslate(shimmerOffset - width, 0f)
      gradient?.setLocalMatrix(gradientMatrix)
      // The band is drawn after the children, inside an offscreen layer, so it lies over them
      // within the same rounded bounds as the background.
      canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
      super.dispatchDraw(canvas)
      canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, gradientPaint)
      canvas.restore()
    } else {
      super.dispatchDraw(canvas)
    }
  }

  /** Callers' own once-only flag: they set it before start() so a repeated load does not restart. */
  var isStarted = false

  /** Starts the sweep; the guard stops a second posting loop when already animating. */
  fun start() {
    if (animating.not()) {
      animating = true
      advanceShimmer()
    }
  }

  /** Stops the sweep; the background and children stay drawn. */
  fun stopShimmer() {
    animating = false
    handler.removeCallbacksAndMessages(null)
    invalidate()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    start()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animating = false
    handler.removeCallbacksAndMessages(null)
  }


  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    this.getLocationInWindow(location)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    width = w
    height = h

    // DEFAULT_VALUE is the transparent color int, so the band fades from transparent at both ends
    // to highlightColor at its midpoint.
    val gradientColors = intArrayOf(DEFAULT_VALUE, highlightColor, DEFAULT_VALUE)
    gradient = LinearGradient(
      0f, 0f, w.toFloat(), 0f,
      gradientColors,
      floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
    )
    gradientPaint.shader = gradient
    // The RectF indexed set operator assigns left, top, right and bottom as 0, 0, w and h.
    bounds[0f, 0f, w.toFloat()] = h.toFloat()
  }

  init {
    // Only index 0 of the array is read.
    val typedArray = context.theme.obtainStyledAttributes(
      attrs, EduKitAttrIds.labelAttrIds, 0, 0
    )
    try {
      cornerRadius = typedArray.getDimension(
        0,
        cornerRadius
      )
    } finally {
      typedArray.recycle()
    }

    gradientPaint.isAntiAlias = true
    // Clears any background so only the rounded rect from dispatchDraw is painted behind the
    // children.
    background = null
  }
}
