/*
 * Holds a swipe animation setting with read-only fields that only its Builder can create. The
 * Builder starts from a rightward 200 ms accelerating swipe and returns itself from each setter,
 * so calls can be chained.
 */
package com.zomato.ui.lib.molecules.swipeablestackedview

import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

/** How a card flies off when swiped: its [direction], [duration] (ms) and [interpolator]. */
class SwipeAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator
) {
    class Builder {
        var direction: Direction = Direction.Right
        var duration: Int = 200
        var interpolator: Interpolator = AccelerateInterpolator()

        fun setDirection(direction: Direction): Builder = apply { this.direction = direction }
        fun setDuration(duration: Int): Builder = apply { this.duration = duration }
        fun setInterpolator(interpolator: Interpolator): Builder = apply { this.interpolator = interpolator }

        /**
         * Copies the builder's current values, so later changes to the builder leave settings
         * already built unchanged.
         */
        fun build(): SwipeAnimationSetting = SwipeAnimationSetting(direction, duration, interpolator)
    }
}
