package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends the title shimmer of a plan widget: hides the shimmer view and drops the animator. */
class HorizontalButtonListener(private val holder: PlanWidgetSnippetViewHolder) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        holder.shimmerView?.visibility = View.GONE
        holder.shimmerView?.translationX = 0f
        holder.shimmerAnimator = null
    }
}
