/*
 * Dims whatever is behind a Window by the given amount and, from API level S onward, also blurs
 * it, with runCatching swallowing any failure.
 */
package com.application.zomato.eduikit.utils

import android.os.Build
import android.view.Window
import android.view.WindowManager

fun Window.applyDimBlur(dimAmount: Float) {
    runCatching {
        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val safeAttributes = this.attributes
        safeAttributes.dimAmount = dimAmount
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            setBackgroundBlurRadius(30)
            attributes?.blurBehindRadius = 30
        }
        // Setting attributes again makes the window apply the new dimAmount.
        this.attributes = safeAttributes
    }
}
