package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import kotlin.jvm.internal.Ref

/**
 * Scrolls the snippet's scroll view so that the given position ends up centred between the paddings.
 */
class ScrollToCenterRunnable(
    private val gameSnippetView: GameSnippetView,
    private val sv: Ref.ObjectRef<*>,
    private val scrollAdd: Int
) : Runnable {

    override fun run() {
        val scrollView = gameSnippetView.scrollView
        if (scrollView != null) {
            val startPadding = gameSnippetView.startPadding ?: 0
            // The element is read as any Number and truncated to Int, so a non-numeric element
            // throws ClassCastException.
            val intValue = (sv.element as Number).toInt()
            val i = gameSnippetView.endPadding ?: 0
            // Target x is the midpoint of (position plus start padding) and end padding, then
            // offset by scrollAdd; e.g. position 300, paddings 20 and 40, scrollAdd 10 gives
            // (40+320)/2+10 = 190.
            scrollView.smoothScrollTo(((i + (intValue + startPadding)) / 2) + scrollAdd, 0)
        }
    }
}
