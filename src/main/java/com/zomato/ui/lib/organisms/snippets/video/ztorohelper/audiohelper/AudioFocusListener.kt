package com.zomato.ui.lib.organisms.snippets.video.ztorohelper.audiohelper

/**
 * A player told by [AudioFocusHelper] to go quiet when another app takes the audio focus, and to
 * sound again when the focus comes back.
 */
interface AudioFocusListener {
    fun muteAudio()

    fun unmuteAudio()
}
