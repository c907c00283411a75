package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.ValueAnimator
import android.view.View

/** Gives [view] the height (px) an int animator is at, so the view grows or shrinks with it. */
class HeightUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as? Int ?: return
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
