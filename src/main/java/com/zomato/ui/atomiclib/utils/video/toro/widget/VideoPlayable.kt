package com.zomato.ui.atomiclib.utils.video.toro.widget

/**
 * A list row that binds its snippet data itself and tells whether it may start playing on its own
 * and whether it may be paused.
 */
interface VideoPlayable {

    fun canAutoPlay(): Boolean

    fun canPause(): Boolean

    fun setData(data: Any?)
}
