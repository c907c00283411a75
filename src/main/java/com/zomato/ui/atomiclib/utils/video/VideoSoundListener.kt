package com.zomato.ui.atomiclib.utils.video

/**
 * Marker for a list row whose video follows the screen's sound setting (it receives
 * SoundChangedPayload updates).
 */
interface VideoSoundListener
