/*
 * Implemented by item views that draw and toggle their own shimmer.
 */
package com.application.zomato.eduikit.base.shimmer

interface ShimmerAware {
    fun setShimmerVisible(isVisible: Boolean)
}
