package com.zomato.ui.atomiclib.utils

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

/**
 * The app's fonts by role, loaded once from res/font.
 */
object FontWrapper {

    enum class Fonts(val fontRes: Int) {
        Regular(R.font.okra_regular),
        Medium(R.font.okra_medium),
        SemiBold(R.font.okra_semibold),
        Bold(R.font.okra_bold),
        ExtraBold(R.font.vietnam_extrabold),
        IconFont(R.font.wasabicons),
        WasabiIcon(R.font.wasabicons),
    }

    private val cache = HashMap<Fonts, Typeface?>()

    /** The typeface of font, or the system default when it cannot be loaded. */
    @JvmStatic
    fun getTypeface(font: Fonts): Typeface =
        cache.getOrPut(font) {
            runCatching { ResourcesCompat.getFont(AtomicContextHolder.getContext(), font.fontRes) }.getOrNull()
        } ?: Typeface.DEFAULT
}
