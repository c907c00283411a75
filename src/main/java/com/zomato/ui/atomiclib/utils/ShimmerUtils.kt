package com.zomato.ui.atomiclib.utils

/** Shimmer settings of the kit. */
object ShimmerUtils {

    /**
     * The fixed default shimmer colours suit the light theme only; in the dark theme views take
     * their shimmer colours from the theme instead.
     */
    @JvmStatic
    fun useDefaultShimmerColors(): Boolean = !AppThemeHelper.isDarkTheme()
}
