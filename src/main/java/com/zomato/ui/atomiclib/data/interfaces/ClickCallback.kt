package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/**
 * A tap handler, e.g. the retry button of an empty or error view; view is the tapped view.
 */
fun interface ClickCallback {
    fun onClick(view: View?)
}
