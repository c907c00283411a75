/*
 * On each animation frame, sets a SingleSnippetLayout's height to the animated value, then passes
 * that height and target to TranslationYSetter for its current view.
 */
package com.application.zomato.eduikit.utils

import android.animation.ValueAnimator
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.zomato.ui.lib.utils.ViewUtils2

class SnippetHeightUpdateListener ( val snippetLayout : SingleSnippetLayout,
val target : Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as? Int
        // Non-Int values fall back to height 0.
        val height = animatedValue ?: 0
        ViewUtils2.setViewHeight(snippetLayout,height)
        TranslationYSetter(height, target).invoke(snippetLayout.currentView)
    }
}
