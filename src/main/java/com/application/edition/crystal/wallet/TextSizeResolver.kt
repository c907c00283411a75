package com.application.edition.crystal.wallet

import android.content.res.Resources
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Text size of a server font in pixels. The first argument is the text style holder the callers
 * pass along; the size depends on the font alone (its size step, "500" when missing).
 */
object TextSizeResolver {
    @JvmStatic
    fun getTextSize(holder: Any?, font: TextSizeData?, resources: Resources): Float =
        resources.getDimension(ZTextView.getTextSizeRes(ViewUtils2.getTextViewType(font)))
}
