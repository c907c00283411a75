package com.zomato.android.zcommons.aerobar

import android.view.View

/**
 * The swipe handler of an aero bar item view: drags [view] sideways as [SwipeTouchHandler] does.
 * The item view reads and sets the drag position as [swipeTranslation] and whether the bar rests
 * slid open at its threshold as [isSwipedToThreshold]; both are the handler's own state, so a
 * later drag starts from where the bar was slid to.
 */
class SwipeTouchListener(
    view: View,
    interaction: AeroBarInteraction
) : SwipeTouchHandler(view, interaction) {

    var swipeTranslation: Float
        get() = translation
        set(value) {
            translation = value
        }

    var isSwipedToThreshold: Boolean
        get() = wasOpen
        set(value) {
            wasOpen = value
        }
}
