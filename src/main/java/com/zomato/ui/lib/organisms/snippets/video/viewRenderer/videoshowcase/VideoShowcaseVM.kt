/*
 * Plays a showcase video that the user starts: autoplay and mute are always forced off, whatever
 * value the caller passes. Both skip intervals are 8, and the expand control is hidden.
 * playInternal and pauseInternal stamp start and end watch times on videoData and update its
 * paused flag. pause and resumePlayback only change the flag and notify VideoAutoplayHelper. When
 * playback ends and playableCondition() returns true, the weakly held completion listener gets
 * snippetId and position.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.StaticVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControlsHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoHelpers
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoPlayerState
import java.lang.ref.WeakReference

class VideoShowcaseVM(
    controlsViewGroup: View,
    rewindIcon:View,
    forwardIcon:View,
    fallbackVideoDataProvider: WeakReference<VideoDataProvider>? = null,
    private var completionListener: WeakReference<VideoShowcaseVR.VideoCompletionListener>? = null
) : StaticVideoViewModel(fallbackVideoDataProvider){

    /**
     * position and snippetId are not used here until playback ends, when they are passed to the
     * completion listener.
     */
    var position: String = ""
    var snippetId: String? = ""
    /**
     * Stays false until someone replaces it, so until then no completion callback fires.
     */
    var playableCondition: () -> Boolean = { false }
    private val showcaseControlsHelper = VideoControlsHelper(controlsViewGroup, rewindIcon, forwardIcon)
    override fun getControlsHelper(): VideoPlayerState {
        return showcaseControlsHelper
    }

    override fun setAutoPlay(state: Boolean) {
        super.setAutoPlay(false)
    }
    override fun setMuted(mute: Boolean) {
        super.setMuted(false)
    }
    override fun getRewindSkipInterval(): Int {
        return 8
    }
    override fun getForwardSkipInterval(): Int {
        return 8
    }

    override val expandVisibility: Int
        get() {
        return View.GONE
    }
    /**
     * Does not touch the player directly: it clears the paused flag and asks the autoplay helper
     * to mark this model active.
     */
    override fun resumePlayback() {
        videoData?.paused = false
        VideoHelpers.VideoAutoplayHelper.setPlaybackActive(this, true)
    }

    /**
     * The start time recorded here is what the holder later subtracts from to get watch duration.
     */
    override fun playInternal() {
        videoData?.startWatchTime = System.currentTimeMillis()
        videoData?.paused = false
        super.playInternal()
    }

    override fun pauseInternal() {
        videoData?.endWatchTime = System.currentTimeMillis()
        videoData?.paused = true
        super.pauseInternal()
    }

    override fun pause() {
        videoData?.paused = true
        VideoHelpers.VideoAutoplayHelper.setPlaybackActive(this, false)
    }

    override var touchListener: View.OnTouchListener = DefaultTouchListener()

    /**
     * The completion callback runs before the base class handles the end of playback.
     */
    override fun videoPlaybackEnded() {
        if(playableCondition()){
            completionListener?.get()?.onVideoCompleted(snippetId, position)
        }
        super.videoPlaybackEnded()
    }
}
