package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data whose row can show a shimmer while its content loads; startShimmer true asks for it.
 */
interface ShimmerAware {
    var startShimmer: Boolean?
}
