package androidx.camera.core.impl

import android.graphics.Paint
import android.graphics.Rect
import android.view.View

/** Helpers of the app that R8 merged into this package. */
object ViewTextHelpers {
    /** The dimension [dimenRes] of [view]'s context, in whole pixels; [message] names the context read. */
    @JvmStatic
    fun dimensionPixelOffset(view: View, dimenRes: Int, message: String): Int {
        val context = requireNotNull(view.context) { message }
        return context.resources.getDimensionPixelOffset(dimenRes)
    }

    /** Measures [text] from [start] to [end] into [bounds], and returns a fresh rect for the next measure. */
    @JvmStatic
    fun measureTextBounds(paint: Paint, text: String, start: Int, end: Int, bounds: Rect): Rect {
        paint.getTextBounds(text, start, end, bounds)
        return Rect()
    }

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun concat(prefix: String?, value: String?): String = StringBuilder().append(prefix).append(value).toString()
}
