/*
 * Lets a swipe handler ask whether, which way and how far a bar may slide, and report moves and
 * swipe ends.
 */
package com.zomato.android.zcommons.aerobar

interface AeroBarInteraction {
    fun onSwipeMove(movedView: AeroBarData?)

    fun onSwipeEnd(movedView: AeroBarData?)

    fun isSwipeEnabled(): Boolean

    fun canSwipeRight(): Boolean

    fun canSwipeLeft(): Boolean

    fun isPastThreshold(offset: Float): Boolean

    val revealOffset: Float

    val revealWidth: Int
}
