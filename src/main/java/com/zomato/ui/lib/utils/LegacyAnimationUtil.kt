package com.zomato.ui.lib.utils

import android.animation.ObjectAnimator
import android.view.View

/** Older view animations kept for the snippets that still use them. */
object LegacyAnimationUtil {

    /** A short horizontal shake that draws attention to [view]; the caller starts it. */
    @JvmStatic
    fun createNudgeAnimator(view: View?): ObjectAnimator {
        val shift = (view?.resources?.displayMetrics?.density ?: 1f) * 6f
        return ObjectAnimator.ofFloat(
            view, View.TRANSLATION_X, 0f, shift, -shift, shift, -shift, shift / 2, -shift / 2, 0f
        ).apply { duration = 400L }
    }
}
