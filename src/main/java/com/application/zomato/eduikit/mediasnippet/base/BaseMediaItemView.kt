/*
 * A ConstraintLayout that shows a rounded thumbnail and, when the item has video data, a looping
 * muted-or-audible video from a pooled ExoPlayer on top of it. setData binds corners, border,
 * image and height; attaching to a window prepares a player, play2 loads and starts it, and
 * detaching or a playback error gives it back to the pool. The Player.Listener ties playback to
 * the UI: the first rendered frame swaps out the thumbnail and reveals the volume and play/pause
 * icons, and play, pause, stall and error changes are tracked. Volume follows both the item's mute
 * flag and a stored list-volume preference.
 */
package com.application.zomato.eduikit.mediasnippet.base

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.application.zomato.eduikit.base.MediaControllable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.videoutils.AudioFocusManager
import com.application.zomato.eduikit.videoutils.ClassNameEventKey
import com.application.zomato.eduikit.videoutils.exoplayerpool.ExoPlayerPoolManager
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.VolumeContainerPosition
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.ViewSizeUtils
import ticketnew.android.ui.R

/**
 * Hosts drive it through setData and the MediaControllable calls; play, pause and stop all reduce
 * to play2 or pause2, so none of them release the player.
 */
class BaseMediaItemView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : ConstraintLayout(
    mContext,
    attrs,
    defStyleAttr,
),
    DataBindable<MediaData>,
    MediaControllable {

    /**
     * Ducking is requested only while volume is on and abandoned when it is turned off or the
     * player is released.
     */
    private val audioFocusManager: AudioFocusManager = AudioFocusManager()

    companion object {
        const val DEFAULT_INDEX = 0

        // With no player held, isPlaying is not true, so the second icon is shown, the same as a
        // paused player.
        fun updatePlayPauseIcon(view: BaseMediaItemView) {
            val player = view.exoPlayer
            val playPauseIcon = view.playPauseContainerBottomRight
            val iconData = if (player?.isPlaying == true) {
                IconData(code = "eacd", fontWeight = "500")
            } else {
                IconData(code = "eacc", fontWeight = "500")
            }
            playPauseIcon.setData(IconFrameViewData(iconData))
        }
    }

    /**
     * Every read goes through safe calls, so a null item leaves no player prepared and the volume
     * decided by the preference alone.
     */
    var mediaData: MediaData? = null
    /**
     * Borrowed from the THUMBNAIL pool; null means this view holds no player, and play2 and attach
     * use that to decide whether to borrow one.
     */
    internal var exoPlayer: ExoPlayer? = null
    /**
     * Registered on the EventBus each time preparePlayer gets past its videoData check, and
     * unregistered only in onDetachedFromWindow.
     */
    private val clickHelper: MediaItemViewObserver = MediaItemViewObserver(this)
    var baseMediaViewPlayerInterface: RenderedFirstFrameListener? = null
    val layoutId: Int = R.layout.base_media_list_view
    /**
     * The surface colour with its alpha set to (255 * 0.48f).toInt(), which is 122.4 truncated to
     * 122.
     */
    private val color = ColorUtils.setAlphaComponent(
        ThemeUtils.getThemeColor(
            R.attr.color_surface_primary,
            mContext,
        ),
        (255 * 0.48f).toInt(),
    )

    val playerView: PlayerView
    val imageView: ZRoundedImageView
    private val volumeContainer: IconFrameView
    private val volumeContainerBottomRight: IconFrameView
    internal val playPauseContainerBottomRight: IconFrameView

    /**
     * The three icon containers start hidden and are only revealed by onRenderedFirstFrame, so no
     * controls show before video frames exist.
     */
    init {
        View.inflate(mContext, layoutId, this)
        playerView = findViewById(R.id.playerView)
        imageView = findViewById(R.id.imageView)
        volumeContainer = findViewById(R.id.volumeContainer)
        volumeContainerBottomRight = findViewById(R.id.volumeContainerBottomRight)
        playPauseContainerBottomRight = findViewById(R.id.playPauseContainerBottomRight)
        volumeContainer?.visibility = View.GONE
        volumeContainerBottomRight?.visibility = View.GONE
        playPauseContainerBottomRight?.visibility = View.GONE
        updateVolumeIcons()
        volumeContainer.setOnClickListener(BaseVolumeToggleClickListener())
        volumeContainerBottomRight.setOnClickListener(BaseVolumeToggleClickHandler())
        playPauseContainerBottomRight?.setOnClickListener(
            ClickRouter(
                this,
                6,
            ),
        )
    }

    /**
     * Does nothing without videoData, so image-only items never borrow a player.
     */
    internal fun preparePlayer() {
        if (mediaData?.videoData == null) {
            return
        }

        EventBus.register(ClassNameEventKey, clickHelper)
        // A missing URL becomes an empty string rather than aborting; playback failure then
        // arrives through onPlayerError.
        val url = mediaData?.videoData?.url ?: ""
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .build()

        // A player already held is reused, so calling this from both onAttachedToWindow and play2
        // borrows only once.
        if (exoPlayer == null) {
            exoPlayer = ExoPlayerPoolManager.getPlayer(ExoPlayerPoolManager.PlayerPoolType.THUMBNAIL)
        }

        val player = exoPlayer
        // The pool can return none; the item then stays a static thumbnail with every icon hidden.
        if (player == null) {
            imageView.visibility = View.VISIBLE
            volumeContainer?.visibility = View.GONE
            volumeContainerBottomRight?.visibility = View.GONE
            playPauseContainerBottomRight?.visibility = View.GONE
            return
        }

        // Replaces whatever playlist the pooled player carried with this single item.
        player.setMediaItems(listOf(mediaItem))
        exoPlayer?.addListener(playerListener)

        // REPEAT_MODE_ALL with one item loops the video endlessly, so playback never reaches an
        // ended state on its own.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        // The player is set up but does not start here; play2() decides whether to start.
        exoPlayer?.playWhenReady = false
        // Attaching the player to the view is what lets frames render and onRenderedFirstFrame
        // fire.
        playerView.player = exoPlayer
        updateVolumeIcons()
    }

    /**
     * Sound is on only when the item is not muted and the preference is true; for example isMuted
     * false with the preference false still gives volume 0 and the muted icon.
     */
    internal fun updateVolumeIcons() {
        val muted = mediaData?.videoData?.isMuted ?: false
        val volumePref = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)
        val effectiveVolume = !muted && volumePref

        if (effectiveVolume) {
            volumeContainer?.setData(IconFrameViewData(IconData(code = "ea61", fontWeight = "500")))
            volumeContainerBottomRight?.setData(IconFrameViewData(IconData(code = "ea61", fontWeight = "500")))
        } else {
            volumeContainer?.setData(IconFrameViewData(IconData(code = "ea5f", fontWeight = "500")))
            volumeContainerBottomRight?.setData(IconFrameViewData(IconData(code = "ea5f", fontWeight = "500")))
        }
        applyVolume(effectiveVolume)
    }

    /**
     * Volume is either 1 or 0; ducking is requested and abandoned in step with it.
     */
    internal fun applyVolume(volumeEnabled: Boolean) {
        // toggle between 0 and 1
        if (volumeEnabled) {
            exoPlayer?.volume = 1f
            audioFocusManager.applyDucking(context)
        } else {
            exoPlayer?.volume = 0f
            audioFocusManager.abandonDucking(context)
        }
    }

    /**
     * Only pauses; the player, its listener and the EventBus registration are kept.
     */
    override fun pause2() {
        exoPlayer?.pause()
    }

    /**
     * play2() may run before the view is attached, so it prepares a player on demand; with no
     * videoData the player stays null and the calls below do nothing.
     */
    override fun play2() {
        // Prepare if null
        if (exoPlayer == null) {
            preparePlayer()
        }

        // If the player is idle, prepare it
        if (exoPlayer?.playbackState == Player.STATE_IDLE) {
            // preparePlayer only sets media items, so a player it just set up is still idle and
            // must be prepared before play can load anything.
            exoPlayer?.prepare()
        }

        // If user paused manually, don't autoplay
        if (!(mediaData?.videoData?.isVideoPausedByUser ?: false)) {
            exoPlayer?.play()
        } else {
            exoPlayer?.pause()
        }
    }

    /**
     * Stopping keeps the player; it is returned to the pool only on detach or on a playback error.
     */
    override fun stop() {
        pause2()
    }

    /** The host's play call after a pause, e.g. on resume, starts playback again. */
    override fun play() {
        play2()
    }

    override fun pause() {
        pause2()
    }

    private val playerListener = object : Player.Listener {

        // Keeps the play/pause icon in step with buffering, ready and idle transitions.
        override fun onPlaybackStateChanged(playbackState: Int) {
            updatePlayPauseIcon(this@BaseMediaItemView)
        }
        // The error is recorded on the item's video data before the player goes back to the pool,
        // and the thumbnail is shown again by releasePlayer.
        override fun onPlayerError(error: PlaybackException) {
            mediaData?.videoData?.isError = true
            MediaTrackerUtils.trackVideoError(mediaData?.videoData?.url ?: "", error.message ?: "")
            releasePlayer()
        }

        override fun onRenderedFirstFrame() {
            // Defaults to INVISIBLE, so the thumbnail keeps its space in the layout while the
            // video draws over it.
            imageView.visibility = mediaData?.videoData?.thumbnailVisibilityAfterRenderedFrame ?: View.INVISIBLE
            val volumeContainerPosition = mediaData?.videoData?.volumeContainerPosition
            val shouldHideAudioContainer = mediaData?.videoData?.shouldHideAudioContainer ?: false

            // Only one volume container is ever revealed: the bottom-right one for
            // POSITION_BOTTOM_RIGHT, the default one for any other or missing position.
            if (volumeContainerPosition == VolumeContainerPosition.POSITION_BOTTOM_RIGHT) {
                volumeContainerBottomRight.visibility = if (shouldHideAudioContainer) View.GONE else View.VISIBLE
            } else {
                volumeContainer.visibility = if (shouldHideAudioContainer) View.GONE else View.VISIBLE
            }
            if (mediaData?.videoData?.shouldShowPlayPauseIcon == true) {
                playPauseContainerBottomRight.visibility = View.VISIBLE
            } else {
                playPauseContainerBottomRight.visibility = View.GONE
            }
            updatePlayPauseIcon(this@BaseMediaItemView)
            // The external listener is told only after the icons and thumbnail have been updated.
            baseMediaViewPlayerInterface?.onRenderedFirstFrame()
        }

        // A stop while still READY counts as a pause and one while BUFFERING as a stall; other
        // states send no event. The muted value tracked is the inverse of the effective volume
        // rule in updateVolumeIcons.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                val url = mediaData?.videoData?.url
                val hideAudio = mediaData?.videoData?.shouldHideAudioContainer ?: false
                MediaTrackerUtils.trackVideoPlayed(
                    videoUrl = url,
                    audio = !hideAudio,
                    muted = (mediaData?.videoData?.isMuted ?: false) || !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false),
                )
            } else if (exoPlayer?.playbackState == Player.STATE_READY) {
                // Pause triggered but still READY → genuine pause
                mediaData?.videoData?.url?.let { url ->
                    val params = mapOf("video_url" to url)
                    // The URL is the only parameter; items without a URL send no pause event.
                    val builder = AppDebugEvents.Companion.Builder()
                    builder.eventName = "video_playback_paused"
                    for ((key, value) in params) {
                        builder.addParam(key, value)
                    }
                    builder.build().send()
                }
            } else if (exoPlayer?.playbackState == Player.STATE_BUFFERING) {
                // STATE_BUFFERING → stall
                mediaData?.videoData?.url?.let { url ->
                    val params = mapOf("video_url" to url)
                    val builder = AppDebugEvents.Companion.Builder()
                    builder.eventName = "video_playback_stalled"
                    for ((key, value) in params) {
                        builder.addParam(key, value)
                    }
                    builder.build().send()
                }
            }
            updatePlayPauseIcon(this@BaseMediaItemView)
        }
    }

    /**
     * The listener is removed before the player goes back to the pool, so a player later lent to
     * another view no longer calls back into this one.
     */
    internal fun releasePlayer() {
        imageView.visibility = View.VISIBLE
        exoPlayer?.pause()
        exoPlayer?.removeListener(playerListener)
        audioFocusManager.abandonDucking(context)
        ExoPlayerPoolManager.releasePlayer(exoPlayer, ExoPlayerPoolManager.PlayerPoolType.THUMBNAIL)
        volumeContainer?.visibility = View.GONE
        volumeContainerBottomRight?.visibility = View.GONE
        playPauseContainerBottomRight?.visibility = View.GONE
        // Cleared so the next play2() or attach takes a new player from the pool.
        exoPlayer = null
        playerView.player = null
    }

    /**
     * No media type is reported, and the media listener passed in is ignored.
     */
    override fun getMediaType(): MediaType? = null

    override fun setMediaListener(listener: MediaListener?) {
    }

    /**
     * The thumbnail is forced visible so it covers the view until the new player renders its first
     * frame.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mediaData?.videoData != null) {
            preparePlayer()
            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Detaching always returns the player, even when only paused, and then drops the EventBus
     * registration.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
        EventBus.unregister(ClassNameEventKey, clickHelper)
    }

    /**
     * The item is stored even when null, but a null item returns early and leaves the previous
     * corners, image and height bound.
     */
    override fun setData(data: MediaData?) {
        this.mediaData = data

        if (data == null) return

        val cornerRadius = data.cornerRadius

        // Set corner/border for both views
        ViewUtils.applyRoundedCorners(cornerRadius ?: 0f, data.border?.width?.toInt() ?: 0, playerView)
        ViewUtils.applyRoundedCorners(cornerRadius ?: 0f, data.border?.width?.toInt() ?: 0, imageView)
        // The border colour comes from the first entry of the border colour list, or null when the
        // list is missing or empty.
        GradientUtils.setRoundedBorder(this, cornerRadius ?: 0f, ViewUtils.getColor(context, CollectionUtils.getListItemOrNull(0, data.border?.colors)), data.border?.width?.toInt())
        // Aspect ratio logic
        val aspectRatio = data.videoData?.aspectRatio ?: data.imageData?.aspectRatio ?: 1f
        // Aspect ratio falls back from the video's to the image's to 1; for example an image-only
        // item with no ratio gets 1 and so a square image.
        val imageData = data.videoData?.thumbnailImage ?: data.imageData

        // Common image binding
        imageView.bindRoundedImageWithDefaults(
            imageData = imageData,
            defaultAspectRatio = aspectRatio,
            cornerRadius = cornerRadius,
        )
        // An explicit height wins over aspect ratio; the video thumbnail's height is checked before
        // imageData's, the same order used for the aspect ratio and bound image.
        val height = data.videoData?.thumbnailImage?.height ?: data.imageData?.height
        if (height != null) {

            // An explicit height is converted from dimension units to pixels and wins over any
            // ratio.
            ViewSizeUtils.setHeight(imageView, ViewUtils.getDimensionPixels(height))
        } else if (aspectRatio != 0f) {
            // The height is the laid-out width divided by the full fractional aspect ratio, applied
            // once the image view has been laid out.
            imageView.doOnLayout {
                // With a laid-out width of 720 and a ratio of 1.5, the height becomes 480; a ratio
                // of 0 skips this block, so no division by zero happens.
                val h: Int = (imageView.width / aspectRatio).toInt()
                ViewSizeUtils.setHeight(imageView, h)
            }
        }
        // Video item setup
        if (data.videoData != null) {
            // Only the view is shown here; a player is attached later by onAttachedToWindow or
            // play2.
            playerView.visibility = VISIBLE
        } else {
            playerView.visibility = View.GONE
        }
    }
}
