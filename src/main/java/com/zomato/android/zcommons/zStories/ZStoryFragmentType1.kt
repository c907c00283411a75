/*
 * Plays one story set page by page: each page binds an image or a video and runs an ObjectAnimator
 * over its own progress bar, and that animator's end callback decides where to go next. The end
 * callback reads isPaused and tapForward to step back or on, or steps on when the page simply ran
 * out. A hold is ended by the touch listener, which resumes the animator, the video and the
 * parent. The parent starts and stops playback through onDismiss, onPauseStateChanged and
 * onStoryFinished, and hears of each page change and of the set's end. setupStory has to run
 * before startStory, because startStory times and fills the bar of currentIndex with the data
 * setupStory bound.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.media3.ui.PlayerView
import com.application.edition.login.ui.views.SnippetClickListener
import com.application.zomato.eduikit.aerobar.type2.SnippetClickDispatcher
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType1Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import ticketnew.android.ui.R

/**
 * A story set of full-screen media pages (an image or a video each), shown one after another under
 * a row of progress bars. A tap on the left goes back, a tap on the right goes on, and a long
 * press holds the current page.
 */
class ZStoryFragmentType1 : BaseCommonsKitFragment(), StoryEventListener {

    /**
     * Read from the arguments in onCreate; the size of its stories list sets the number of bars
     * and the index past which moveTo ends the set.
     */
    var piggybackData: ZStoryTypePiggybackData? = null
    /**
     * Replaced by setupStory; null when the page data isn't ZStoryType1Data, and startStory then
     * does nothing.
     */
    var storyData: ZStoryType1Data? = null
    var currentIndex = DEFAULT_INDEX
    var shouldStartTimer = false
    /**
     * Set when onDismiss arrives before the view exists; onViewCreated starts the story once the
     * view is there and clears the flag.
     */
    var pendingStart = false

    /** Set by a tap: the progress animator was cancelled to leave the page. */
    @JvmField var isPaused = false
    /**
     * Both the end callback and the video's end advance only while this is true, so a stopped or
     * hidden page does not move on.
     */
    @JvmField var isPlaying = false
    /**
     * While true, onResume leaves a paused animator paused, and the next finger up or cancel ends
     * the hold.
     */
    @JvmField var isHolding = false
    /** Whether the last tap was on the right side, i.e. the tap moves on rather than back. */
    var tapForward = false

    /**
     * Null when the parent fragment is not a StoryParentCallback; every call on it is then
     * skipped.
     */
    var storyListener: StoryParentCallback? = null

    var mImage: ZRoundedImageView? = null
    var playerView: PlayerView? = null
    var progressContainer: LinearLayout? = null
    var leftTapView: View? = null
    var rightTapView: View? = null

    /**
     * One animator per page; startStory replaces it and moveTo, onStoryFinished and onDestroyView
     * cancel it.
     */
    @JvmField var progressAnimator: Animator? = null
    var videoViewModel: BaseVideoViewModel? = null

    val longClickListener = Type1LongClickListener(this)

    /** Records the tapped side, and ends a hold by resuming what the long press paused. */
    val touchListener = View.OnTouchListener { v, event ->
        v?.onTouchEvent(event)
        // The side is stored on ACTION_DOWN, before the click listeners of a tap run, so they and
        // the cancel callback can read it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            tapForward = v == rightTapView
        } else if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && isHolding) {
            isHolding = false
            storyListener?.setStoriesPaused(false)
            if (progressAnimator?.isPaused == true) progressAnimator?.resume()
            videoViewModel?.playVideo()
            return@OnTouchListener true
        }
        false
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Page length in milliseconds when the page data gives no duration.
         */
        const val DEFAULT_DURATION = 5000L
        /**
         * A large max lets the linear animator move the bar in fine steps: over 5000 ms it adds
         * 200 per millisecond.
         */
        const val PROGRESS_MAX = 1000000
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        storyListener = parentFragment as? StoryParentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        piggybackData = arguments?.getSerializable("zstory_type_1_data") as? ZStoryTypePiggybackData
        shouldStartTimer = arguments?.getBoolean("should_start_timer") ?: false
        // Playback begins at the set's activeIndex, falling back to the first page.
        currentIndex = piggybackData?.activeIndex ?: DEFAULT_INDEX
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_z_stories_type_1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mImage = view.findViewById(R.id.story_image)
        playerView = view.findViewById(R.id.story_player_view)
        progressContainer = view.findViewById(R.id.progressContainer)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)

        // The bars are built before setupStory, since they read currentIndex to fill the pages
        // already passed.
        addProgressBars()
        leftTapView?.setOnTouchListener(touchListener)
        leftTapView?.setOnLongClickListener(longClickListener)
        leftTapView?.setOnClickListener(SnippetClickListener(this, 3))
        rightTapView?.setOnTouchListener(touchListener)
        rightTapView?.setOnLongClickListener(longClickListener)
        rightTapView?.setOnClickListener(SnippetClickDispatcher(this, 8))

        setupStory(currentIndex)
        if (shouldStartTimer || pendingStart) {
            pendingStart = false
            startStory()
        }
    }

    override fun onPause() {
        super.onPause()
        if (progressAnimator?.isRunning == true) progressAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Not resumed during a hold, so returning to the screen keeps a held page held.
        if (!isHolding && progressAnimator?.isPaused == true) progressAnimator?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners go before the cancel so the end callback cannot call moveTo on a destroyed
        // view.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        releaseVideo()
    }

    override fun getKitView(): CommonsKitTrackingListener? = null

    fun addProgressBars() {
        // With no stories no bars exist, and startStory then finds no bar and runs no animator.
        val stories = piggybackData?.stories ?: return
        progressContainer?.removeAllViews()
        stories.forEachIndexed { index, _ ->
            val progressBar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal).apply {
                max = PROGRESS_MAX
                // Stories already passed show a full bar.
                progress = if (index < currentIndex) PROGRESS_MAX else 0
                // Width 0 with weight 1 gives each bar an equal share; only bars before the last
                // get a right margin, so gaps sit between bars.
                layoutParams = LinearLayout.LayoutParams(0, ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2), 1.0f).apply {
                    if (index < stories.size - 1) rightMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                }
            }
            progressContainer?.addView(progressBar)
        }
    }

    /** Binds the media of the story at [index]. */
    fun setupStory(index: Int) {
        currentIndex = index
        storyData = getSafely(index, piggybackData?.stories)?.storyPageData as? ZStoryType1Data
        // The previous page's video is released before binding, so at most one player model
        // follows the lifecycle.
        releaseVideo()
        val mediaData = storyData?.media?.mediaData
        mImage?.visibility = if (mediaData is ImageData) View.VISIBLE else View.GONE
        // Media that is neither an image nor a video leaves both views hidden.
        playerView?.visibility = if (mediaData is NetworkVideoData) View.VISIBLE else View.GONE
        when (mediaData) {
            is ImageData -> ViewUtils2.setImageData(mImage, mediaData)
            is NetworkVideoData -> playerView?.let { view ->
                videoViewModel = object : BaseVideoViewModel(view, mediaData) {
                    override fun videoPlaybackEnded() {
                        super.videoPlaybackEnded()
                        // A video without its own duration ends its story.
                        if (storyData?.duration == null && isPlaying) moveTo(currentIndex + 1)
                    }
                }.also {
                    // Autoplay is off so the video starts only in startStory, together with its
                    // bar.
                    it.setAutoPlay(false)
                    lifecycle.addObserver(it)
                }
            }
        }
    }

    fun releaseVideo() {
        videoViewModel?.let {
            lifecycle.removeObserver(it)
            it.onDestroy()
        }
        videoViewModel = null
    }

    fun startStory() {
        // Nothing starts until setupStory has bound data for the page.
        val data = storyData ?: return
        isPaused = false
        isPlaying = true
        // Listeners are removed before the cancel so the old animator's end callback does not move
        // pages a second time.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        videoViewModel?.playVideo()
        storyListener?.onStoryStarted()
        // Without a bar at currentIndex the video and onStoryStarted have already run, but no
        // animator times the page.
        val progressBar = progressContainer?.getChildAt(currentIndex) as? ProgressBar ?: return
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, PROGRESS_MAX).apply {
            duration = data.duration ?: DEFAULT_DURATION
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // A tap forward fills the bar, a tap back empties it.
                    if (isPaused) progressBar.progress = if (tapForward) PROGRESS_MAX else 0
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Example: a tap back on page 2 empties bar 2 in the cancel callback, then
                    // moveTo(1) empties bar 1 and replays page 1. When the page ran out, an image
                    // or a page with a duration advances when the bar fills; a video without a
                    // duration does not, and videoPlaybackEnded advances it instead.
                    when {
                        // Cancelled by a tap: the tapped side decides where to go.
                        isPaused -> moveTo(if (tapForward) currentIndex + 1 else currentIndex - 1)
                        // A video without its own duration ends its story when playback ends.
                        isPlaying && (data.duration != null || videoViewModel == null) -> moveTo(currentIndex + 1)
                    }
                }
            })
            start()
        }
    }

    /** Shows the story at [index]; past the last story the set is done. */
    fun moveTo(index: Int) {
        if (activity == null || activity?.isFinishing == true) return
        // Cleared first so the cancel below cannot trigger an advance.
        isPlaying = false
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        val size = piggybackData?.stories?.size ?: 0
        // With three stories, moveTo(3) records the set as watched and, unless auto-dismiss is
        // disabled, tells the parent the page is done; the last story otherwise stays on screen.
        if (index >= size) {
            StoryWatchRegistry.watchedIds.add(piggybackData?.parentStoryId ?: "")
            if (piggybackData?.disableAutoDismiss != true) storyListener?.onPageFinished()
            return
        }
        // Going back from the first story starts it again.
        val target = index.coerceAtLeast(DEFAULT_INDEX)
        (progressContainer?.getChildAt(target) as? ProgressBar)?.progress = 0
        // The parent hears the new index before the page is rebound and restarted.
        storyListener?.setCurrentIndex(target)
        storyListener?.onStoryChanged(target)
        setupStory(target)
        startStory()
    }

    override fun onDismiss() {
        // Before the view exists the start waits for onViewCreated.
        if (view != null) startStory() else pendingStart = true
    }

    override fun onStoryFinished() {
        // Stops the page where it is without advancing or reporting to the parent.
        isPlaying = false
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        releaseVideo()
    }

    override fun onPauseStateChanged(isVisible: Boolean) {
        // The parent passes whether the page is visible: a visible page starts, a hidden one stops.
        if (isVisible) onDismiss() else {
            // A hidden page is paused; when it is visible again onDismiss calls startStory, which
            // begins that page over from an empty bar.
            isPlaying = false
            progressAnimator?.pause()
            videoViewModel?.pauseVideo()
        }
    }
}
