package com.zomato.android.zcommons.genericHeaderFragmentComponents

/**
 * The collapse state of a header page's app bar: how far it is scrolled, and whether the next
 * offset must report its state even if it did not change.
 */
class HomeListHeaderHelperImpl {
    @JvmField
    var forceStateUpdate: Boolean = false

    /** 0 when the app bar is fully expanded, 1 when fully collapsed. */
    @JvmField
    var scrollFraction: Float = 0f
}
