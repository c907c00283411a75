package com.zomato.android.zcommons.anim

import android.view.View

/**
 * Ends the second view's fade: once it has faded out it is hidden; either way the caller's end
 * action then runs.
 */
class AlphaEndAction(
    private val showSecondView: Boolean,
    private val onEnd: () -> Unit,
    private val view: View
) : Runnable {
    override fun run() {
        if (!showSecondView) view.visibility = View.GONE
        onEnd()
    }
}
