/*
 * Sets the search container's width from each animated Int and fades the submit button out, the
 * reverse of the fade in mode 0.
 */
package com.application.zomato.eduikit.navigation.type4

import android.animation.ValueAnimator

class SearchExpandAnimatorUpdateListener (val navigationView: NavigationHeaderSnippetType4View):
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        navigationView.apply {
            val lp = binding.container.layoutParams
            lp.width = animation.animatedValue as Int
            binding.container.layoutParams = lp
            // At fraction 0.25 the alpha is 0.75, and the button is fully transparent at the end.
            binding.submitButton.alpha = 1f - (animation.animatedFraction)
        }
    }
}
