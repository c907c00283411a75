/*
 * Shows one type-4 story page: a full-screen image or video with a bottom info strip, right-side
 * share, more and toggle controls, an optional sticker, and a progress bar that drives
 * auto-advance. onViewCreated reads a ZVibesList from the arguments, keeps the first entry's
 * ZStoryType4Data and binds every view from it. onResume then either runs a timed progress
 * animation (image media with useDurationTimer) or builds a MediaVideoPlaybackListener attached to
 * the lifecycle, and sends the impression event. onPause sends the watch event, resets the
 * progress and pauses playback and the animator. When the progress animator ends, the page either
 * asks indexController to scroll to the next index or restarts itself, and the companion limits
 * the swipe-up hint with a lifetime counter kept in BasePreferencesManager, which
 * ProgressChangeListener also updates.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.camera2.internal.i_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.viewbinding.ViewBindings
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.GoOutAppState
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.databinding.IncludedTitleBinding
import com.zomato.android.zcommons.databinding.VideoPlayerBinding
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zcommons.zStories.data.ZVibesList
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleTextAnimationData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtilsSize
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R
import java.util.UUID

/**
 * Acts as the parent's StoryEventListener: onPauseStateChanged records the paused flag, while
 * onDismiss and onStoryFinished do nothing here.
 */
class ZStoryFragmentType4 : BaseCommonsKitFragment(), StoryEventListener {

    /**
     * Built in onCreateView; nearly every other method dereferences it with !!, so they may only
     * run once the view has been created.
     */
    var binding: VideoPlayerBinding? = null
    /**
     * Resolved in onAttach from the parent fragment if there is one, otherwise from the host
     * context; stays null when that object is not a StoryParentCallback, and then no scrolling
     * happens and tracked indexes fall back to 0.
     */
    var indexController: StoryParentCallback? = null
    /**
     * The first vibe's page data, set in onViewCreated and cleared in onDestroy; every bind,
     * tracking and playback step reads from it.
     */
    var storyData: ZStoryType4Data? = null
    var vibesList: ZVibesList? = null
    /**
     * Animates progressBar.progress from 0 to 1,000,000 and is replaced by a new animator on each
     * startProgressAnimation call.
     */
    var progressAnimator: ObjectAnimator? = null
    /**
     * Set to true by ProgressChangeListener when the swipe-up hint fires; while it is true the
     * listener ignores further progress, so the hint fires at most once per fragment instance.
     */
    var isInteracting = false
    /**
     * Exists only while a video with a URL is showing; onResume removes and releases the previous
     * instance before creating a new one, and onDestroy does the same.
     */
    var videoLifecycleObserver: MediaVideoPlaybackListener? = null
    /** Paused/played/muted by the story's tap, long-press and more-click handlers; nothing in this screen sets it yet. */
    @JvmField var videoViewModel: BaseVideoVM? = null
    /**
     * Starts as true, so media that is neither ImageData nor NetworkVideoData follows the video
     * branch in onResume.
     */
    var isVideoMedia = true
    val job = SupervisorJob()
    /**
     * Uses a SupervisorJob, so one failing child does not cancel the others; onDestroy cancels the
     * job, which also drops any pending volume-icon hide.
     */
    val uiScope = CoroutineScope(
        job +
                Dispatchers.Main
    )

    var swipeUpThreshold = -400f
    /**
     * Milliseconds; onViewCreated overwrites it with the toggle animation's duration in seconds
     * times 1000, or with 1000 when that duration is not a Float.
     */
    var animationDuration = 500L
    var clickContainer: View? = null
    var containerImage: ZRoundedImageView? = null
    var containerSubtitle: ZTextView? = null
    var containerSubtitle2: ZTextView? = null
    var bottomLeftText: ZTextView? = null
    var bottomRightText: ZTextView? = null
    var containerTitle: ZTextView? = null
    var subtitleDivider: View? = null
    var subtitleDivider2: View? = null
    var ratingSnippet: RatingSnippetItem? = null
    var closeIcon: ZIconFontTextView? = null
    var storedMillis = DEFAULT_STATE.toLong()
    var lastTouchX = 0f
    var lastTouchY = 0f
    // Set by StoryLongPressListener; StoryTouchListener clears it on release and resumes the story.
    var isLongPressed = false
    // Where the current touch went down (raw and view-relative Y), read by StoryTouchListener.
    var startRawY = 0f
    var startY = 0f
    /**
     * Both are created with the fragment and attached to centerView in onViewCreated; onPause and
     * onDestroy clear these fields.
     */
    var longPressListener: StoryLongPressListener? = StoryLongPressListener(this)
    var touchListener: StoryTouchListener? = StoryTouchListener(this)

    /**
     * False by default; only when it is true and the media is an image does onResume run a timed
     * progress animation instead of the video branch.
     */
    var useDurationTimer = false

    /**
     * Passed to ResourceUtils.getColorWithAlpha for the circular backgrounds of the pause, play
     * and controls views.
     */
    val iconSizeRatio = 0.32f

    /**
     * True only when a left_to_right_text_animation has a message to show; every other toggle
     * setup leaves it false.
     */
    var animationRunning = false

    /** How far the toggle container slides left to show the animation message: the message width plus dimen_10 (set by i_2). */
    var expandedWidth = 0f

    /** True while the animation message is shown next to the toggle; set on reveal, cleared on collapse (l_2). */
    var isExpanded = false

    /**
     * A single instance handed to every setupPlayer call, so each resume passes the same object.
     */
    val playbackInfo: PlaybackInfo = PlaybackInfo()

    /**
     * This fragment supplies no tracking kit view.
     */
    override fun getKitView(): CommonsKitTrackingListener? {
        return null
    }

    /** Whether the parent paused the stories; a paused story does not start its progress on image load. */
    var isStoryPaused = false

    override fun onPauseStateChanged(isPaused: Boolean) {
        isStoryPaused = isPaused
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        indexController = (parentFragment ?: context) as? StoryParentCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.fragment_story_type_4, container, false)

        // Looks up a child view that the layout must contain
        fun <T : View> findRequiredView(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val animationMessage = findRequiredView<ZTextView>(v, R.id.animation_message)
        val bgImage = findRequiredView<ZRoundedImageView>(v, R.id.bg_image)
        val bookmarkContainer = findRequiredView<FrameLayout>(v, R.id.bookmark_container)
        val bottomContainer = findRequiredView<View>(v, R.id.bottom_container)
        // The header views are looked up inside bottomContainer, which must be a ConstraintLayout
        // or the cast throws ClassCastException.
        val includedHeaderBinding = IncludedTitleBinding(
            bottomContainer as ConstraintLayout,
            findRequiredView(bottomContainer, R.id.bottom_left_text),
            findRequiredView(bottomContainer, R.id.bottom_right_text),
            findRequiredView(bottomContainer, R.id.click_container),
            findRequiredView(bottomContainer, R.id.container_image),
            findRequiredView(bottomContainer, R.id.container_subtitle),
            findRequiredView(bottomContainer, R.id.container_subtitle2),
            findRequiredView(bottomContainer, R.id.container_subtitle_divider),
            findRequiredView(bottomContainer, R.id.container_subtitle_divider_2),
            findRequiredView(bottomContainer, R.id.container_title),
            findRequiredView(bottomContainer, R.id.rating_snippet_item),
            findRequiredView(bottomContainer, R.id.top_right_close_icon)
        )
        // The arguments are positional, so their order must match VideoPlayerBinding's
        // constructor; v fills both the root slot and a later view slot.
        binding = VideoPlayerBinding(
            v as ConstraintLayout,
            animationMessage,
            bgImage,
            bookmarkContainer,
            includedHeaderBinding,
            findRequiredView(v, R.id.bottom_gradient_container),
            findRequiredView(v, R.id.bottom_right_bookmark),
            findRequiredView(v, R.id.bottom_right_more),
            findRequiredView(v, R.id.bottom_right_share),
            findRequiredView(v, R.id.center_view),
            v,
            findRequiredView(v, R.id.dummy_animation_view),
            findRequiredView(v, R.id.dummy_stripe),
            findRequiredView(v, R.id.fl_animation_container),
            findRequiredView(v, R.id.player_view),
            findRequiredView(v, R.id.progress_bar),
            findRequiredView(v, R.id.sticker_container),
            findRequiredView(v, R.id.vibes_progress_bar),
            findRequiredView(v, R.id.volume_icon)
        )
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops uiScope work such as a pending volumeIconVisibility hide.
        job.cancel()
        // Drops the data, listeners and cached header views so the destroyed fragment holds none
        // of them.
        storyData = null
        longPressListener = null
        touchListener = null
        progressAnimator = null
        clickContainer = null
        containerImage = null
        containerSubtitle2 = null
        containerSubtitle = null
        bottomLeftText = null
        bottomRightText = null
        subtitleDivider = null
        indexController = null
        containerTitle = null
        ratingSnippet = null
        closeIcon = null

        job.cancel()

        // STOP & CLEANUP ANALYTICS
        mediaAnalyticsListener?.let {
            analyticsCollector?.removeListener(it)
            mediaAnalyticsListener = null
        }

        // The observer is first removed from the lifecycle, so it gets no further callbacks, and
        // is then released.
        videoLifecycleObserver?.let { lifecycle.removeObserver(it) }
        videoLifecycleObserver?.release()
        videoLifecycleObserver = null
    }

    override fun onDismiss() {
    }

    /**
     * Gates the "tap3" watch event in onPause; it is false unless set elsewhere.
     */
    var shouldTrackTap = false

    /**
     * Regenerated on every onResume as a random UUID string followed directly, with no separator,
     * by the whole seconds since the epoch.
     */
    var trackingSessionId: String? = null
    /**
     * Stamped in onResume just before the video setup, whenever storyData is present.
     */
    var lastResumeTimeMillis: Long = 0L
    var analyticsCollector: DefaultAnalyticsCollector? = null
    var mediaAnalyticsListener: MediaVideoAnalyticsListener? = null

    /**
     * Reset to false on each resume that takes the video branch.
     */
    var isFirstFrameShown = false

    /** Set by StoryImageLoadCallback once the story image has loaded, so progress starts only on the first load. */
    var isImageLoaded = false

    override fun onPause() {
        super.onPause()

        // The watch event is sent only when tap tracking is on, a session id exists and h_2.b is
        // non-null.
        if (shouldTrackTap) {
            trackingSessionId?.let { sessionId ->
                if (h_2.b != null) {
                    val tracking = AtomicInitConfig.tracking

                    // Base tracking object of the story
                    val trackingDataList = storyData?.trackingDataList
                    val trackingObject: BaseTrackingData? = BaseTrackingData.getBaseTrackingDataObject(trackingDataList)

                    // Current playback position and watched duration of the video
                    val playbackPosition = videoLifecycleObserver
                        ?.playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L
                    val watchDuration = videoLifecycleObserver?.getWatchDuration() ?: 0L

                    // "tap3" carries the playback position as var3, the watch duration as var4 and
                    // the session id as var6.
                    tracking.trackEvent(
                        trackingObject,
                        "tap3",
                        mapOf(
                            "var3" to playbackPosition,
                            "var4" to watchDuration,
                            "var6" to sessionId
                        )
                    )
                }
            }
        }

        // The bar is zeroed at once; onResume starts again from 0.
        binding!!.progressBar.progress = 0
        lifecycleScope.launch {
            clearCurrentVibeProgress()
        }
        // Pausing keeps the animator without firing onAnimationCancel or onAnimationEnd, so
        // pausing neither scrolls the story nor restarts it.
        touchListener = null
        longPressListener = null
        videoLifecycleObserver?.pausePlayback()
        progressAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        // A fresh session id per resume ties this resume's impression and the following pause
        // event together.
        trackingSessionId = "${UUID.randomUUID()}${System.currentTimeMillis() / 1000}"

        // The media type is checked again on every resume; any other type keeps the previous
        // isVideoMedia value.
        when (storyData?.media?.mediaData) {
            is ImageData -> {
                isVideoMedia = false
            }

            is NetworkVideoData -> {
                isVideoMedia = true
            }
        }

        binding!!.progressBar.progress = 0

        if (!isVideoMedia && useDurationTimer) {
            // Converts seconds to milliseconds, so a duration of 5 gives 5000; a missing duration
            // gives null, which startProgressAnimation treats as 0.
            val customDurationMillis = storyData?.duration?.takeIf { storyData != null }?.times(1000)
            startProgressAnimation(customDurationMillis)

        } else {
            // Video Mode (Default):
            run playVideo@{
                storyData?.let { data ->

                    lastResumeTimeMillis = System.currentTimeMillis()
                    val videoData = data.media?.mediaData as? NetworkVideoData

                    // A player is built only for NetworkVideoData with a non-null URL; in every
                    // other case the player view is hidden and any observer is released.
                    if (videoData?.url != null) {
                        // Create listener ONLY when video is present
                        videoLifecycleObserver?.let { lifecycle.removeObserver(it) }
                        videoLifecycleObserver?.release()
                        videoLifecycleObserver = MediaVideoPlaybackListener(
                            fragment = this@ZStoryFragmentType4,
                            isLiveStream = false,
                            initialSystemTime = System.currentTimeMillis(),
                            videoData = videoData
                        )
                        videoLifecycleObserver?.let {
                            lifecycle.addObserver(it)
                        }

                        // Double-tap-to-pause is on only when the internal player is in use.
                        if (VideoPreferences.isInternalPlayer) {
                            VideoPreferences.setDoubleTapToPauseEnable(true)
                        } else {
                            VideoPreferences.setDoubleTapToPauseEnable(false)
                        }

                        // Configure the Video Player View
                        val playerView = binding!!.videoPlayer
                        // The controls are copied from videoData through setFrom, and the shared
                        // playbackInfo is passed along with the player view.
                        videoLifecycleObserver?.let { lifecycleObserver ->
                            val controlsConfig = VideoAllControlsType1Data().apply {
                                this.setFrom(videoData)
                            }
                            lifecycleObserver.setupPlayer(playerView, controlsConfig, playbackInfo)
                            return@playVideo
                        }
                    }
                    // Reached only when storyData exists but has no playable video URL.
                    binding!!.videoPlayer.visibility = View.GONE
                    videoLifecycleObserver?.release()
                }
            }
            // Shown on every resume that takes the video branch, including when no player was set
            // up.
            binding!!.loadingProgress.visibility = View.VISIBLE
            isFirstFrameShown = false
        }
        // An ApiCallActionData attached to the index tracking data is called on every resume, not
        // only the first.
        storyData?.indexTrackingData?.let { indexTrackingData ->
            val actionData = indexTrackingData.actionData
            if (actionData is ApiCallActionData) {
                ApiCallUtils.callApi(kitTag, actionData, null, currentContext = context)
            }
        }

        // isTracked is set once a session id exists, and onResume always creates one, so the
        // impression is attempted only on the first resume, even when h_2.b is null and nothing is
        // sent.
        if (storyData?.isTracked != true) {
            trackingSessionId?.let { sessionId ->

                if (h_2.b != null) {
                    val tracking = AtomicInitConfig.tracking
                    val trackingDataList = storyData?.trackingDataList
                    val trackingObject: BaseTrackingData? = BaseTrackingData.getBaseTrackingDataObject(trackingDataList)
                    tracking.trackEvent(
                        trackingObject,
                        "impression",
                        mapOf(
                            "var3" to (indexController?.getStoryIndex() ?: 0),
                            "var6" to sessionId
                        )
                    )
                }
                storyData?.isTracked = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Caches the header's child views in fields so the binding code below and the click
        // listeners can reach them directly.
        binding!!.includedHeader.let { header ->
            clickContainer = header.clickContainer
            containerImage = header.containerImage
            containerSubtitle = header.containerSubtitle
            containerSubtitle2 = header.containerSubtitle2
            subtitleDivider = header.subtitleDivider
            subtitleDivider2 = header.subtitleDivider2
            containerTitle = header.containerTitle
            ratingSnippet = header.ratingSnippet
            closeIcon = header.closeIcon
            bottomLeftText = header.bottomLeftText
            bottomRightText = header.bottomRightText
        }
        var durationInSeconds: Float? = null
        // The arguments must hold a ZVibesList under this key; only the first vibe's storyPageData
        // is used, it must be a ZStoryType4Data, and the list is expected to have at least one
        // entry.
        vibesList = arguments?.getSerializable("z_story_type_4_data") as? ZVibesList
        storyData = vibesList?.vibesList?.get(0)?.storyPageData as? ZStoryType4Data

        // Without a list or a type-4 page, the method returns before any listener is attached, so
        // the views stay as inflated.
        if (vibesList == null) return

        val data = storyData ?: return
        // Long-press and raw touch both go to centerView; StoryTouchListener handles release after
        // a long press.
        binding!!.centerView.setOnLongClickListener(longPressListener)
        binding!!.centerView.setOnTouchListener(touchListener)
        // The close icon is always hidden on this story type.
        closeIcon?.visibility = View.GONE

        data.apply {
            // ---------------------------
            // Activity state safety guard
            // ---------------------------
            val act = activity
            // Binding goes ahead when there is no activity or it is not finishing; only a
            // finishing activity skips it, and the toggle animation setup below runs in either
            // case.
            if (act == null || !act.isFinishing) {

                System.currentTimeMillis()

                // Clean previous state
                binding!!.thumbnailImage.clearAnimation()
                binding!!.progressContainer.removeAllViews()

                // Root background
                binding!!.rootLayout.setBackgroundColor(
                    binding!!.rootLayout.context?.let { ViewUtils.getColorFromData(it, bgColorData) }
                        ?: ResourceUtils.getColor(binding!!.rootLayout.context, android.R.color.black)
                )

                // Video / thumbnail handling
                val thumbnailData = when (val mediaData = media?.mediaData) {
                    is ImageData -> {
                        isVideoMedia = false
                        mediaData
                    }

                    is NetworkVideoData -> {
                        isVideoMedia = true
                        mediaData.thumbnail
                    }

                    else -> null
                }
                thumbnailData?.let {
                    // The fade from 0 to 1 starts right away rather than waiting for
                    // StoryImageLoadCallback.
                    binding!!.thumbnailImage.alpha = 0f
                    ViewUtils.loadImage(
                        binding!!.thumbnailImage,
                        it,
                        callback = StoryImageLoadCallback(this@ZStoryFragmentType4)
                    )
                    binding!!.thumbnailImage.animate()?.alpha(1f)?.start()
                }

                // Stickers
                stickerData?.firstOrNull()?.let { stickerItem ->
                    val layout = stickerItem.stickerLayoutData
                    // Only the first sticker is placed, and an empty sticker list places none.
                    // Only ImageData stickers produce a view.
                    val ctx = context

                    if (ctx != null) {
                        val screenWidth = ViewUtils.getScreenWidth(ctx)
                        // The height comes from the width, so a 1080 px wide screen gives 1920 px
                        // (1080 × 16 / 9), whatever the real screen height is.
                        val screenHeight = (screenWidth * 1.7777778f).toInt()

                        // Sticker width and height are percentages of those sizes, truncated to
                        // Int with null read as 0, so a stickerWidth of 30.9 uses 30 percent.
                        val wPx = ViewUtilsSize.percentOf(screenWidth, layout.stickerWidth?.toInt() ?: 0)
                        val hPx = ViewUtilsSize.percentOf(screenHeight, layout.stickerHeight?.toInt() ?: 0)
                        val params = FrameLayout.LayoutParams(wPx, hPx)

                        val view = when (val stickerImageData = stickerItem.data) {
                            is ImageData -> {
                                val stickerContext = binding!!.progressContainer.context
                                // With no context the image view is null, setImageData gets null
                                // and no sticker is added.
                                val imgView = if (stickerContext != null) ZRoundedImageView(stickerContext) else null
                                ViewUtils.setImageData(imgView, stickerImageData)
                                imgView?.rotation = stickerItem.stickerLayoutData.rotation ?: 0f
                                imgView?.scaleType = ImageView.ScaleType.FIT_XY
                                imgView
                            }

                            else -> null
                        }

                        view?.let { v ->
                            val marginLeft = ViewUtilsSize.percentOf(screenWidth, layout.leftMarginPercentage?.toInt() ?: 0)
                            val marginTop = ViewUtilsSize.percentOf(screenHeight, layout.topMarginPercentage?.toInt() ?: 0)

                            params.setMargins(marginLeft, marginTop, 0, 0)
                            binding!!.progressContainer.addView(v, params)
                        }
                    }
                }

                // Bottom container
                bottomContainer?.let { bc ->
                    binding!!.includedHeader.root.visibility = View.VISIBLE

                    containerImage?.let { img ->
                        ViewUtils.setImageData(img, bc.imageData)
                    }
                    // Applied even when bc.imageData is null.
                    containerImage?.setCornerRadius(ResourceUtils.getDimensionPixelOffset(R.dimen.size_40).toFloat())

                    containerTitle?.let { title ->
                        ViewUtils.setTextData(title, ZTextData.create(44, bc.titleData, textColorRes = R.color.sushi_white))
                    }

                    containerSubtitle?.let { subtitle ->
                        ViewUtils.setTextData(subtitle, ZTextData.create(14, bc.subtitleData, textColorRes = R.color.sushi_white))
                    }

                    // The title is hidden after its text is set, so only the subtitle lines show.
                    containerTitle?.visibility = View.GONE

                    // The whole header strip opens the bottom container's click action, with
                    // position 0.
                    clickContainer?.setOnClickListener(StoryClickListener(0, this@ZStoryFragmentType4, bc))

                    // With subtitle2 present, its text gets micro spacing and an end margin and
                    // the first divider is shown with size_4 margins on all sides; without it,
                    // that divider is hidden.
                    bc.subtitle2Data?.let { subtitle2 ->
                        containerSubtitle2?.let { subtitle2View ->
                            subtitle2View.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

                            ViewUtils.setTextData(subtitle2View, ZTextData.create(14, subtitle2, textColorRes = R.color.sushi_white))

                            subtitle2View.let { sv2 ->
                                ViewUtils.updateMarginsWithDimens(
                                    sv2,
                                    end = R.dimen.dimen_16
                                )
                            }
                        }
                        subtitleDivider?.let { div ->
                            div.visibility = View.VISIBLE

                            ViewUtils.setMargins(
                                div,
                                R.dimen.size_4,
                                R.dimen.size_4,
                                R.dimen.size_4,
                                R.dimen.size_4
                            )
                        }
                    } ?: run {
                        subtitleDivider?.visibility = View.GONE
                    }

                    // The left label view is hidden whenever the label is missing.
                    bc.bottomLeftLabel?.let { left ->
                        bottomLeftText?.let { leftView ->
                            ViewUtils.setTextData(leftView, ZTextData.create(49, left, textColorRes = R.color.sushi_white))
                        } ?: run {
                            bottomLeftText?.visibility = View.GONE
                        }
                    } ?: run {
                        bottomLeftText?.visibility = View.GONE
                    }

                    bc.bottomRightLabel?.let { right ->
                        bottomRightText?.let { rightView ->
                            ViewUtils.setTextData(rightView, ZTextData.create(49, right, textColorRes = R.color.sushi_white))
                        }
                        // The right label's gravity follows its alignment field.
                        bottomRightText?.gravity = ViewUtils.getGravity(right.alignment)
                    } ?: run {
                        bottomRightText?.visibility = View.GONE
                    }

                    val constraintLayout = binding!!.includedHeader.root
                    val rating = bc.ratingSnippet
                    // A rating moves the snippet next to click_container: its start constraint is
                    // cleared and it is pinned top and bottom to the container and end to the
                    // parent; clone must come first so applyTo keeps every other constraint.
                    if (rating != null) {
                        ratingSnippet?.let { ratingSnippetView ->
                            ratingSnippetView.updateRatingViews(RATING_DIMEN_TYPES.DIMEN_STORY, listOf(rating))
                        }
                        ConstraintSet().apply {
                            clone(constraintLayout)
                            clear(R.id.rating_snippet_item, ConstraintSet.START)
                            connect(R.id.rating_snippet_item, ConstraintSet.TOP, R.id.click_container, ConstraintSet.TOP)
                            connect(R.id.rating_snippet_item, ConstraintSet.BOTTOM, R.id.click_container, ConstraintSet.BOTTOM)
                            connect(R.id.rating_snippet_item, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                            applyTo(constraintLayout)
                        }
                    } else {
                        ratingSnippet?.visibility = View.GONE
                    }


                    // Bottom gradient
                    bc.bottomGradient?.let { gradient ->
                        binding!!.bottomGradientContainer.visibility = View.VISIBLE
                        context?.let { ctx ->
                            val drawable = gradient.getLinearGradientColorDrawable(ctx)
                            binding!!.bottomGradientContainer.background = drawable
                        } ?: run {
                            binding!!.bottomGradientContainer.visibility = View.GONE
                        }
                    } ?: run {
                        binding!!.bottomGradientContainer.visibility = View.GONE
                    }
                } ?: run {
                    // Without a bottom container the whole header is hidden and the gradient view
                    // keeps its inflated state.
                    binding!!.includedHeader.root.visibility = View.GONE
                }

                // Right icons
                rightIconsContainer?.shareIcon?.let { shareIconData ->
                    ViewUtils.setIconData(binding!!.pauseIcon, shareIconData)
                } ?: run {
                    binding!!.pauseIcon.visibility = View.GONE
                }

                rightIconsContainer?.moreIcon?.let { moreIconData ->
                    ViewUtils.setIconData(binding!!.playIcon, moreIconData)
                } ?: run {
                    binding!!.playIcon.visibility = View.GONE
                }

                // The click listeners are attached even when the icon views are hidden.
                binding!!.pauseIcon.setOnClickListener(
                    Type4ClickListener(this@ZStoryFragmentType4, data, 0)
                )

                binding!!.playIcon.setOnClickListener(
                    Type4MoreClickListener(this@ZStoryFragmentType4, data, 0)
                )

                ViewUtils.setCircularBackground(ResourceUtils.getColorWithAlpha(iconSizeRatio), binding!!.pauseIcon, null, null)
                ViewUtils.setCircularBackground(ResourceUtils.getColorWithAlpha(iconSizeRatio), binding!!.playIcon, null, null)


                binding!!.controlsContainer.apply {
                    // The toggle's container is shown only when a toggle button is configured.
                    visibility = if (rightIconsContainer?.toggleButtonContainer?.toggleButton == null) View.GONE else View.VISIBLE

                }

                // Toggle button
                ViewUtils.setCircularBackground(ResourceUtils.getColorWithAlpha(iconSizeRatio), binding!!.controlsContainer, null, null)
                // The toggle uses themeColor600 when off and white when on, drawn circular, with
                // StoryToggleListener receiving its changes.
                SnippetHelper.setupToggleButton(
                    binding!!.muteButton,
                    rightIconsContainer?.toggleButtonContainer?.toggleButton,
                    StoryToggleListener(this@ZStoryFragmentType4),
                    unToggledColor = ResourceUtils.getThemeColor(R.attr.themeColor600),
                    toggledColor = ResourceUtils.getColor(context, R.color.sushi_white),
                    isCircular = true
                )

                // Progress bar
                if (!shouldShowProgressBar) {
                    binding!!.progressBar.visibility = View.GONE
                } else {
                    binding!!.progressBar.visibility = View.VISIBLE

                    val unFilledColor = ResourceUtils.getColor(context, R.color.color_white_trans_eighty)
                    val filledColor = ResourceUtils.getColor(context, R.color.white_trans_twenty)
                    // Only the color at index 0 is used, read through getSafely.
                    val progressColorData: ColorData? = progressBarData?.progressColors?.let {
                        HelperUtils.getSafely(0, it)
                    }
                    val bgColorData = progressBarData?.bgColorData

                    val isUnFilledColorSet = context?.let {
                        ViewUtils.getColorFromData(it, progressColorData)?.toInt()
                    }?.let { progressColorInt ->
                        val progressDrawable = binding!!.progressBar.progressDrawable as? LayerDrawable
                        val layer = progressDrawable?.getDrawable(1)

                        layer?.setColorFilter(progressColorInt, PorterDuff.Mode.SRC_IN)

                        true

                    } ?: false

                    if (!isUnFilledColorSet) {
                        (binding!!.progressBar.progressDrawable as? LayerDrawable)
                            ?.getDrawable(1)
                            ?.setColorFilter(
                                unFilledColor,
                                PorterDuff.Mode.SRC_IN
                            )
                    }

                    // Layer 0 gets the background colour with SRC_IN, falling back to
                    // white_trans_twenty.
                    val isFilledColorSet = context?.let {
                        ViewUtils.getColorFromData(it, bgColorData)?.toInt()
                    }?.let { bgColorInt ->
                        (binding!!.progressBar.progressDrawable as? LayerDrawable)
                            ?.getDrawable(0)
                            ?.setColorFilter(
                                bgColorInt,
                                PorterDuff.Mode.SRC_IN
                            )

                        true

                    } ?: false

                    if (!isFilledColorSet) {
                        (binding!!.progressBar.progressDrawable as? LayerDrawable)
                            ?.getDrawable(0)
                            ?.setColorFilter(
                                filledColor,
                                PorterDuff.Mode.SRC_IN
                            )
                    }
                }

                // Starts from zero; onResume sets it to 0 again before any animation.
                binding!!.progressBar.progress = 0
            }

            // Animation container config
            val animationData = rightIconsContainer?.toggleButtonContainer?.animation

            if (animationData != null) {
                // The match is exact, because ignoreCase is false.
                if (animationData.containerAnimationType.equals("left_to_right_text_animation", false)) {

                    // The duration is read in seconds and falls back to 0; only a Float value is
                    // used, so 1.5 gives 1500 ms and anything else gives 1000 ms.
                    val duration = animationData.containerAnimationConfig?.duration ?: 0

                    val toggleData =
                        animationData.containerAnimationData as? ToggleTextAnimationData

                    val colorData = toggleData?.colorData
                    val background = toggleData?.message

                    // ----------------------------
                    // Text animation setup
                    // ----------------------------
                    if (background != null) {
                        ViewUtils.setTextData(binding!!.titleText, ZTextData.create(14, background, textColorRes = R.color.sushi_white))

                        val messageView = binding!!.titleText
                        // Posted rather than run inline, so it executes after the current
                        // onViewCreated pass returns and the message text is set.
                        messageView.post(i_2(this@ZStoryFragmentType4, 2, messageView, colorData))

                        animationRunning = true
                    } else {
                        // Without a message the placeholder view goes invisible, which keeps its
                        // space, and the message view goes gone.
                        binding!!.dummyAnimationView.visibility = View.INVISIBLE
                        binding!!.titleText.visibility = View.GONE
                        animationRunning = false
                    }

                    // ----------------------------
                    // Duration handling
                    // ----------------------------
                    if (duration is Float) {
                        durationInSeconds = duration
                    }

                    animationDuration =
                        durationInSeconds?.let { (it * 1000).toLong() } ?: 1000L

                    return
                }

                // Toggle animation of another type
                animationRunning = false
                return
            }

            // If toggle animation not found
            binding!!.dummyAnimationView.visibility = View.INVISIBLE
            binding!!.titleText.visibility = View.GONE
            animationRunning = false
        }
    }

    private suspend fun clearCurrentVibeProgress() {
    }

    /**
     * When not muted, centerOffIcon is shown; when muted, centerOnIcon; the icon always becomes
     * visible and is hidden again after a delay.
     */
    fun showVolumeIcon(isMuted: Boolean) {
        val iconData =

            if (!isMuted) storyData?.centerOffIcon else storyData?.centerOnIcon

        ViewUtils.setIconData(binding!!.volumeIcon, iconData)
        binding!!.volumeIcon.visibility = View.VISIBLE
        // background drawable
        ViewUtils.setCircularBackground(ResourceUtils.getColor(context, R.color.color_black_trans_fifty), binding!!.volumeIcon, null, null)

        // The delay runs off the main thread and volumeIconVisibility switches to Main for the
        // view change; cancelling job drops a pending hide.
        uiScope.launch(Dispatchers.Default) {
            volumeIconVisibility(this@ZStoryFragmentType4)
        }
    }

    fun startProgressAnimation(customDuration: Long?) {
        // The 0 to 1,000,000 range gives the int progress fine steps; ProgressChangeListener
        // compares against the same scale.
        progressAnimator = ObjectAnimator.ofInt(
            binding!!.progressBar,
            "progress",
            0,
            1000000
        )
        // A negative duration stops here, so nothing is started or listened to.
        if (customDuration != null && customDuration < 0L) {
            return // invalid duration
        }
        progressAnimator?.apply {
            // Fall back to zero when no duration is given
            duration = customDuration ?: 0L
            repeatCount = 0
            interpolator = LinearInterpolator() // Linear progress

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(p0: Animator) {
                    // A cancel zeros the bar.
                    binding!!.progressBar.progress = 0
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Safety checks
                    if (this@ZStoryFragmentType4.activity == null ||
                        activity?.isFinishing == true ||
                        !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        return
                    }

                    // Auto-scroll logic
                    if (storyData?.shouldAutoScroll == true) {

                        if (h_2.b != null) {
                            val trackingObject: BaseTrackingData? =
                                BaseTrackingData.getBaseTrackingDataObject(storyData?.trackingDataList)
                            AtomicInitConfig.tracking.trackEvent(
                                trackingObject,
                                "tap7",
                                mapOf(
                                    "var3" to (indexController?.getStoryIndex() ?: 0)
                                )
                            )
                        }
                        indexController?.getStoryIndex()?.let {
                            indexController?.scrollToPosition(it + 1)
                        }
                        return
                    }

                    // Restart the progress when the story does not auto-scroll
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                        storyData?.shouldAutoScroll != true
                    ) {
                        // An image restarts only the progress; a video is rewound to 0 and played
                        // again, and then the progress restarts with the same duration.
                        if (!isVideoMedia) {
                            startProgressAnimation(customDuration)
                        } else {
                            // Rewind and replay the video
                            videoLifecycleObserver?.seekTo(0L)
                            videoLifecycleObserver?.startPlayback()
                            startProgressAnimation(customDuration)
                        }
                    }
                }

                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            })
        }

        // The start is posted to the bar's queue, so a restart asked for from onAnimationEnd runs
        // after that callback returns.
        binding!!.progressBar.post {
            progressAnimator?.start()
        }
    }

    override fun onStoryFinished() {
    }

    /**
     * Listens to the story's progress bar: once the progress passes the swipe-up hint's play
     * percentage while the user is not interacting, the hint is recorded as played and its
     * container goes to the parent to animate.
     */
    class ProgressChangeListener(val fragment: ZStoryFragmentType4) : ZProgressBar.ProgressListener {
        override fun onProgressUpdate(bar: ZProgressBar?) {
            // The checks run in order: hint allowed, bar present, swipe-up data present, play
            // percentage present.
            if (!shouldShowSwipeUpAnimation(fragment)) return
            bar ?: return
            val swipeAnimationData = fragment.storyData?.swipeUpAnimationData ?: return
            val playPercentage = swipeAnimationData.playPercentageDuration ?: return
            // Progress runs on a 0..1,000,000 scale, so 35 (percent) triggers at 350,000.
            if (bar.progress > playPercentage.toInt() / 100f * 1000000 && !fragment.isInteracting) {
                val config = swipeAnimationData.animationData?.containerAnimationConfig
                // Marks the hint as played and adds one to the stored lifetime count; putInt takes
                // the value first and the key second.
                GoOutAppState.isSwipeAnimationPlayed = true
                BasePreferencesManager.putInt(
                    BasePreferencesManager.getInt("lifetime_animation_count", 0) + 1,
                    "lifetime_animation_count"
                )
                // Set before the parent is told, so later progress updates on this fragment do
                // nothing.
                fragment.isInteracting = true
                swipeAnimationData.swipeUpContainer?.let {
                    // Defaults are 2 repeats and a 1000f duration when the config leaves them out.
                    fragment.indexController?.onSwipeUpProgress(it, config?.repeatCount ?: 2, config?.duration ?: 1000f)
                }
            }
        }
    }

    companion object {
        /**
         * The starting value of storedMillis.
         */
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun shouldShowSwipeUpAnimation(type4: ZStoryFragmentType4): Boolean {
            return type4.storyData?.swipeUpAnimationData?.run {
                animationData?.run {
                    if (this.containerAnimationType == "y_axis_translate") {
                        val communicator: ZCommonsCommunicatorImpl? = c_2.a
                        // When c_2.a is null, the played flag is treated as false.
                        val isSwipeAnimationPlayed =
                            if (communicator != null) GoOutAppState.isSwipeAnimationPlayed else false

                        val animCount = BasePreferencesManager.getInt(
                            "lifetime_animation_count", 0
                        )

                        val maxCount = containerAnimationConfig?.lifetimeShowCount ?: 0

                        animCount < maxCount && !isSwipeAnimationPlayed
                    } else {
                        false
                    }
                } ?: false
            } ?: false
        }

        @JvmStatic
        suspend fun volumeIconVisibility(fragment: ZStoryFragmentType4) {
            // Waits 700 ms, then hides the volume icon on the main thread; a null binding by then
            // is skipped.
            delay(700)
            withContext(Dispatchers.Main) {
                fragment.binding?.volumeIcon?.visibility = View.GONE
            }
        }
    }
}
