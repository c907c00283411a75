package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gestures on a video player: a tap on the video toggles playback.
 */
class VideoGestureListener(private val controls: VideoPlaybackControls) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        controls.onVideoClicked()
        return true
    }
}
