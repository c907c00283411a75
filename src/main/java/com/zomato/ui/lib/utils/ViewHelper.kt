package com.zomato.ui.lib.utils

import android.view.View

/** Small view helpers. */
object ViewHelper {

    /** Moves [view] vertically by [offset] px from its laid-out position (0 puts it back). */
    @JvmStatic
    fun applyOffset(view: View?, offset: Int) {
        view?.translationY = offset.toFloat()
    }
}
