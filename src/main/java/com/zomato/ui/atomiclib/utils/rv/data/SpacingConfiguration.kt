package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Spacing, in pixels, around one list item. Int.MIN_VALUE on a side means "not set": the
 * decoration leaves that side to its own default.
 */
interface SpacingConfiguration {
    fun getLeftSpacing(): Int
    fun getRightSpacing(): Int
    fun getTopSpacing(): Int
    fun getBottomSpacing(): Int
}
