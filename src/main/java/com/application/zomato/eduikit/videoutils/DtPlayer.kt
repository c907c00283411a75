/*
 * Contract for a playable view that a PlayerHost can start, pause, prepare and release.
 */
package com.application.zomato.eduikit.videoutils

import android.view.View

interface DtPlayer {
    fun play()

    fun pause()

    fun release()

    fun canPlay(): Boolean

    fun prepare()

    fun getViewForArea(): View?

    fun setPlayerHost(playerHost: PlayerHost?)
}
