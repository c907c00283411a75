package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.view.View

/** Hides the soft keyboard, over the commons keyboard helper. */
class KeyboardUtil {
    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            activity ?: return
            com.zomato.commons.helpers.KeyboardHelper.hideKeyboard(activity)
        }

        @JvmStatic
        fun hideKeyboard(context: Context, view: View) =
            com.zomato.commons.helpers.KeyboardHelper.hideSoftInput(view, context)
    }

    /** The same hiding, under the holder name some screens call. */
    object KeyboardHelper {
        @JvmStatic
        fun hide(activity: Activity?) = hideKeyboard(activity)
    }
}
