/*
 * Contract through which AudioPlaybackManager reports every AudioState change.
 */
package com.application.zomato.eduikit.custom.audio

interface AudioStateListener {
    fun onAudioStateChanged(state: AudioState)
}
