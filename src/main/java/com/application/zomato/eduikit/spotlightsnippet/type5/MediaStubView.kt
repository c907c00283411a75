/*
 * Shows one media item (an image, a Lottie animation or a video) in a box sized by an aspect
 * ratio, with a volume toggle laid over it. setData stores the data, and setMediaData first tears
 * down the previous playback with play(). It then sets aspectRatio and sends the item to image
 * loading, setLottieData or setVideoData. Video runs on an ExoPlayer borrowed from the THUMBNAIL
 * pool: startPlayer acquires and configures it, pause() starts or resumes it, and play() or
 * releasePlayer hand it back and show the thumbnail image again. Attaching to a window starts the
 * player for video, and detaching tears it down and leaves the EventBus.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.MediaPlayable
import com.application.zomato.eduikit.databinding.MediaStubViewBinding
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaTrackerUtils
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.videoutils.AudioFocusManager
import com.application.zomato.eduikit.videoutils.ClassNameEventKey
import com.application.zomato.eduikit.videoutils.exoplayerpool.ExoPlayerPoolManager
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * In this class play() stops and hides media, while pause() starts or resumes it; callers of
 * MediaPlayable get these meanings.
 */
class MediaStubView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0

) : ConstraintLayout(ctx, set, defStyle), DataBindable<MediaStubData>, MediaPlayable {

    /**
     * The two-argument inflate attaches the layout's views to this layout at construction.
     */
    private val binding: MediaStubViewBinding =
        MediaStubViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Audio focus is requested or abandoned in updateVolume, each time the volume is switched on
     * or off.
     */
    private val audioFocusManager: AudioFocusManager = AudioFocusManager()

    /**
     * -1f means no ratio yet, and onMeasure then collapses the height to 0. Once media data is
     * bound, setMediaData always stores a positive value. The setter requests layout so that
     * onMeasure runs again with the new ratio.
     */
    var aspectRatio: Float = -1f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Created on first use by inflating its ViewStub, and null until then.
     */
    private var lottieView: ZLottieAnimationView? = null
    private var playerView: PlayerView? = null
    /**
     * Set through setMediaListener, and exposed to Java as a plain field.
     */
    @JvmField internal var mediaListener: MediaListener? = null
    private var mediaStubData: MediaStubData? = null
    /**
     * Held only between startPlayer and releasePlayer, and returned to the pool by releasePlayer.
     */
    private var player: ExoPlayer? = null

    /**
     * Subscribed in startPlayer and unsubscribed in onDetachedFromWindow.
     */
    private val trackingListener = SnippetEventObserver(this, 0)

    /**
     * Added to the player in startPlayer and removed in releasePlayer, so a pooled player that is
     * later reused elsewhere does not call back here.
     */
    private val playerListener = object : Player.Listener {

        // Logs a play event when playback starts. When playback stops, READY is logged as a pause
        // and BUFFERING as a stall; other states, or a missing URL, log nothing.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                val videoUrl = mediaStubData?.mediaData?.videoData?.url
                // `!= true` treats a null flag as "show", matching onRenderedFirstFrame.
                val showAudioContainer =
                    mediaStubData?.mediaData?.videoData?.shouldHideAudioContainer != true
                MediaTrackerUtils.trackVideoPlayed(
                    videoUrl,
                    showAudioContainer,
                    BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false).not()
                )
            } else if (player?.playbackState == Player.STATE_READY) {
                mediaStubData?.mediaData?.videoData?.url?.let {
                    val properties = mapOf("video_url" to it)
                    val builder = AppDebugEvents.Companion.Builder()
                    builder.eventName = "video_playback_paused"
                    for ((key, value) in properties) {
                        builder.addProperty(key, value)
                    }
                    builder.build().track()
                }
            } else if (player?.playbackState == Player.STATE_BUFFERING) {
                mediaStubData?.mediaData?.videoData?.url?.let {
                    val properties = mapOf("video_url" to it)
                    val builder = AppDebugEvents.Companion.Builder()
                    builder.eventName = "video_playback_stalled"
                    for ((key, value) in properties) {
                        builder.addProperty(key, value)
                    }
                    builder.build().track()
                }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                post(ViewActionRunnable(this@MediaStubView, 0))
            }
        }

        // After an error the player goes back to the pool, so the next pause() call acquires a new
        // one through startPlayer.
        override fun onPlayerError(error: PlaybackException) {
            MediaTrackerUtils.trackVideoError(mediaStubData?.mediaData?.videoData?.url ?: "", error.message ?: "")
            releasePlayer()
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
        }

        // The thumbnail turns INVISIBLE rather than GONE, so the layout keeps its space; the
        // volume control appears only once video frames are drawn.
        override fun onRenderedFirstFrame() {
            binding.imageView.visibility = INVISIBLE
            binding.volumeContainer.visibility =
                if (mediaStubData?.mediaData?.videoData?.shouldHideAudioContainer == true) GONE else VISIBLE
        }
    }

    init {
        // The volume pill uses the surface colour at 48% alpha: 0.48 * 255 = 122.4, truncated to
        // 122.
        ViewUtils2.setRoundedBackground(resources.getDimension(R.dimen.size_32), ColorUtils.setAlphaComponent(ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, context), (0.48 * 255).toInt()), binding.volumeContainer)
        // With no data bound yet, only the list preference decides the icon; the player volume
        // calls are no-ops because there is no player.
        updateVolume()
        binding.volumeIcon.setOnClickListener(MediaVolumeToggleClickListener())
    }

    /**
     * Inflates the Lottie stub once; after inflation the stub has no parent, so the check stops a
     * second inflate. The height ratio defaults to 1 and is applied even when data is null.
     */
    private fun setLottieData(data: AnimationData?) {
        if (binding.lottieViewStub.parent != null) {
            binding.lottieViewStub.inflate()
            lottieView = binding.root.findViewById(R.id.lottie_view)
        }
        // play() hid this view earlier in setMediaData, so it must be shown again here.
        lottieView?.visibility = VISIBLE
        val ratio: Float = if (data?.heightRatio != null) {
            data.heightRatio
        } else {
            1f // default ratio
        }

        if (data != null) {
            val listener =
                object : LottieAnimationListener(data) {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        post(ViewActionRunnable(this@MediaStubView, 0))
                    }
                }

            // the animation is only (re)started from its initial state
            if (data.currentState == 0) {
                // Existing listeners are cleared before the new one is set, so binding again does
                // not stack callbacks.
                lottieView?.removeAllAnimatorListeners()
                lottieView?.setAnimatorListener(listener)
                lottieView?.setFailureListener(
                    MediaFallbackResultListener(
                        this, data
                    )
                )
                lottieView?.let { ZLottieAnimationView.applyConfiguredAnimation(it, data, config = null) }
                lottieView?.visibility = VISIBLE
                lottieView?.playAnimationSafely()
            }
        }

        lottieView?.aspectRatio = ratio
    }

    /**
     * play() runs before the null check, so a null bind still releases the player and hides every
     * media view.
     */
    private fun setMediaData(data: MediaData?) {
        play()

        if (data == null) return

        // Falls back from the primary ratio to the thumbnail's or fallback image's. For example, a
        // video with a null ratio and a thumbnail ratio of 1.5 gets 1.5. A non-null video ratio of
        // 0f skips the thumbnail and ends as 1f.
        val mediaRatio: Float? = when (data.mediaType) {
            MediaType.MEDIA_TYPE_IMAGE -> {
                data.imageData?.aspectRatio
            }
            MediaType.MEDIA_TYPE_VIDEO -> {
                data.videoData?.aspectRatio
                    ?: data.videoData?.thumbnailImage?.aspectRatio
            }
            MediaType.MEDIA_TYPE_LOTTIE -> {
                data.animationData?.heightRatio
                    ?: data.animationData?.fallbackImage?.aspectRatio
            }
            else -> null
        }

        // A null or non-positive ratio becomes 1f, so onMeasure never divides by zero or a
        // negative value. Unknown types get 1f and show nothing.
        aspectRatio = if (mediaRatio != null && mediaRatio > 0f) mediaRatio else 1f

        when (data.mediaType) {
            MediaType.MEDIA_TYPE_IMAGE -> {
                loadImage(view = this, data = data.imageData)
            }
            MediaType.MEDIA_TYPE_LOTTIE -> {
                setLottieData(data.animationData)
            }
            MediaType.MEDIA_TYPE_VIDEO -> {
                setVideoData(data.videoData)
            }
            else -> {
            }
        }
    }

    /**
     * Loads the thumbnail (or the item's image) at device width × width / ratio. For example, 1080
     * px at 1.5 gives a height of 720. It then inflates the player stub and calls pause(), which
     * starts video playback.
     */
    private fun setVideoData(data: MediaData.VideoData?) {
        if (data != null) {
            val ratio: Float? = data.aspectRatio
            val videoAspectRatio = if (ratio != null && ratio > 0f) ratio else 1f
            val imageData = data.thumbnailImage ?: mediaStubData?.mediaData?.imageData
            loadImage(
                view = this,
                data = imageData,
                width = ViewUtils2.getDeviceWidth(),
                height = (ViewUtils2.getDeviceWidth() / videoAspectRatio).toInt()
            )
        } else {
            val mediaRatio = mediaStubData?.mediaData?.imageData?.aspectRatio
            val imageAspectRatio = if (mediaRatio != null && mediaRatio > 0f) mediaRatio else 1f
            loadImage(
                view = this,
                data = mediaStubData?.mediaData?.imageData,
                width = ViewUtils2.getDeviceWidth(),
                height = (ViewUtils2.getDeviceWidth() / imageAspectRatio).toInt()
            )
        }

        if (binding.playerViewStub.parent != null) {
            binding.playerViewStub.inflate()
            playerView = binding.root.findViewById(R.id.player_view)
        }

        // mediaStubData already holds the new item (see setData), so pause() sees the video type.
        // The player was released by play(), so pause() acquires one through startPlayer.
        pause()
    }

    /**
     * Shows the thumbnail again and unhooks the player from this view and its PlayerView before
     * and after handing it to the pool.
     */
    fun releasePlayer() {
        binding.imageView.visibility = VISIBLE
        player?.pause()
        player?.removeListener(playerListener)
        ExoPlayerPoolManager.releasePlayer(player, ExoPlayerPoolManager.PlayerPoolType.THUMBNAIL)
        binding.volumeContainer.visibility = GONE
        player = null
        playerView?.player = null
        playerView?.visibility = GONE
    }

    /**
     * Sound is on only when the list preference is enabled and the video isn't muted; a null
     * isMuted counts as not muted. The icon, the player volume and audio focus are switched
     * together.
     */
    fun updateVolume() {
        val disabled = mediaStubData?.mediaData?.videoData?.isMuted ?: false
        if (BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false) && !disabled) {
            binding.volumeIcon.text =
                context.getString(R.string.icon_font_audio_full)
            player?.volume = 1f
            audioFocusManager.requestAudioFocus(context)
        } else {
            binding.volumeIcon.text =
                context.getString(R.string.icon_font_no_audio)
            player?.volume = 0f
            audioFocusManager.abandonAudioFocus(context)
        }
    }

    /**
     * Does nothing without video data. If the pool returns no player, the thumbnail stays visible
     * and nothing else is set up.
     */
    fun startPlayer() {
        val videoData = mediaStubData?.mediaData?.videoData
        if (videoData != null) {
            EventBus.instance.subscribe(ClassNameEventKey, trackingListener)
            val videoUrl = mediaStubData?.mediaData?.videoData?.url ?: ""

            val mediaItem = MediaItem.Builder().setUri(Uri.parse(videoUrl))
                .build()

            if (player == null) {
                player = ExoPlayerPoolManager.acquirePlayer(ExoPlayerPoolManager.PlayerPoolType.THUMBNAIL)
            }

            if (player == null) {
                binding.imageView.visibility = VISIBLE
                return
            }

            player?.setMediaItems(listOf(mediaItem))
            player?.addListener(playerListener)
            player?.repeatMode = Player.REPEAT_MODE_ALL

            // The player is non-null here, so pause() prepares and plays it without calling
            // startPlayer again, and the two methods never recurse endlessly.
            pause()

            playerView?.player = player
            playerView?.visibility = VISIBLE
            // Applies the current volume setting to the newly attached player.
            updateVolume()
        }
    }

    /**
     * Pauses the animation or video in place; unlike play(), it keeps the player and views.
     */
    override fun stop() {
        when (mediaStubData?.mediaData?.mediaType) {
            MediaType.MEDIA_TYPE_LOTTIE -> {
                lottieView?.pauseAnimation()
            }
            MediaType.MEDIA_TYPE_VIDEO -> {
                player?.pause()
            }
            else -> {
            }
        }
    }

    override fun getMediaType(): MediaType? {
        return mediaStubData?.mediaData?.mediaType
    }

    /**
     * For video only, it makes sure the PlayerView exists and starts the player. The thumbnail
     * stays visible until onRenderedFirstFrame hides it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val videoData = mediaStubData?.mediaData?.videoData
        if (videoData != null) {
            if (mediaStubData?.mediaData?.mediaType == MediaType.MEDIA_TYPE_VIDEO) {

                if (binding.playerViewStub.parent != null) {
                    binding.playerViewStub.inflate()
                    playerView = binding.root.findViewById(R.id.player_view)
                }
                startPlayer()
                binding.imageView.visibility = VISIBLE
            }

        }
    }

    /**
     * play() returns the player to the pool and hides all media, so a detached view holds no
     * pooled player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        play()
        EventBus.instance.unsubscribe(ClassNameEventKey, trackingListener)
    }

    /**
     * Width drives the size when known: 1080 px at ratio 1.5 gives 720 px. With width 0, height
     * drives it: 400 px at 0.75 gives 300 px. If both are 0, super's result is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio != -1f) {
            val measuredWidth = this.measuredWidth
            val measuredHeight = this.measuredHeight
            if (measuredWidth == 0 && measuredHeight == 0) {
                return
            }

            val width: Int
            val height: Int

            if (measuredWidth > 0) {
                width = measuredWidth
                height = (measuredWidth / aspectRatio).toInt()
            } else {
                width = (measuredHeight * aspectRatio).toInt()
                height = measuredHeight
            }
            setMeasuredDimension(width, height)
        } else {
            setMeasuredDimension(measuredWidth, 0)
        }
    }

    override fun setMediaListener(listener: MediaListener?) {
        this.mediaListener = listener
    }

    /**
     * releasePlayer makes the thumbnail visible, and the last line hides it again, so all media
     * views end up hidden.
     */
    override fun play() {
        releasePlayer()
        lottieView?.cancelAnimation()
        lottieView?.visibility = GONE
        playerView?.visibility = GONE
        binding.imageView.visibility = GONE
    }

    /**
     * Lottie plays only if it isn't animating already. Video acquires a player if needed and
     * prepares it from STATE_IDLE (new, stopped or failed) before playing. Other types do nothing.
     */
    override fun pause() {
        when (mediaStubData?.mediaData?.mediaType) {
            MediaType.MEDIA_TYPE_LOTTIE -> {
                if (lottieView?.isAnimating != true) {
                    lottieView?.playAnimationSafely()
                }
            }
            MediaType.MEDIA_TYPE_VIDEO -> {
                if (player == null) {
                    startPlayer()
                }
                if (player?.playbackState == Player.STATE_IDLE) {
                    player?.prepare()
                }
                player?.play()
            }
            else -> {
            }
        }
    }

    override fun setData(data: MediaStubData?) {
        // Assigned before setMediaData, because setVideoData and pause() read mediaStubData.
        mediaStubData = data
        setMediaData(data?.mediaData)

        if (aspectRatio != -1f) {

            // places the volume icon near the bottom of the media area
            val topMargin = (
                aspectRatio
                    .toDouble()
                    .let { data?.volumeIconTopOffsetFactor ?: it }
                    .let { ViewUtils2.getScreenWidth(context) / it }
                    - (
                    ResourceUtils.getDimensionPixelOffset(
                    R.dimen.size_36)
                    + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
                ).toInt()

            (binding.volumeContainer.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = topMargin
        }
    }

    companion object {
        /** Read by the Java listeners only to load this class. */
        const val DEFAULT_INDEX = 0

        /**
         * Defaults to MATCH_PARENT × WRAP_CONTENT for plain images. JvmOverloads gives Java
         * callers the shorter overloads.
         */
        @JvmStatic
        @JvmOverloads
        fun loadImage(view: MediaStubView, data: ImageData?, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
            bindRoundedImageWithDefaults(
                imageView = view.binding.imageView,
                imageData = data,
                width = width,
                height = height,
                listener = ImageLoadCallback(view)
            )
        }
    }
}
