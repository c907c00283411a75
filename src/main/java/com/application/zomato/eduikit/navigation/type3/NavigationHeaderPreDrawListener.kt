package com.application.zomato.eduikit.navigation.type3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Slides the bottom container down from above its measured height, fading in it and the triangle;
 * it runs once per registration.
 */
class NavigationHeaderPreDrawListener(val header: NavigationHeaderSnippetView) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val container = header.binding.container
        // Removed first so later frames do not restart the animation.
        container.viewTreeObserver.removeOnPreDrawListener(this@NavigationHeaderPreDrawListener) // Remove listener after measurement

        // Height is read in pre-draw because layout has measured it by then even while the view is
        // INVISIBLE; e.g. 120px gives a start of translationY -120.
        val height = container.height.toFloat() // Get the height of the hidden view
        container.translationY = -height // Off-screen start position
        container.alpha = 0f // Fully transparent start
        header.binding.triangleViewBelow.alpha = 0f

        // Make the view visible (even though it's off-screen)
        container.visibility = View.VISIBLE
        header.binding.triangleViewBelow.visibility = View.VISIBLE

        // Create ObjectAnimator for slide-in movement
        val slideIn: ObjectAnimator = ObjectAnimator.ofFloat(container, "translationY", -height, 0f).apply {
            setDuration(600)
            interpolator = AccelerateDecelerateInterpolator()
        }

        val fadeIn: ObjectAnimator = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f).apply {
            setDuration(600)
        }

        // Triangle fades over 800ms against 600ms for the container, so it finishes 200ms later.
        val fadeInDivider: ObjectAnimator = ObjectAnimator.ofFloat(header.binding.triangleViewBelow, "alpha", 0f, 1f).apply {
            setDuration(800)
        }

        // Play all animations together
        AnimatorSet().apply {
            playTogether(slideIn, fadeIn, fadeInDivider)
            start()
        }

        return true // Proceed with the current drawing pass
    }

}
