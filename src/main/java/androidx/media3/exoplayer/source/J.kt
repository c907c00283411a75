package androidx.media3.exoplayer.source

import com.zomato.ui.atomiclib.utils.dpToPx

/** The app's dp-to-pixel conversion, which R8 moved into this package. */
object J {
    @JvmStatic
    fun c(dp: Number): Int = dpToPx(dp)
}
