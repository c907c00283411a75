package com.quavaren.snippetregistrykt.protos

import android.view.View
import androidx.annotation.DimenRes

/**
 * Reads a dimension resource of a view's context in pixels, rounded to a whole size.
 */
object ViewDimensions {
    @JvmStatic
    fun getDimensionPixelSize(view: View, @DimenRes res: Int): Int =
        view.context.resources.getDimensionPixelSize(res)
}
