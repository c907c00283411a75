package com.zomato.android.zmediakit.utils

import android.content.Context
import android.widget.Toast

/** Short toasts of the media kit's screens. */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
