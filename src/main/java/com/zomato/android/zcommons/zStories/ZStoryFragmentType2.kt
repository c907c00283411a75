package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.camera.core.processing.x
import androidx.media3.ui.PlayerView
import com.application.edition.commons.notification.ActionClickListener
import com.application.edition.commons.notification.NotificationClickListener
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardClickListener
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import ticketnew.android.ui.R

/**
 * A story page that shows an image, a Lottie animation or a video under a header (image, title,
 * subtitle, tertiary text and an optional right button) with an action strip at the bottom.
 *
 * Inside ZStoryParentFragmentWithViewPager ("is_from_common_story_fragment") the page holds a
 * single story and the parent runs the progress bar and the moves between pages, reached through
 * [storyCallback]. Under ZStoriesParentFragment the page holds the whole set and runs its own
 * progress bars, one per story, reporting to [mListener].
 */
class ZStoryFragmentType2 : BaseCommonsKitFragment(), StoryEventListener, ZStoriesActionListener {

    var piggybackData: ZStoryTypePiggybackData? = null
    /** The story on screen. */
    var mModel: ZStoryType2Data? = null
    var currentIndex = DEFAULT_INDEX
    /** True while the first story of the set is on screen: there is no story before it. */
    var isFirstCard = true
    /** True when the pager parent runs the progress and page moves; taps are only reported to it. */
    @JvmField var trackingEnabled = false
    @JvmField var trackingData: BaseTrackingData? = null
    /** The header's right button; its action runs on a tap, and a "dismiss" action also closes. */
    var iconData: ButtonData? = null
    var shouldStartTimer = false
    var pendingStart = false

    @JvmField var isPaused = false
    @JvmField var isPlaying = false
    @JvmField var isHolding = false
    @JvmField var hasLottieAnimation = false

    @JvmField var storyCallback: ZStoriesViewCallbacks? = null
    var mListener: StoryParentCallback? = null

    var containerView: View? = null
    var mScreenShotLayout: FrameLayout? = null
    var mImage: ZRoundedImageView? = null
    @JvmField var lottieAnimationView: ZLottieAnimationView? = null
    var playerView: PlayerView? = null
    var mToolbarImage: ZRoundedImageView? = null
    var mTitle: ZTextView? = null
    var mSubtitle: ZTextView? = null
    var mTertiaryText: ZTextView? = null
    var rightIconButton: ZButton? = null
    var bottomButton: ZButton? = null
    var progressContainer: LinearLayout? = null
    var leftTapView: View? = null
    var rightTapView: View? = null

    @JvmField var progressAnimator: Animator? = null
    var videoViewModel: BaseVideoViewModel? = null

    /** Starts the progress animator once posted, after the page has been laid out. */
    val timerListener = Handler(Looper.getMainLooper())
    val startTimerRunnable = x(this, 6)

    val longClickListener = Type2LongClickListener(this)

    /** Ends a hold: what the long press paused is resumed when the finger is lifted. */
    val touchListener = View.OnTouchListener { v, event ->
        v?.onTouchEvent(event)
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && isHolding) {
            isHolding = false
            if (hasLottieAnimation) {
                storyCallback?.resumeStory()
                lottieAnimationView?.resumeAnimation()
            } else if (progressAnimator?.isPaused == true) {
                progressAnimator?.resume()
            }
            videoViewModel?.playVideo()
            return@OnTouchListener true
        }
        false
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_DURATION = 5000L
        const val PROGRESS_MAX = 1000000
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = parentFragment as? StoryParentCallback
        storyCallback = parentFragment as? ZStoriesViewCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        piggybackData = arguments?.getSerializable("zstory_type_2_data") as? ZStoryTypePiggybackData
        shouldStartTimer = arguments?.getBoolean("should_start_timer") ?: false
        trackingEnabled = arguments?.getBoolean("is_from_common_story_fragment") ?: false
        trackingData = piggybackData?.trackingDataProvider as? BaseTrackingData
        // The pager hands each page one story, so only the set's own page starts elsewhere.
        currentIndex = if (trackingEnabled) DEFAULT_INDEX else piggybackData?.activeIndex ?: DEFAULT_INDEX
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_z_stories_type_2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mScreenShotLayout = view.findViewById(R.id.screenshot_layout)
        containerView = view.findViewById(R.id.story_media_container)
        mImage = view.findViewById(R.id.story_image)
        lottieAnimationView = view.findViewById(R.id.story_lottie)
        playerView = view.findViewById(R.id.story_player_view)
        mToolbarImage = view.findViewById(R.id.story_toolbar_image)
        mTitle = view.findViewById(R.id.story_title)
        mSubtitle = view.findViewById(R.id.story_subtitle)
        mTertiaryText = view.findViewById(R.id.story_tertiary_text)
        rightIconButton = view.findViewById(R.id.story_right_icon)
        bottomButton = view.findViewById(R.id.bottomButton)
        progressContainer = view.findViewById(R.id.progressContainer)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)

        // The pager parent draws its own progress row.
        if (!trackingEnabled) addProgressBars()

        leftTapView?.setOnTouchListener(touchListener)
        leftTapView?.setOnLongClickListener(longClickListener)
        // With the pager parent a tap back is only reported to it; on its own the page stops.
        leftTapView?.setOnClickListener(if (trackingEnabled) NotificationClickListener(this, 7) else ActionClickListener(this, 6))
        rightTapView?.setOnTouchListener(touchListener)
        rightTapView?.setOnLongClickListener(longClickListener)
        rightTapView?.setOnClickListener { onNextTapped() }
        rightIconButton?.setOnClickListener(SnippetClickDispatcher(this, 8))

        setupStory(currentIndex)
        if (shouldStartTimer || pendingStart) {
            pendingStart = false
            startStory()
        }
    }

    override fun onPause() {
        super.onPause()
        if (progressAnimator?.isRunning == true) progressAnimator?.pause()
        lottieAnimationView?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        if (isPaused || isHolding) return
        if (progressAnimator?.isPaused == true) progressAnimator?.resume()
        if (hasLottieAnimation && isPlaying) lottieAnimationView?.resumeAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timerListener.removeCallbacks(startTimerRunnable)
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        releaseVideo()
    }

    override fun getKitView(): CommonsKitTrackingListener? = null

    fun addProgressBars() {
        val stories = piggybackData?.stories ?: return
        progressContainer?.removeAllViews()
        stories.forEachIndexed { index, _ ->
            val progressBar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal).apply {
                max = PROGRESS_MAX
                // Stories already passed show a full bar.
                progress = if (index < currentIndex) PROGRESS_MAX else 0
                layoutParams = LinearLayout.LayoutParams(0, ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2), 1.0f).apply {
                    if (index < stories.size - 1) rightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                }
            }
            progressContainer?.addView(progressBar)
        }
    }

    /** Binds the story at [index] of the set: header, media and bottom strip. */
    fun setupStory(index: Int) {
        val data = getSafely(index, piggybackData?.stories)?.storyPageData as? ZStoryType2Data
        mModel = data
        currentIndex = index
        isFirstCard = index == DEFAULT_INDEX
        releaseVideo()
        val topContainer = data?.topContainer ?: piggybackData?.topContainer
        ViewUtils2.setImageData(mToolbarImage, topContainer?.imageData)
        ViewUtils2.setTextData(mTitle, topContainer?.titleData)
        ViewUtils2.setTextData(mSubtitle, topContainer?.subtitleData)
        ViewUtils2.setTextData(mTertiaryText, topContainer?.subtitle2Data)
        iconData = topContainer?.rightIconButton
        rightIconButton?.visibility = if (iconData != null) View.VISIBLE else View.GONE
        iconData?.let { rightIconButton?.setButtonData(it) }

        bottomButton?.visibility = if (data?.bottomContainer != null) View.VISIBLE else View.GONE
        data?.bottomContainer?.let { bottomContainer ->
            ViewUtils2.setTextData(bottomButton, bottomContainer.title)
            bottomButton?.setOnClickListener(ReferralScratchCardClickListener(1, this, data))
        }

        val mediaData = data?.media?.mediaData
        hasLottieAnimation = mediaData is AnimationData && !mediaData.url.isNullOrEmpty()
        mImage?.visibility = if (mediaData is ImageData || (mediaData == null && data?.image != null)) View.VISIBLE else View.GONE
        lottieAnimationView?.visibility = if (hasLottieAnimation) View.VISIBLE else View.GONE
        playerView?.visibility = if (mediaData is NetworkVideoData) View.VISIBLE else View.GONE
        when (mediaData) {
            is AnimationData -> if (hasLottieAnimation) {
                lottieAnimationView?.repeatCount = 0
                lottieAnimationView?.setAnimationFromUrl(mediaData.url)
                lottieAnimationView?.pauseAnimation()
            }
            is ImageData -> ViewUtils2.setImageData(mImage, mediaData)
            is NetworkVideoData -> playerView?.let { setupVideo(it, mediaData) }
            else -> ViewUtils2.setImageData(mImage, data?.image)
        }
    }

    fun setupVideo(view: PlayerView, videoData: NetworkVideoData) {
        videoViewModel = object : BaseVideoViewModel(view, videoData) {
            override fun videoPlaybackEnded() {
                super.videoPlaybackEnded()
                // A video story without its own duration ends with the video.
                if (mModel?.duration == null) onStoryEnded()
            }
        }.also {
            it.setAutoPlay(false)
            lifecycle.addObserver(it)
        }
    }

    fun releaseVideo() {
        videoViewModel?.let {
            lifecycle.removeObserver(it)
            it.onDestroy()
        }
        videoViewModel = null
    }

    /** Starts the story on screen: media, progress and the view tracking. */
    fun startStory() {
        val data = mModel ?: return
        isPaused = false
        isPlaying = true
        timerListener.removeCallbacks(startTimerRunnable)
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        videoViewModel?.playVideo()
        if (hasLottieAnimation) {
            // The animation is the timer: the story ends when it does.
            lottieAnimationView?.removeAllAnimatorListeners()
            lottieAnimationView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isPlaying) onStoryEnded()
                }
            })
            lottieAnimationView?.playAnimationSafely()
        }
        if (trackingEnabled) {
            storyCallback?.trackTap(if (hasLottieAnimation) lottieAnimationView?.duration else data.duration, false, trackingData)
            return
        }
        mListener?.trackStoryView(trackingData, mListener?.getStoryId())
        if (hasLottieAnimation || (videoViewModel != null && data.duration == null)) return
        val progressBar = progressContainer?.getChildAt(currentIndex) as? ProgressBar ?: return
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, PROGRESS_MAX).apply {
            duration = data.duration ?: DEFAULT_DURATION
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isPlaying) onStoryEnded()
                }
            })
        }
        // Started once the page is laid out (x, branch 6, starts progressAnimator).
        timerListener.post(startTimerRunnable)
    }

    /** The story on screen ran its time: the next one of the set follows, or the page is done. */
    fun onStoryEnded() {
        if (activity == null || activity?.isFinishing == true) return
        if (trackingEnabled) return
        (progressContainer?.getChildAt(currentIndex) as? ProgressBar)?.progress = PROGRESS_MAX
        moveTo(currentIndex + 1)
    }

    fun onNextTapped() {
        if (trackingEnabled) {
            storyCallback?.trackImpression(trackingData)
            return
        }
        (progressContainer?.getChildAt(currentIndex) as? ProgressBar)?.progress = PROGRESS_MAX
        moveTo(currentIndex + 1)
    }

    fun moveTo(index: Int) {
        isPlaying = false
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        lottieAnimationView?.removeAllAnimatorListeners()
        lottieAnimationView?.cancelAnimation()
        if (index >= (piggybackData?.stories?.size ?: 0)) {
            StoryWatchRegistry.watchedIds.add(piggybackData?.parentStoryId ?: "")
            if (piggybackData?.disableAutoDismiss != true) mListener?.onPageFinished()
            return
        }
        mListener?.setCurrentIndex(index)
        mListener?.onStoryChanged(index)
        setupStory(index)
        startStory()
    }

    override fun onDismiss() {
        // The pager selects this page, or the parent hands on its start: started once the views exist.
        if (view != null) startStory() else pendingStart = true
    }

    override fun onStoryFinished() {
        isPlaying = false
        timerListener.removeCallbacks(startTimerRunnable)
        progressAnimator?.cancel()
        lottieAnimationView?.cancelAnimation()
        releaseVideo()
    }

    override fun onPauseStateChanged(isVisible: Boolean) {
        // The parent passes whether the page is visible: a visible page starts, a hidden one stops.
        if (isVisible) onDismiss() else {
            isPlaying = false
            progressAnimator?.pause()
            lottieAnimationView?.pauseAnimation()
            videoViewModel?.pauseVideo()
        }
    }

    /** The pager parent left this page. */
    override fun onNextStory() {
        isPlaying = false
        lottieAnimationView?.pauseAnimation()
        videoViewModel?.pauseVideo()
    }

    /** The pager parent resumed: a paused animation or video goes on. */
    override fun onPreviousStory() {
        if (isHolding || !isPlaying) return
        if (hasLottieAnimation) lottieAnimationView?.resumeAnimation()
        videoViewModel?.playVideo()
    }

    /** The pager parent paused. */
    override fun onRetry() {
        lottieAnimationView?.pauseAnimation()
        videoViewModel?.pauseVideo()
    }
}
