package com.google.firebase

import android.graphics.Paint
import android.graphics.Typeface
import com.zomato.commons.helpers.ResourceUtils

/** The app's text paint setup, which R8 moved into this package. */
object g_2 {
    /**
     * Gives [paint] the text size [textSizeRes], [typeface] and [style] for measuring [text], and
     * returns the length of [text].
     */
    @JvmStatic
    fun a(textSizeRes: Int, paint: Paint, typeface: Typeface?, style: Paint.Style, text: String): Int {
        paint.textSize = ResourceUtils.getDimension(textSizeRes)
        paint.typeface = typeface
        paint.style = style
        return text.length
    }
}
