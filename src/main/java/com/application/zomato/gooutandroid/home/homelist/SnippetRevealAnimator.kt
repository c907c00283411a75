package com.application.zomato.gooutandroid.home.homelist

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.application.zomato.eduikit.base.MediaListener

/**
 * Hides the header snippet while its media plays and fades it back in once the media ends. The
 * running fade is kept on the fragment, which cancels it when the header media is cleared.
 */
class SnippetRevealAnimator(
    private val snippet: View,
    private val fragment: HomeListFragment
) : MediaListener {

    override fun onMediaStarted() {
        fragment.animatorSet?.cancel()
        snippet.alpha = 0f
    }

    override fun onMediaEnded() {
        fragment.animatorSet?.cancel()
        val reveal = AnimatorSet()
        reveal.play(ObjectAnimator.ofFloat(snippet, View.ALPHA, snippet.alpha, 1f))
        reveal.duration = 300L
        fragment.animatorSet = reveal
        reveal.start()
    }
}
