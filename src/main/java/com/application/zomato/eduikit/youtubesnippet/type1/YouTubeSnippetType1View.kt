/*
 * A ConstraintLayout snippet that binds YouTubeSnippetDataType1 into text, a tag, a rounded image
 * and a button that can switch between toggle states. It reports clicks through tracking listeners
 * and observes a Lifecycle to resume, pause or release an embedded YouTube player view. The
 * lifecycle stack decides which lifecycle the view observes: detachLifecycle pushes a lifecycle
 * and observes it, and attachLifecycle removes it and goes back to the one below. The player is
 * stored only when playerListener reports it ready.
 */
package com.application.zomato.eduikit.youtubesnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.application.edition.commons.SupplierDispatcher
import com.application.zomato.eduikit.aerobar.type2.SnippetClickDispatcher
import com.application.zomato.eduikit.base.MediaControllable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.databinding.YoutubeSnippetType1Binding
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindLoaderButton
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayer
import com.application.zomato.eduikit.youtubeplayer.listeners.FullscreenEventListener
import com.application.zomato.eduikit.youtubeplayer.utils.YouTubeDataBinder
import com.application.zomato.eduikit.youtubeplayer.views.YouTubePlayerView
import com.application.zomato.eduikit.youtubeplayer.listeners.AbstractYouTubePlayerListener
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import java.util.Stack

import ticketnew.android.ui.R

class YouTubeSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: YouTubeSnippetType1Interaction? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<YouTubeSnippetDataType1>,
    LifecycleEventObserver, MediaControllable, LifecycleAware {

    /**
     * Used as the image corner radius when the bound data has no cornerRadius.
     */
    val defaultCornerRadius = context.resources.getDimension(R.dimen.dimen_16)
    /**
     * Example: with owner lifecycle A on the stack, detachLifecycle(B) stops observing A, gives
     * the stack [A, B] and observes B; attachLifecycle(B) then removes B and observes A again.
     */
    private val lifecycleStack: Stack<Lifecycle> = Stack()
    /**
     * When fullscreen ends, the host is told the player was tapped. When fullscreen starts, the
     * host gets the fullscreen view and the exit callback, and playback starts.
     */
    internal val fullscreenListener = object : FullscreenEventListener {
        override fun onExitFullscreen() {
            interaction?.onPlayerTapped(this@YouTubeSnippetType1View)
        }

        override fun onEnterFullscreen(
            fullscreenView: View,
            exitFullscreen: () -> Unit
        ) {
            interaction?.onFullscreenRequested(
                fullscreenView,
                this@YouTubeSnippetType1View,
                exitFullscreen
            )
            // The player is null until onReady has run, so this call does nothing before then.
            player?.play()
        }
    }

    internal val playerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            // The ready player is kept and loaded with the YouTube data bound at that moment.
            player = youTubePlayer
            player?.let {
                YouTubeDataBinder.bind(it, data?.youTubeData)
            }
        }
    }

    var player: YouTubePlayer? = null
    @JvmField var data: YouTubeSnippetDataType1? = null
    var playerView: YouTubePlayerView? = null

    var binding: YoutubeSnippetType1Binding? = null

    init {
        // Because this layout is passed as the root, the inflated children are attached directly
        // to it.
        val view = LayoutInflater.from(context).inflate(R.layout.webview_snippet_type_1, this)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        binding = YoutubeSnippetType1Binding.bind(view)
        // With a lifecycle owner, its lifecycle goes onto the stack and this view starts observing
        // it. Without one, the view gets no lifecycle events until detachLifecycle is called.
        lifecycleOwner?.lifecycle?.let { detachLifecycle(it) }

        binding?.run {
            // Each listener reads data through a lambda when it fires, so a click reports whatever
            // was bound at that time.
            TrackingHelper.setTrackingClickListener(imageOne, {
                data?.imageData
            }, SnippetClickDispatcher(this@YouTubeSnippetType1View, 6))

            TrackingHelper.setTrackingClickListener(button, {
                data?.buttonData
            }, SnippetClickDispatcher(this@YouTubeSnippetType1View, 6))
        }

        TrackingHelper.setTrackingClickListener(this, {
            data
        }, SnippetClickDispatcher(this@YouTubeSnippetType1View, 6))
    }

    /**
     * When toggle data exists, its currentState chooses the selected or the unselected button
     * data; otherwise the plain buttonData is bound. The loader shows only when toggle data exists
     * and isLoading is true.
     */
    fun updateButtons() {
        val toggleButtonData = data?.toggleButtonData
        if (toggleButtonData != null) {
            if (data?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                binding?.button?.bindLoaderButton(data?.toggleButtonData?.stateSelected)
            } else {
                binding?.button?.bindLoaderButton(data?.toggleButtonData?.stateUnselected)
            }

        } else {
            binding?.button?.bindLoaderButton(data?.buttonData)

        }
        if (data?.toggleButtonData?.isLoading == true)
            binding?.button?.runAfterLayout(endDrawables = null, shouldShowLoader = true)
        else
            binding?.button?.runAfterLayout(endDrawables = null, shouldShowLoader = false)
    }

    /**
     * A null snippet clears data and returns early, so the views keep whatever they showed before.
     */
    override fun setData(snippetData: YouTubeSnippetDataType1?) {
        data = snippetData
        data ?: return
        binding?.run {

            // bindings
            descriptionText.bindStaticTextView(data?.title)
            titleText.bindStaticTextView(data?.subtitle)
            subtitleText.bindStaticTextView(data?.subtitle2)

            // bind tag data
            tag.bindTag(data?.tagData)

            // images
            imageOne.bindRoundedImageWithDefaults(data?.imageData, cornerRadius = data?.cornerRadius ?: defaultCornerRadius)


        }
        // youtube player data.
        playerView?.visibility = View.GONE
        // Every bind hides the player view and shows the second image, whatever the data holds.
        binding?.imageTwo?.visibility = View.VISIBLE

        updateButtons()
    }

    override fun setMediaListener(mediaListener: MediaListener?) {
        //todo not implemented
    }

    /**
     * play and pause act on the player view. They do nothing while playerView is null.
     */
    override fun play() {
        play2()
    }

    override fun pause() {
        pause2()

    }

    override fun stop() {
    }

    override fun getMediaType(): MediaType? = null

    /**
     * The view resumes on ON_RESUME and pauses on ON_PAUSE. ON_DESTROY releases the player view
     * and drops the player, the host callbacks and both listeners; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                this.play2()
            }
            Lifecycle.Event.ON_PAUSE -> {
                this.pause2()

            }
            Lifecycle.Event.ON_DESTROY -> {
                this.playerView?.release()
                this.player = null
                this.interaction = null
                this.playerView?.removeFullscreenListener(fullscreenListener)
                this.playerView?.removeYouTubePlayerListener(playerListener)
            }
            else -> {
            }
        }
    }

    /**
     * Callbacks from the snippet to its host for fullscreen changes, action item clicks and player
     * taps.
     */
    interface YouTubeSnippetType1Interaction {
        fun onFullscreenRequested(
            fullscreenView: View, view: LifecycleAware?, exitFullscreen: () -> Unit
        )

        fun onActionItemClicked(item: ActionItemData?)

        fun onPlayerTapped(view: LifecycleAware?)
    }

    /**
     * A null lifecycle is ignored. Stack.remove drops only the first matching entry, so a
     * lifecycle pushed twice can still be on top and be observed again by the peek below.
     */
    override fun attachLifecycle(lifecycle: Lifecycle?) {
        lifecycle ?: return
        // Remove current lifecycle
        lifecycle.let { lc ->
            lifecycleStack.remove(lc)
            lc.removeObserver(this)
        }

        if (lifecycleStack.isNotEmpty()) {
            lifecycleStack.peek()?.addObserver(this)
        }
    }

    /**
     * Before the new lifecycle is pushed and observed, every lifecycle already on the stack loses
     * this observer. This leaves only the newest lifecycle observed.
     */
    override fun detachLifecycle(lifecycle: Lifecycle?) {
        lifecycleStack.run {
            lifecycle ?: return@run
            forEach {
                it?.removeObserver(this@YouTubeSnippetType1View)
            }

            push(lifecycle)
            lifecycle.addObserver(this@YouTubeSnippetType1View)
        }
    }

    override fun play2() {
        // resume playback of player
        playerView?.resume()
    }

    override fun pause2() {
        // pause playback of player
        playerView?.pause()
    }
}
