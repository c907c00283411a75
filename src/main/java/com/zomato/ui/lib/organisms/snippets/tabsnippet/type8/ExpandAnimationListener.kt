package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * End of a campaign tab's expansion: its collapse animation is started, and waits the campaign's
 * halt duration (its start delay) before narrowing the tab again.
 */
class ExpandAnimationListener(val view: TabSnippetType8View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.collapseAnimator?.start()
    }
}
