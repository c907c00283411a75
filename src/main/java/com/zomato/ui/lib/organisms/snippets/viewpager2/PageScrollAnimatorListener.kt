/*
 * Binds a ViewPager2 fake drag to an Animator's lifecycle: the drag begins when the animation
 * starts and ends on either cancel or end, and repeats leave it open.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class PageScrollAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

}
