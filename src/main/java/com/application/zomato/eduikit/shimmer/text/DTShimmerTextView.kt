package com.application.zomato.eduikit.shimmer.text

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A text view whose text is swept once by a light band each time [updateShimmer] runs, as when a
 * flipper brings it into view.
 */
class DTShimmerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZTextView(context, attrs, defStyle) {

    private val shaderMatrix = Matrix()
    private var animator: ValueAnimator? = null

    /** Binds the text (hidden when empty) and plays the sweep. */
    fun setDTShimmerTextData(data: ZTextData?) {
        AtomicViewBinder.bindTextView(this, data, View.GONE, null)
        updateShimmer()
    }

    /** Restarts the sweep from the start of the text; the text is left plain when it ends. */
    fun updateShimmer() {
        animator?.cancel()
        val base = currentTextColor
        val band = Color.argb(Color.alpha(base), 255, 255, 255)
        val shader = LinearGradient(0f, 0f, 200f, 0f, intArrayOf(base, band, base), null, Shader.TileMode.CLAMP)
        paint.shader = shader
        animator = ValueAnimator.ofFloat(-200f, width.toFloat().coerceAtLeast(200f)).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                shaderMatrix.setTranslate(it.animatedValue as Float, 0f)
                shader.setLocalMatrix(shaderMatrix)
                invalidate()
            }
            doOnEnd { paint.shader = null; invalidate() }
            start()
        }
    }

    private inline fun ValueAnimator.doOnEnd(crossinline action: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = action()
        })
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        paint.shader = null
        super.onDetachedFromWindow()
    }
}
