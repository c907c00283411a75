/*
 * Chains the swipe-up hint animation. Each time the pager animator from
 * EdStoriesFragment.animatePager ends, this listener either starts the next round in the opposite
 * direction or, if a page change has happened, hides the hint and moves the pager back.
 */
package com.jalmevel.dining.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class PanelAnimatorListener(
    private val fragment: EdStoriesFragment,
    private val pager: ViewPager2,
    private val frameLayout: LinearLayout,
    private val duration: Long,
    private val remainingCount: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Read when the animation ends, so a page change during a round, which cancels and
        // therefore ends the animator, is seen here.
        if (!fragment.hasPageChanged) {
            // Flips each round: from false, the next round goes back to 0 with the hint moving
            // from -100 to 200; from true, it goes to -300 with the hint moving from 200 to -100.
            if (!fragment.isExpanded) {
                fragment.isExpanded = true
                // remainingCount - 1 reaches 0 after the last round, where animatePager returns
                // and the pager stays where that round left it.
                fragment.animatePager(
                    pager = pager,
                    frameLayout = frameLayout,
                    duration = duration,
                    toValue = 0f,
                    remainingCount = remainingCount - 1,
                    layoutTarget = -100f
                )
            } else {
                fragment.isExpanded = false
                fragment.animatePager(
                    pager = pager,
                    frameLayout = frameLayout,
                    duration = duration,
                    toValue = -300f,
                    remainingCount = remainingCount - 1,
                    layoutTarget = 200f
                )
            }
        } else {
            // Page changed: hide the swipe-up hint and move the pager back
            fragment.binding.bottomSwipeUpLayout.visibility = View.GONE
            // Stored in the fragment so a later cancel reaches it; it has no listener, so no
            // further round follows.
            fragment.pagerAnimator = ObjectAnimator.ofFloat(pager, "translationY", 0f).apply {
                interpolator = LinearInterpolator()
                this.duration = 300
                start()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
