package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import androidx.recyclerview.widget.RecyclerView

/**
 * Added items fade in while sliding up from a quarter of their height below, over animDuration
 * milliseconds; the rest is as in ZBaseItemAnimator.
 */
open class FadeInSlideUpItemAnimator(val animDuration: Long = 300L) : ZBaseItemAnimator() {
    init {
        addDuration = animDuration
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        view.translationY = view.height / 4f
        // The same property animator runs the fade that the base class adds and starts.
        view.animate().translationY(0f)
        super.animateAddImpl(holder)
    }
}
