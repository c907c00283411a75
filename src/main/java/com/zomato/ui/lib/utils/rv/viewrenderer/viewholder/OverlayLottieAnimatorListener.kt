package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * The list of a type 5 background stays hidden while the background animation plays and fades
 * in once the animation ends.
 */
class OverlayLottieAnimatorListener(private val holder: HorizontalOverlayViewHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.recyclerView.animate().alpha(1f).start()
    }
}
