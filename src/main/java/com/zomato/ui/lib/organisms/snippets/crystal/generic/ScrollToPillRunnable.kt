package com.zomato.ui.lib.organisms.snippets.crystal.generic

/** Scrolls the tip options so the pill at [pillLeft] (px, [pillWidth] wide) sits in the middle. */
class ScrollToPillRunnable(
    private val optionView: CartRiderTipOptionView,
    private val pillLeft: Int,
    private val pillWidth: Int,
) : Runnable {
    override fun run() {
        optionView.smoothScrollTo(pillLeft + pillWidth / 2 - optionView.width / 2, 0)
    }
}
