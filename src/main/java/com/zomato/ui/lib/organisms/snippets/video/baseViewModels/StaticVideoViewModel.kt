/*
 * Keeps seekbar state and time text in its own fields and notifies the view listener on each
 * change, while the base view model's loops stay idle. The progress and hide runnables are null
 * and onReset and onPlaybackPaused do nothing, so the base's once-a-second update and 2.5 s
 * auto-hide never get posted. The seekbar is always hidden and has no markers. Expand visibility
 * depends only on controls being allowed and expandable == 1.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import java.lang.ref.WeakReference

/**
 * Variant of [VideoPlayerViewModel] that keeps its own seekbar and time text state, runs no
 * progress or auto-hide tasks and hides the seekbar.
 */
open class StaticVideoViewModel(reference: WeakReference<out VideoDataProvider?>?) :
    VideoPlayerViewModel(reference) {

    private var touchActive: Boolean = false
    private var seekbarState: ZExoSeekbar.SeekbarData? = null
    /**
     * Holds the same reference the base receives, so getListenerRef and videoPlaybackEnded reach
     * the provider passed to the constructor.
     */
    private val listenerReference = reference
    private var currentTimeText: String = "00:00"

    /**
     * Empty, so a reset does not run the base updateProgress and does not start the progress loop.
     */
    final override fun onReset() {}

    override fun getProgressRunnable(): Runnable? = null

    final override fun getSeekbarState(): ZExoSeekbar.SeekbarData? = seekbarState

    /**
     * Unlike the base, this does not also require orientation == 1.
     */
    override val expandVisibility: Int
        get() = if (canShowControls()
            && activeVideoConfig?.expandable == 1
        ) View.VISIBLE else View.GONE

    final override fun getListenerRef(): WeakReference<out VideoDataProvider?>? = listenerReference

    final override val seekbarMarkers: ZExoSeekbar.MarkerData?
        get() = null

    final override fun isTouchActive(): Boolean {
        return touchActive
    }

    final override fun setSeekbarState(state: ZExoSeekbar.SeekbarData?) {
        seekbarState = state
        viewListener?.onSeekbarStateChanged()
    }

    final override val timeText: String
        get() = currentTimeText

    final override val seekbarVisibility: Int
        get() = View.GONE

    override fun getHideRunnable(): Runnable? = null

    final override fun onPlaybackPaused() {}

    final override fun setTouchActive(active: Boolean) {
        touchActive = active
    }

    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        listenerReference?.get()?.videoPlaybackEnded()
    }

    final override fun setTimeText(value: String) {
        // Set time display
        currentTimeText = value
        viewListener?.onTimeTextUpdated()
    }
}
