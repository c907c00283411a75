/*
 * Drives a snippet video that the superclass is never allowed to autoplay or loop, and that
 * reports no fullscreen, live stream or audio-focus request; playback starts only from the
 * explicit play control. createPlayerViewHelper builds an ExoPlayer helper from the shared Toro
 * config, with a wrapped bandwidth meter and an optional cache, and uses the superclass helper
 * when there is no context. On reset and on playback end, the play control switches to the reset
 * text and size and the player returns to zero. End, explicit-play and first-frame events go to
 * the optional Listener, and playback errors get at most three re-attach attempts.
 */
package com.zomato.ui.lib.organisms.snippets.media

import android.net.Uri
import android.util.TypedValue
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView
import com.application.edition.commons.aerobar.AerobarFactoryFunction
import com.application.edition.commons.bottomsheet.form.FormValueSupplier
import com.application.edition.commons.dialogs.genericPopup.GenericPopupInvoker
import com.application.zomato.eduikit.imagetext.type38.ImageTextType38Supplier
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.CustomBandwidthMeter
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerCreator
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceFactory
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZTorohelperFactory
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching

open class MediaSnippetType1VideoViewModel(
    val videoView: MediaSnippetType1VideoView,
    videoData: MediaSnippetType1VideoData,
    private val listener: Listener? = null
) : BaseVideoViewModel(videoView.playerView, videoData, PlaybackInfo(), null) {

    /**
     * Optional receiver of video events, each called after the superclass has handled the same
     * event.
     */
    interface Listener {
        fun handleVideoEnded()
        fun handleExplicitPlay()
        fun onRenderedFirstFrame()
    }

    /** The same callbacks under the name the screens implement. */
    interface Listener2 : Listener

    /**
     * These texts and sizes are resolved on first use and then cached, so each supplier runs at
     * most once per view model; the sizes are later applied as pixel values.
     */
    private val resetTextSize: Lazy<Number> = lazy(ImageTextType38Supplier(this, 11) as () -> Number)

    private val explicitPlayTextSize: Lazy<Number> = lazy(FormValueSupplier(this,
        16) as () -> Number)

    private val resetText: Lazy<String?> = lazy(GenericPopupInvoker(this, 13) as () -> String?)

    private val explicitPlayText: Lazy<String?> = lazy(AerobarFactoryFunction(this,
        19) as () -> String?)

    private val maxRetries = 3
    var retryCount: Int = 0
    /** The video's remaining ms, as VideoPlayerViewModel keeps it. */
    var remainingTime: Long = 0L
    private val seekable = true
    private var playable = true

    // Implemented method for the superclass

    final override fun isAudioFocusRequested(): Boolean {
        // Answers false whatever the video data says; the helper built in createPlayerViewHelper
        // takes its own audioFocusEnabled from shouldTakeAudioFocus.
        return false
    }

    // Always passes false to the superclass, whatever is requested
    final override fun setAutoPlay(autoPlay: Boolean) {
        super.setAutoPlay(false)
    }

    final override fun setPlayable(isPlayable: Boolean) {
        // Only the local field is set and the superclass setter is not called, so isPlayable reads
        // this value.
        playable = isPlayable
    }

    final override fun isPlayable() = playable

    final override fun isSeekable() = seekable

    // Always passes false to the superclass, whatever is requested
    final override fun setLooping(def: Boolean) {
        super.setLooping(false)
    }

    @Override
    final override fun isFullscreen(): Boolean {
        return false
    }

    @Override
    final override fun isLiveStream(): Boolean {
        return false
    }

    final override fun bindExplicitPlay() {
        super.bindExplicitPlay()
        // The base binding runs first, then the play control gets the explicit-play text and pixel
        // size, and only then is the listener told.
        videoView.exoPlay.text = explicitPlayText.value
        videoView.exoPlay
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, explicitPlayTextSize.value.toFloat())

        listener?.handleExplicitPlay()
    }

    final override fun createPlayerViewHelper(playerView: PlayerView?): ZExoPlayerViewHelper? {
        var mediaSourceFactory: MediaSourceFactory
        // With a null player view the context is null, the let block is skipped, and the
        // superclass builds the helper instead.
        val context = playerView?.context
        val playerConfig = ZTorohelperFactory.getInstance(context)
        context?.let {
            val configBuilder = playerConfig.getConfig().toBuilder()
            val bandwidthMeter = DefaultBandwidthMeter.Builder(it).build()
            // The default meter is wrapped in a CustomBandwidthMeter with a fixed value and handed
            // to ExoPlayerCreator as the config's meter.
            configBuilder.meter = ExoPlayerCreator(CustomBandwidthMeter(
                bandwidthMeter, 1028000L))
            // Caching is opt-in: a missing config or a null or false shouldCache leaves the cache
            // data source unset.
            if (videoData?.snippetVideoConfig?.shouldCache == true) {
                configBuilder.cacheDataSourceFactory = ExoPlayerVideoCaching.getSimpleCache()
            }
            val playerConfigModel = configBuilder.build()
            // The media source factory is taken from the factory's pool for the config built just
            // above.
            mediaSourceFactory = ZTorohelperFactory.getInstance(it)
                .getPool(playerConfigModel)
            return ZExoPlayerViewHelper.Builder().apply {
                host = toroPlayer
                uri = Uri.parse(videoData?.url ?: "")
                audioFocusEnabled = videoData?.shouldTakeAudioFocus ?: false
                // playWhenReady is always false; playback starts only on an explicit play.
                playWhenReady = false
            }.build(mediaSourceFactory)
        }
        return super.createPlayerViewHelper(playerView)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        listener?.onRenderedFirstFrame()
    }

    final override fun resetView() {
        super.resetView()
        // After the base reset, autoplay on the active config, if any, is cleared to 0, and the
        // play control shows the reset text at the reset pixel size.
        activeVideoConfig?.autoplay = 0
        videoView.exoPlay.text = resetText.value
        videoView.exoPlay
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, resetTextSize.value.toFloat())
    }

    // Re-attaches the player on errors until maxRetries is exceeded
    final override fun handlePlaybackError(error: PlaybackException): Boolean {
        // The pre-increment counts this error first, so errors 1 to 3 return true as handled and
        // the fourth and later return false.
        if (++retryCount > maxRetries) return false
        // The player is re-attached only when Common.allowsToPlay accepts it; otherwise the error
        // is still counted and reported as handled.
        toroPlayer?.takeIf { Common.allowsToPlay(it) }?.let {
            attachToroPlayer(it)
        }
        return true
    }

    final override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        // The reset comes first, then the position and time label go back to 0, and only after
        // that does the listener hear of the end.
        resetView()
        // Each step of the chain is null-safe, so with no helper or player the seek is skipped but
        // the time text is still reset.
        playerHelper?.playable?.player?.seekTo(0L)
        updateTimeText(0L)
        listener?.handleVideoEnded()
    }
}
