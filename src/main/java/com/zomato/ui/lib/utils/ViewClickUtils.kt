package com.zomato.ui.lib.utils

import android.view.View

/** Touch feedback for tapped views. */
object ViewClickUtils {

    /** Briefly shrinks [view] to 95% and back, so a tap is seen. */
    @JvmStatic
    fun applyClickFeedback(view: View?) {
        view ?: return
        view.animate().cancel()
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
    }
}
