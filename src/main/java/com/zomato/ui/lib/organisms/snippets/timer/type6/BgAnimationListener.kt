package com.zomato.ui.lib.organisms.snippets.timer.type6

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * End of the background animation that plays when the timer runs out: the snippet shows its
 * static content and the interaction is told the timer is complete, with the timer's end action.
 */
class BgAnimationListener(val snippet: TimerSnippetType6) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        snippet.showStaticContent()
        snippet.interaction?.onType6TimerComplete(snippet.data?.timerData?.timerEndState?.timerEndAction)
    }
}
