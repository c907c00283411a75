package com.zomato.ui.atomiclib.utils.video.toro.media

import java.io.Serializable

/**
 * Where a video stopped: the window (item of a playlist) and the position in it, in ms, plus its
 * volume. A new PlaybackInfo means "from the start".
 */
class PlaybackInfo @JvmOverloads constructor(
    @JvmField var resumeWindow: Int = INDEX_UNSET,
    @JvmField var resumePosition: Long = TIME_UNSET,
    @JvmField var volumeInfo: VolumeInfo = VolumeInfo(false, 1f),
) : Serializable {

    constructor(other: PlaybackInfo) : this(other.resumeWindow, other.resumePosition, VolumeInfo(other.volumeInfo.isMute, other.volumeInfo.volume))

    /** Same as resumeWindow. */
    var windowIndex: Int
        get() = resumeWindow
        set(value) {
            resumeWindow = value
        }

    /** Same as resumePosition. */
    var position: Long
        get() = resumePosition
        set(value) {
            resumePosition = value
        }

    /** Last known player state (one of the player's STATE_* values); 1 (idle) until set. */
    @JvmField
    var playbackState: Int = 1

    fun reset() {
        resumeWindow = INDEX_UNSET
        resumePosition = TIME_UNSET
    }

    override fun toString(): String = "PlaybackInfo{window=$resumeWindow, position=$resumePosition, volume=$volumeInfo}"

    companion object {
        const val INDEX_UNSET = -1
        const val TIME_UNSET = Long.MIN_VALUE + 1
    }
}
