package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8View.Companion.incrementLottiePlayedCount

/** Counts each full play of the tab's campaign Lottie; the count goes to the tab's interaction. */
class LottieAnimatorListener(val view: TabSnippetType8View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.incrementLottiePlayedCount()
    }
}
