package com.zomato.android.zcommons.aerobar

import kotlin.math.abs

/**
 * Callbacks of the live item of a [V2AeroBarItemViewWrapper]: the bar shows and hides with its data
 * and swipes left over the removal placeholder beneath it, by at most the item's width
 * ([V2AeroBarItemViewWrapper.swipeDistance]); past half of it the bar counts as open.
 */
class V2AeroBarLiveItemCallbacks(val wrapper: V2AeroBarItemViewWrapper) : AeroBarVisibility {

    override fun canShow(data: AeroBarData?): Boolean = true

    override fun canHide(data: AeroBarData?): Boolean = true

    override fun isSwipeEnabled(): Boolean = wrapper.swipeDistance > 0

    override fun canSwipeLeft(): Boolean = true

    override fun canSwipeRight(): Boolean = false

    override fun onSwipeMove(movedView: AeroBarData?) {}

    override fun onSwipeEnd(movedView: AeroBarData?) {
        wrapper.currentItemView.notifyInteraction()
    }

    override val revealWidth: Int
        get() = wrapper.swipeDistance

    override val revealOffset: Float
        get() = wrapper.swipeDistance.toFloat()

    override fun isPastThreshold(offset: Float): Boolean = abs(offset) >= wrapper.swipeDistance / 2f
}
