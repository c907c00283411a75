/*
 * Shows a YouTube snippet as a rounded thumbnail with a play icon and an optional bottom
 * container, and drives a player view from lifecycle events and media-control calls. setData
 * resets the view to its thumbnail state on each bind, and the stored snippetData is read later by
 * the click listener and by the player's onReady callback. Lifecycle observation follows a stack,
 * so only the most recently attached lifecycle drives resume, pause and release.
 */
package com.application.zomato.eduikit.youtubesnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.application.edition.commons.SupplierDispatcher
import com.application.zomato.eduikit.aerobar.type2.ClickDispatcher
import com.application.zomato.eduikit.base.MediaControllable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.databinding.WebviewSnippetType2Binding
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayer
import com.application.zomato.eduikit.youtubeplayer.listeners.AbstractYouTubePlayerListener
import com.application.zomato.eduikit.youtubeplayer.listeners.FullscreenEventListener
import com.application.zomato.eduikit.youtubeplayer.utils.YouTubeDataBinder
import com.application.zomato.eduikit.youtubeplayer.views.YouTubePlayerView
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.util.Stack

class YouTubeSnippetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var interaction: Interaction? = null, val lifecycleOwner: LifecycleOwner? = null ): ConstraintLayout(context, attrs, defStyleAttr), DataBindable<YouTubeSnippetDataType2>, LifecycleEventObserver,
    MediaControllable, LifecycleAware {

    internal val binding = WebviewSnippetType2Binding.inflate(LayoutInflater.from(context), this)

    interface Interaction: YouTubeSnippetType1View.YouTubeSnippetType1Interaction

    internal var playerView: YouTubePlayerView? = null
    internal var youTubePlayer: YouTubePlayer? = null
    @JvmField internal var snippetData: YouTubeSnippetDataType2? = null
    /**
     * Lifecycles attached so far, newest on top; only the top one has this view as an observer.
     */
    private val lifecycleStack = Stack<Lifecycle>()
    override fun setMediaListener(mediaListener: MediaListener?) {
        // left blank intentionally
    }

    override fun getMediaType(): MediaType? = null

    override fun play() {
        // left blank intentionally
    }

    /**
     * pause() pauses the player view; play2() resumes it.
     */
    override fun pause() {
        pause2()
    }

    override fun play2() {
        playerView?.resume()
    }

    override fun pause2() {
        playerView?.pause()
    }

    /**
     * Stop only pauses; the player is released only on ON_DESTROY.
     */
    override fun stop() {
        pause2()
    }

    init {
        attachLifecycle(lifecycleOwner?.lifecycle)
        // The lambda reads snippetData when the image is tapped, so the click carries whatever
        // setData stored last, not the null present during init.
        TrackingHelper.setTrackingClickListener(binding.image, { snippetData }, ClickDispatcher(this, 2))
    }

    // init properties
    internal val playerListener: AbstractYouTubePlayerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            // Keeps the ready player so onEnterFullscreen can start playback, then loads the
            // current snippet's YouTube data into it.
            this@YouTubeSnippetView.youTubePlayer = youTubePlayer
            youTubePlayer?.run {
                YouTubeDataBinder.bind(youTubePlayer, snippetData?.youTubeData)
            }
        }
    }
    internal val fullscreenListener = object : FullscreenEventListener {
        override fun onExitFullscreen() {
            interaction?.onPlayerTapped(this@YouTubeSnippetView)
        }

        override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
            interaction?.onFullscreenRequested(fullscreenView, this@YouTubeSnippetView, exitFullscreen)
            // Playback starts right after the host is handed the fullscreen view; exiting
            // fullscreen is reported back as a player tap.
            youTubePlayer?.play()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> { playerView?.resume() }
            Lifecycle.Event.ON_PAUSE -> {
                playerView?.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // On destroy the player view is released and both references are dropped, so later
                // fullscreen callbacks reach no interaction and the removed listeners no longer
                // call back into this view.
                playerView?.release()
                youTubePlayer = null
                interaction = null

                playerView?.removeFullscreenListener(fullscreenListener)
                playerView?.removeYouTubePlayerListener(playerListener)
            }

            // left blank intentionally
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    override fun detachLifecycle(lifecycle: Lifecycle?) {
        if(lifecycle == null) return
        lifecycleStack.remove(lifecycle)
        lifecycle.removeObserver(this)

        // Hands observation back to the lifecycle now on top; for example, after attaching A and
        // then B, detaching B makes A the observer again.
        lifecycleStack.lastOrNull()?.addObserver(this)
    }

    override fun attachLifecycle(lifecycle: Lifecycle?) {
        if(lifecycle == null) return
        // Every earlier lifecycle stops notifying this view before the new one is pushed, so
        // events come only from the newest lifecycle.
        lifecycleStack.forEach {
            it?.removeObserver(this)
        }
        lifecycleStack.push(lifecycle)
        lifecycle.addObserver(this)
    }

    override fun setData(data: YouTubeSnippetDataType2?) {
        snippetData = data
        // A null bind stores null and returns, leaving the previous thumbnail and container on
        // screen.
        val d = data ?: return
        binding.image.bindRoundedImageWithDefaults(d.imageData)
        // Every bind returns to the thumbnail state: play icon shown, player hidden.
        binding.playIcon.visibility = View.VISIBLE
        playerView?.visibility = View.GONE

        if(d.bottomContainerData != null) {
            binding.bottomContainer.setData(d.bottomContainerData)
            binding.bottomContainer.visibility = View.VISIBLE
        } else {
            binding.bottomContainer.visibility = View.GONE
        }
    }
}
