/*
 * Turns an animator's absolute value into relative horizontal scrolls: each update scrolls the
 * view's list by the change since the value saved in lastOffset, then saves the new value.
 */
package com.application.zomato.eduikit.base.staggered

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class ScrollSyncListener(
    val lastOffset: Ref.IntRef,
    val staggeredView: DTHorizontalStaggeredView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val currentOffset = animator.animatedValue as Int
        val diff = currentOffset - lastOffset.element
        staggeredView.recyclerView?.scrollBy(diff, 0)
        lastOffset.element = currentOffset
    }
}
