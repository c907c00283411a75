package com.zomato.android.zcommons.rangebar

import android.content.res.Resources
import android.util.TypedValue

/**
 * Unit helpers of the range bar package.
 */
object RangeBarUtils {

    /**
     * Converts dp to px with the device density (the range bar's paints take px floats).
     */
    @JvmStatic
    fun dpToPx(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
}
