package com.zomato.performance.utils

import java.util.Locale

object PerformanceUtils {
    /** A ratio as text with two decimals, e.g. 0.75 as "0.75". */
    fun formatRatio(ratio: Double): String = String.format(Locale.US, "%.2f", ratio)
}
