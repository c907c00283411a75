package com.zomato.android.zmediakit.utils

import android.content.Context
import android.view.View

/** View helpers of the media kit's player controls and camera pages. */
object ViewUtils2 {

    private const val FADE_DURATION_MS = 200L

    /** Fades [view] in or out to [visibility]; GONE and INVISIBLE are set once the fade ends. */
    @JvmStatic
    fun changeVisibility(view: View, visibility: Int) {
        view.animate().cancel()
        if (visibility == View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
        } else {
            view.animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction {
                view.visibility = visibility
                view.alpha = 1f
            }.start()
        }
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) = ToastUtils.showToast(context, message)
}
