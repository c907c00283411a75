package com.zomato.android.zcommons.anim

import android.view.View

/** Ends the first view's fade: once it has faded out for the second view, it is hidden. */
class ViewEndAction(private val view: View, private val showSecondView: Boolean) : Runnable {
    override fun run() {
        if (showSecondView) view.visibility = View.GONE
    }
}
