package android.support.v4.media

import com.zomato.ui.atomiclib.utils.dpToPx

/** Helpers of the app that R8 merged into this package. */
object a_2 {
    /** [dp] in whole pixels. */
    @JvmStatic
    fun c(dp: Number): Int = dpToPx(dp)

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun d(value: Int, prefix: String): String = prefix + value
}
