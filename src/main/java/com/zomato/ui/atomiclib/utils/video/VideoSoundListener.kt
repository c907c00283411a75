package com.zomato.ui.atomiclib.utils.video

/**
 * A list row whose video follows the screen's sound setting (it receives SoundChangedPayload
 * updates).
 */
interface VideoSoundListener {
    fun setSoundState(isSoundEnabled: Boolean)
}
