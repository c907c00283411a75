package com.zomato.sushilib.utils.color

import android.content.Context
import androidx.annotation.ColorInt

/** Builder-style form of [SushiColorBuilder]: setType / setTint, then build() the colour value. */
class ColorBuilder(private val context: Context?) {
    private var type: String = "grey"
    private var tint: Int = 500

    fun setType(type: String): ColorBuilder = apply { this.type = type }

    fun setTint(tint: Int): ColorBuilder = apply { this.tint = tint }

    @ColorInt
    fun build(): Int = SushiColorBuilder(context).also {
        it.color = type
        it.tint = tint
    }.build()
}
