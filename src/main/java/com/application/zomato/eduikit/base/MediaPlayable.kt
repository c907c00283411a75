package com.application.zomato.eduikit.base

import com.quavaren.snippetregistrykt.protos.MediaType

/**
 * Interface for any UI component that can be played or paused.
 */
interface MediaPlayable {
    fun play()
    fun pause()
    fun stop()
    /**
     * The media type may be null when it is not known.
     */
    fun getMediaType(): MediaType?
    fun setMediaListener(listener: MediaListener?)
}
