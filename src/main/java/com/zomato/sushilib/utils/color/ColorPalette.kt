package com.zomato.sushilib.utils.color

import android.content.Context
import androidx.annotation.ColorRes

/** A palette entry named by [type] and [tint]; [resolveColor] gives its colour resource id (0 if unknown). */
class ColorPalette(private val context: Context?) {
    var type: String = "grey"
    var tint: Int = 500

    @ColorRes
    fun resolveColor(): Int = ColorResolver(context).also {
        it.colorName = type
        it.tint = tint
    }.resolveColorRes()
}
