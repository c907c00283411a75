package com.zomato.ui.lib.organisms.snippets.video.ztorohelper.audiohelper

import android.content.Context
import android.media.AudioManager

/**
 * The audio focus callback of a playing video: passed to the AudioManager when focus is
 * requested, it mutes [listener] while another app holds the focus and unmutes it when the focus
 * returns. Clearing [listener] stops the callbacks from reaching the player.
 */
class AudioFocusHelper(context: Context, var listener: AudioFocusListener?) : AudioManager.OnAudioFocusChangeListener {

    val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> listener?.muteAudio()
            AudioManager.AUDIOFOCUS_GAIN -> listener?.unmuteAudio()
        }
    }
}
