package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.ValueAnimator

/** Narrows the campaign tab while its collapse animation runs: the animated value is the tab's width. */
class CollapseAnimationUpdater(val view: TabSnippetType8View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedWidth = animation.animatedValue as Float
        view.layoutParams = view.layoutParams.apply {
            width = animatedWidth.toInt()
        }
    }
}
