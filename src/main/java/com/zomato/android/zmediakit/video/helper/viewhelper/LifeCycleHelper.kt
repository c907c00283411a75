package com.zomato.android.zmediakit.video.helper.viewhelper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView

/**
 * Ties a [ZomatoVideoPlayerView] to its host's lifecycle while the view is attached to a window:
 * the host pausing and resuming reach the view, and the player is released when the host is
 * destroyed. A detached view stops playing and no longer follows the host.
 */
class LifeCycleHelper(private val playerView: ZomatoVideoPlayerView) : LifecycleEventObserver {

    private var lifecycle: Lifecycle? = null

    fun observe(lifecycle: Lifecycle) {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> playerView.onHostPaused()
            Lifecycle.Event.ON_RESUME -> playerView.onHostResumed()
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                lifecycle = null
                playerView.viewModel.player?.release()
                playerView.viewModel.player = null
            }
            else -> Unit
        }
    }

    fun onAttachToWindow() {
        lifecycle?.addObserver(this)
    }

    fun onDetachFromWindow() {
        lifecycle?.removeObserver(this)
        playerView.viewModel.player?.pause()
    }
}
