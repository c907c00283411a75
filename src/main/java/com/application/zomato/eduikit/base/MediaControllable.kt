package com.application.zomato.eduikit.base

/**
 * A media component with two additional playback callbacks.
 */
interface MediaControllable : MediaPlayable {
    /**
     * Extra play and pause callbacks on top of play() and pause().
     */
    fun play2()
    fun pause2()
}
