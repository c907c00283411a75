package com.zomato.ui.lib.organisms.snippets.video.utils

/**
 * Wraps a failure while playing, pausing or restoring a video, so the crash log names the step.
 */
class PlayBackInfoException(message: String, cause: Throwable?) : Exception(message, cause)
