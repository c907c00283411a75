package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Listener of the snackbar's whole expand-then-collapse sequence. The entrance ends by binding the
 * expanded state; once the exit has run too, the snackbar is bound again with its own data so the
 * collapsed content and background stand.
 */
class SnackbarAnimationListener(val snippet: SnackbarSnippetType3) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val data = snippet.currentData ?: return
        snippet.bindData(data, data)
    }
}
