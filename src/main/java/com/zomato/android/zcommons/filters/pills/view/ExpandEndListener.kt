package com.zomato.android.zcommons.filters.pills.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.android.zcommons.filters.data.FilterObject

/**
 * Ends a pill's click animation: the pill takes clicks again, and the click that started the
 * animation reaches the listener, as a click on a pill that does not animate does at once. A
 * cancelled animation (the view was detached) only restores the clicks.
 */
class ExpandEndListener(
    val view: AnimatingPillView,
    val item: FilterObject.FilterItem,
) : AnimatorListenerAdapter() {

    private var isCancelled = false

    override fun onAnimationCancel(animation: Animator) {
        isCancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        view.pillButton?.isClickable = true
        view.pillButtonContainer?.isClickable = true
        if (!isCancelled) view.listener?.onSuggestedPillClicked(item)
    }
}
