package payments.zomato.paymentkit.ui.utils

import android.graphics.Color

/**
 * Colour helpers for the SDK's views.
 */
object ColorUtils {

    /** The colour a "#RRGGBB" or "#AARRGGBB" string names; 0 when it is missing or not a colour. */
    @JvmStatic
    fun parseColor(color: String?): Int {
        if (color.isNullOrBlank()) return 0
        return try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            0
        }
    }
}
