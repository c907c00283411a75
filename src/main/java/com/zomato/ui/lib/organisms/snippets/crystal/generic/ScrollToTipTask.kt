package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.view.View

import kotlin.jvm.internal.Ref

/** Schedules a scroll to the referenced pill after a short delay, replacing any pending one. */
class ScrollToTipTask(
    private val selectedViewRef: Ref.ObjectRef<View?>,
    private val optionView: CartRiderTipOptionView
) : () -> Unit {
    override fun invoke() {
        // A null reference means nothing was selected, so no scroll is scheduled.
        selectedViewRef.element?.let { view ->
            val selectedPillLeft = view.x.toInt()
            val selectedPillWidth = view.measuredWidth
            
            // Only the newest scroll request survives a burst of calls.
            optionView.scrollHandler.removeCallbacksAndMessages(null)
            optionView.scrollHandler.postDelayed(
                ScrollToPillRunnable(optionView, selectedPillLeft, selectedPillWidth), 
                100L
            )
        }
    }
}
