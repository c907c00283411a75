package com.zomato.ui.lib.molecules.swipeablestackedview

/** Tunables of [CardStackLayoutManager]. */
class CardStackSetting {
    /** Directions in which a dragged card may be swiped away. */
    var swipeableDirections: List<Direction> = Direction.HORIZONTAL
    var swipeAnimationSetting: SwipeAnimationSetting = SwipeAnimationSetting.Builder().build()
    /** How many cards are laid out (the top one plus the ones peeking behind it). */
    var visibleCount: Int = 3
    /** Vertical offset (px) of each card behind the top one. */
    var translationInterval: Float = 24f
    /** Scale of each card behind the one in front of it. */
    var scaleInterval: Float = 0.95f
    /** Rotation (degrees) of the top card at a full card-width drag. */
    var maxDegree: Float = 20f
    var canScrollHorizontal: Boolean = true
    var canScrollVertical: Boolean = true
}
