package com.application.edition.crystal.wallet

import android.content.res.Resources
import com.zomato.ui.atomiclib.atom.ZTextView

/*
 * Text size of a font size code, in pixels, under the names the snippet views call it by. The
 * first argument is the text style holder the callers pass along; the size depends on the code
 * alone.
 */

object TextSizeUtils {
    @JvmStatic
    fun getTextSizePx(holder: Any?, fontSizeCode: Int, resources: Resources): Int =
        ZTextView.getTextSize(fontSizeCode, resources)
}

object FontSizeUtils {
    @JvmStatic
    fun getFontSize(holder: Any?, fontSizeCode: Int, resources: Resources): Int =
        ZTextView.getTextSize(fontSizeCode, resources)
}

object TextStyleDimens {
    @JvmStatic
    fun getTextSize(holder: Any?, fontSizeCode: Int, resources: Resources): Float =
        ZTextView.getTextSize(fontSizeCode, resources).toFloat()
}

fun resolveDimensionPixelOffset(holder: Any?, fontSizeCode: Int, resources: Resources): Int =
    ZTextView.getTextSize(fontSizeCode, resources)

fun ZTextView.Companion.getTextSizePx(fontSizeCode: Int, resources: Resources): Int =
    ZTextView.getTextSize(fontSizeCode, resources)
