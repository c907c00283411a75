package com.zomato.sushilib.utils.color

import android.content.Context
import androidx.annotation.ColorInt

/** Builds a palette colour value from a colour name and tint, e.g. "red" + 500. */
class SushiColorBuilder(private val context: Context?) {
    var color: String = "grey"
    var tint: Int = 500

    @ColorInt
    fun build(): Int = ColorResolver(context).also {
        it.colorName = color
        it.tint = tint
    }.resolve()
}
