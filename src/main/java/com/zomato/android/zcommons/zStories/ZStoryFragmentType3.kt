/*
 * Shows one group of full-screen story pages (images or videos) from a ZStoryTypePiggybackData
 * passed in the arguments, inside a host that implements StoryParentCallback. onViewCreated builds
 * one progress bar per page and calls setupStory, which draws the page. With autoplay on,
 * setupStory either animates the current bar for an image page or builds a BaseVideoViewModel
 * through setupMediaVideo, and that model's first rendered frame starts the bar. The touch
 * listener on centerView turns left taps into going back, right taps into going forward and middle
 * taps into a sound toggle; a swipe up runs the bottom action and a swipe down closes. Every one
 * of these paths shares currentIndex, storyData, progressAnimator and videoViewModel, so each move
 * tears down the old video and animator before setupStory reads the new page.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.ui.PlayerView
import co.touchlab.kermit.KermitLogger
import com.application.zomato.eduikit.imagetext.type42.ImageTextType42Runnable
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.android.gms.internal.mlkit_common.handleActionItem
import com.google.gson.internal.communicator
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.BookmarkCallbackHolder
import com.zomato.android.zcommons.bookmark.BookmarkInteraction
import com.zomato.android.zcommons.bookmark.BookmarkManager
import com.zomato.android.zcommons.genericlisting.view.GenericListingActionClickListener
import com.zomato.android.zcommons.utils.AllStoriesWatchedEvent
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.utils.StoryViewedEvent
import com.zomato.android.zcommons.zStories.ZStoriesNetworkCommunicator
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.getNonNullString
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDisplayWidth
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.percentOf
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteractionListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceFactory2
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerConfigProvider
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZTorohelperFactory
import com.zomato.ui.lib.utils.ActionItemCallback
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R
import java.util.UUID

/**
 * Implements StoryEventListener so the host can show, hide, finish and dismiss it,
 * BookmarkInteraction to route bookmark callbacks to BookmarkManager, and ActionItemCallback for
 * action clicks. Most view fields are bound in onViewCreated and are null before it.
 */
class ZStoryFragmentType3 : BaseCommonsKitFragment(), StoryEventListener, BookmarkInteraction, ActionItemCallback {
    /**
     * Created and attached in onViewCreated only after page data loads; detached in onDestroy.
     */
    var bookmarkHelper: BookmarkCallbackHolder? = null

    var topSubtitle2: ZTextView? = null
    var subtitleDivider: View? = null
    var subtitleDivider2: View? = null
    var topTitle: ZTextView? = null
    var ratingSnippet: RatingSnippetItem? = null
    var closeIcon: ZIconFontTextView? = null
    /**
     * Set at the start of each setupStory; the image load time reported from the bgImage listener
     * is measured from it.
     */
    var storyStartTime: Long = 0
    /**
     * Taken in onAttach; null when neither the parent fragment nor the activity implements
     * StoryParentCallback, and then every host notification is skipped.
     */
    var storyListener: StoryParentCallback? = null
    /**
     * Y positions of the last ACTION_DOWN and ACTION_UP; their difference separates a tap from a
     * vertical swipe in touchListener.
     */
    var touchDownY = 0f
    var touchUpY = 0f
    /**
     * Playback errors since playback last stopped; handlePlaybackError gives up once this passes
     * 3, and onPlayingChanged(false) resets it.
     */
    var errorCount = 0
    /**
     * Set from the show_video argument and by onPauseStateChanged; setupStory marks the group
     * watched on its last page only while this is true.
     */
    var autoPlayEnabled: Boolean = false
    /**
     * Remade for each page in setupStory and sent with the load-time tracking.
     */
    var sessionId = ""
    /**
     * Start point for the first-frame load time; set by onResume and by setupMediaVideo.
     */
    var resumeTime: Long = 0
    /** Whether the story resumes when its progress ends; the end of the progress moves the story on either way. */
    var resumeOnEnd = false
    /**
     * Target alpha of the background image fade-in in setupStory.
     */
    val imageAlpha = 1f

    var bgImage: ZRoundedImageView? = null
    /**
     * Index of the shown page in piggybackData.stories; -1 until onViewCreated sets it, and the
     * back and forward paths do not step while it is -1.
     */
    var currentIndex = -1
    /**
     * Page currently shown; callers assign it before calling setupStory, which reads it for the
     * viewed event and the image duration.
     */
    var storyData: ZStoryType3Data? = null
    var piggybackData: ZStoryTypePiggybackData? = null
    /**
     * Animates the current page's bar from 0 to 1000000; pausing or resuming it freezes or
     * continues the visible countdown.
     */
    var progressAnimator: ObjectAnimator? = null
    /**
     * Only onStoryFinished sets this to true, right before its cancel.
     */
    var animationCancelled: Boolean = false
    var bookmarkContainer: FrameLayout? = null
    var bottomButton: ZTextView? = null
    var bottomContainer: LinearLayout? = null
    var bottomIcon: ZIconFontTextView? = null
    var bottomRightBookmark: ZButton? = null
    var shareIcon: ZIconFontTextView? = null
    var isVisibleToUser: Boolean = true
    var isSkipping = false
    var centerView: View? = null
    /**
     * Set on a forward tap so onStoryTapped sends the forward-tap event once and then clears it.
     */
    var tapForward = false
    /**
     * Cleared by touchListener on the lift that ends a touch pause; while true, a video becoming
     * ready keeps the progress paused.
     */
    var isTouchPaused = false
    var containerLayout: ConstraintLayout? = null
    var playerView: PlayerView? = null
    var progressContainer: LinearLayout? = null
    /**
     * Loader spinner, shown and hidden from the video model's setLoaderVisibility.
     */
    var progressBar: ProgressBar? = null
    var stickerContainer: FrameLayout? = null
    var topContainer: View? = null

    var volumeIcon: ZIconFontTextView? = null
    /**
     * False for image pages and true for video pages; set per page in setupStory.
     */
    var isVideoStory = true

    var clickContainer: View? = null

    /**
     * Model for the current video page; replaced in setupMediaVideo, and destroyed and unobserved
     * when the user steps pages or the host hides this page.
     */
    var videoViewModel: BaseVideoViewModel? = null
    var topContainerImage: ZRoundedImageView? = null
    /**
     * The same PlaybackInfo object is passed to every bindPlayer call.
     */
    val playbackInfo = PlaybackInfo()
    var topSubtitle: ZTextView? = null
    /**
     * A SupervisorJob, so a failed child does not cancel the others; cancelling it in onDestroy
     * stops any pending volume-icon hide.
     */
    val job = SupervisorJob()

    /**
     * Main-thread scope used only to schedule hiding the volume icon.
     */
    val coroutineScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Holds this fragment; set on centerView in onViewCreated and cleared in onDestroy.
     */
    var longClickListener: Type3LongClickListener? = Type3LongClickListener(this)
    /**
     * Each event first goes to the view's own onTouchEvent, so its long-click detection still
     * runs; the listener then acts only on the finger lift. A lift that ends a touch pause
     * restores the hidden overlays and resumes everything. Otherwise a lift within size_32 of the
     * press point vertically is a tap, split by x into left 30%, right 30% and middle. A larger
     * upward movement runs the bottom action, and a larger downward one closes.
     */
    var touchListener: View.OnTouchListener? = View.OnTouchListener { v, event ->
        v?.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN)
            touchDownY = event.y
        else if (event.action == MotionEvent.ACTION_UP) {
            touchUpY = event.y
            // Ending a touch pause: show the overlays again and reset the bottom button text to
            // the page's title.
            if (isTouchPaused) {
                isTouchPaused = false
                bookmarkContainer?.visibility = View.VISIBLE
                progressContainer?.visibility = View.VISIBLE
                topContainer?.visibility = View.VISIBLE
                shareIcon?.visibility = View.VISIBLE
                bottomButton?.text =
                    storyData?.bottomContainer?.title?.text

                // Host, progress bar and video are all resumed, so the page continues from where
                // it paused.
                storyListener?.setStoriesPaused(false)
                if (progressAnimator?.isPaused == true) {
                    progressAnimator?.resume()
                }
                videoViewModel?.playVideo()
            } else {
                // Tap test, for example if size_32 were 96 px, a press at y=500 lifted at y=560
                // moves 60 px and counts as a tap. On a 1080 px wide screen, x below 324 goes back
                // and x above 756 goes forward.
                if (Math.abs(touchDownY - touchUpY) <= ResourceUtils.getDimension(R.dimen.size_32)) {
                    if (event.x < getScreenWidth() * 0.3) {
                        // Going back: stop the current bar first so animationCancelled marks this
                        // cancel.
                        onStoryFinished()
                        // Only while the activity is alive is the old video torn down and the move
                        // made.
                        if (activity != null && activity?.isFinishing != true) {
                            videoViewModel?.onPause()
                            // Reports the position reached (0 without a player) and the video
                            // duration before the model is destroyed, since both are read from it.
                            if (KermitLogger.atomicCommunicator != null) {
                                GoOutAtomicInitHandler.trackStoryEvent(
                                    storyData,
                                    "tap3",
                                    hashMapOf(
                                        "var3" to (videoViewModel?.playerHelper?.getLatestPlaybackInfo()?.resumePosition
                                            ?: 0L),
                                        "var7" to videoViewModel?.getVideoDuration().toString()
                                    )
                                )
                            }
                            // The old model is destroyed and unobserved before the new page can
                            // create its own in setupMediaVideo.
                            videoViewModel?.onDestroy()
                            videoViewModel?.let {
                                lifecycle.removeObserver(it)
                            }
                            storyListener?.hideStoryControls()
                            val currentStory =
                                piggybackData?.stories?.let { getItemSafely(currentIndex, it) }?.storyPageData
                                        as? ZStoryType3Data
                            if (currentStory != null && KermitLogger.atomicCommunicator != null) {
                                GoOutAtomicInitHandler.trackStoryEvent(currentStory, "tap2", null)
                            }
                            val index = currentIndex
                            // With an earlier page present, step back one and set it up as going
                            // back, which skips index tracking; the returned true stops the group
                            // change below.
                            if (index != -1) {
                                if (index - 1 >= ZERO_INDEX) {
                                    currentIndex = index - 1
                                    storyData =
                                        piggybackData?.stories?.let { getItemSafely(currentIndex, it) }?.storyPageData
                                                as? ZStoryType3Data
                                    if (context != null) {
                                        val storyPageData =
                                            piggybackData?.stories?.let { getItemSafely(currentIndex, it) }?.storyPageData
                                        setupStory(
                                            storyPageData as? ZStoryType3Data,
                                            isGoingBack = true,
                                            videoAutoPlay = true
                                        )
                                    }
                                    return@OnTouchListener true
                                }
                            }
                            // On the first page with auto dismiss off, restart the current bar
                            // instead of leaving the group; a duration of 5 becomes 5000 ms.
                            if (index == ZERO_INDEX) {
                                if (piggybackData?.disableAutoDismiss == true) {
                                    animateProgress(
                                        currentIndex,
                                        storyData?.duration?.times(1000),
                                        true
                                    )
                                    return@OnTouchListener true
                                }
                            }
                            // Any other case, such as the first page with auto dismiss on or an
                            // unset index, asks the host for the previous group.
                            storyListener?.moveToAdjacentStory(false)
                        }
                    } else if (event.x > getScreenWidth() * 0.7) {
                        // Going forward: the flag makes onStoryTapped send the forward-tap event.
                        tapForward = true
                        isSkipping = true
                        // This is reset so that the cancel below is taken as a skip and not as a
                        // pause that onStoryFinished caused.
                        animationCancelled = false

                        // With an animator, this branch only cancels it; onStoryTapped is called
                        // directly only when no animator exists.
                        if (progressAnimator != null) {
                            progressAnimator?.cancel()
                        } else {
                            onStoryTapped()
                        }
                    } else {
                        // Middle tap changes sound only on a video page: it flips the shared sound
                        // preference, mutes or unmutes the player and briefly shows the matching
                        // icon.
                        val dataModelPlay =
                            piggybackData?.stories?.let { getItemSafely(currentIndex, it) }?.storyPageData
                                    as? ZStoryType3Data
                        val dataModelMedia =
                            dataModelPlay?.media?.mediaData
                        if (dataModelMedia is NetworkVideoData) {
                            if (VideoPreferences.isSoundEnabled) {
                                showVolumeIcon(false)
                                VideoPreferences.updateSoundEnabled(false)
                                videoViewModel?.playerHelper?.muteAudio()
                            } else {
                                showVolumeIcon(true)
                                VideoPreferences.updateSoundEnabled(true)
                                videoViewModel?.playerHelper?.unmuteAudio()
                            }
                        }
                    }
                } else if (touchDownY > touchUpY) {
                    context?.let { context ->
                        val currentStory = storyData
                        // Swipe up: track the click on the current page, then run the bottom
                        // container's click action with this context.
                        if (currentStory != null && KermitLogger.atomicCommunicator != null) {
                            GoOutAtomicInitHandler.trackClick(currentStory)
                        }

                        KermitLogger.atomicCommunicator?.let { provider ->
                            val clickAction = storyData?.bottomContainer?.clickAction

                            (clickAction?.actionData as? DeeplinkActionData)?.let {
                                // Deeplink actions started by the swipe get transition style 1
                                // before they are handled.
                                it.transitionStyle = 1
                            }
                            handleActionItem(provider, clickAction, context)
                        }
                    }
                } else {
                    // A downward swipe past the threshold closes the whole activity.
                    finishStory()
                }
            }
        }
        // Every event is consumed, so views under centerView never receive it.
        true
    }

    companion object {
        /**
         * Index of the first page; back navigation compares against it.
         */
        const val ZERO_INDEX = 0
    }

    /**
     * Forwards to the shared BookmarkManager; removeCallback below undoes it.
     */
    override fun addCallback(callback: BookmarkCallback) {
        BookmarkManager.addCallback(callback)
    }

    override fun removeCallback(callback: BookmarkCallback) {
        BookmarkManager.removeCallback(callback)
    }

    /**
     * Called by the host when this page is shown or hidden. Showing starts the bar for an image
     * page, builds the video for a video page, and tracks the group impression; setupMediaVideo
     * with null hides the player on image pages. Hiding stops the bar and tears down the video. In
     * both cases bgImage is made visible, so it covers the player until a new first frame hides
     * it.
     */
    override fun onPauseStateChanged(isVisible: Boolean) {
        isVisibleToUser = isVisible
        if (isVisible) {
            val storyDataModel =
                piggybackData?.stories?.let { getItemSafely(currentIndex, it) }?.storyPageData as? ZStoryType3Data

            if (storyDataModel?.media?.mediaData is ImageData) {
                // Duration is stored in seconds and converted to milliseconds here.
                animateProgress(
                    currentIndex,
                    storyDataModel.duration?.times(1000),
                    true
                )
            }

            setupMediaVideo(
                mediaData = storyDataModel?.media?.mediaData as? NetworkVideoData,
                actionItemData = storyDataModel?.indexTrackingData,
                skipIndexTracking = false
            )

            piggybackData?.trackingDataProvider?.let {
                if (KermitLogger.atomicCommunicator != null) {
                    GoOutAtomicInitHandler.trackEvent(it, "impression")
                }
            }
        } else {
            // Cancelling through onStoryFinished sets animationCancelled for this cancel.
            onStoryFinished()

            videoViewModel?.onPause()
            videoViewModel?.onDestroy()
            playerView?.visibility = View.GONE
            videoViewModel?.let {
                lifecycle.removeObserver(it)
            }
        }
        bgImage?.visibility = View.VISIBLE
        // Autoplay follows visibility, and setupStory uses it to decide whether to mark the group
        // watched on its last page.
        autoPlayEnabled = isVisible
    }

    /**
     * Ignored when detached or when the activity is finishing or destroyed; otherwise the action
     * is handled only if atomicCommunicator is set.
     */
    override fun onActionItemClicked(data: ActionItemData?) {
        if (!isAdded) {
            return
        }
        activity?.let { act ->
            if (act.isFinishing) {
                return
            }
            if (act.isDestroyed) {
                return
            }
            KermitLogger.atomicCommunicator?.let { handleActionItem(it, data, act) }
        }
    }

    /**
     * No kit view is exposed for tracking.
     */
    override fun getKitView(): CommonsKitTrackingListener? = null

    /**
     * When nested, the parent fragment takes precedence over the activity as the callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val attachedObject =
            if (parentFragment != null) parentFragment else context
        storyListener = attachedObject as? StoryParentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_story_type3,
            container,
            false
        )
    }

    /**
     * Teardown order: detach bookmarks, cancel coroutines, drop the video observer and release the
     * model, then release both player pools. Any throwable from the pool release is logged and
     * swallowed, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        bookmarkHelper?.detach()
        job.cancel()
        videoViewModel?.let {
            lifecycle.removeObserver(it)
        }
        videoViewModel?.release()
        try {
            ZTorohelperFactory.getInstance2(context?.applicationContext).releasePlayers()
            PlayerConfigProvider.getInstance(context?.applicationContext).releasePlayers()
        } catch (e: Throwable) {
            Jumbo.logException(e)
        }
        // Cleared so the listeners no longer hold this fragment.
        longClickListener = null
        touchListener = null
        super.onDestroy()
    }

    /**
     * Sends two tracking events on close: a plain one, and one with the play position (0 without a
     * player) and the video duration.
     */
    override fun onDismiss() {
        if (KermitLogger.atomicCommunicator != null) {
            GoOutAtomicInitHandler.trackStoryEvent(storyData, "tap4", null)
        }
        if (KermitLogger.atomicCommunicator != null) {
            GoOutAtomicInitHandler.trackStoryEvent(
                storyData,
                "tap3",
                hashMapOf(
                    "var3" to (videoViewModel?.playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L),
                    "var7" to videoViewModel?.getVideoDuration().toString()
                )
            )
        }
    }

    /**
     * Freezes the bar and the video while the fragment is paused; onResume undoes both.
     */
    override fun onPause() {
        super.onPause()
        progressAnimator?.pause()
        videoViewModel?.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the load-time clock so a first frame after resuming is measured from here.
        resumeTime = System.currentTimeMillis()
        progressAnimator?.resume()
        videoViewModel?.playVideo()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bgImage = view.findViewById(R.id.bgImage)
        bookmarkContainer = view.findViewById(R.id.bookmark_container)
        bottomButton = view.findViewById(R.id.bottomButton)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomIcon = view.findViewById(R.id.bottomIcon)
        bottomRightBookmark = view.findViewById(R.id.bottom_right_bookmark)
        shareIcon = view.findViewById(R.id.bottom_right_share)
        centerView = view.findViewById(R.id.centerView)
        containerLayout = view.findViewById(R.id.container)
        playerView = view.findViewById(R.id.playerView)
        progressContainer = view.findViewById(R.id.progressContainer)
        progressBar = view.findViewById(R.id.progress_bar)
        stickerContainer = view.findViewById(R.id.stickerContainer)
        topContainer = view.findViewById(R.id.topContainer)
        volumeIcon = view.findViewById(R.id.volumeIcon)
        clickContainer = topContainer?.findViewById(R.id.click_container)
        topContainerImage = topContainer?.findViewById(R.id.container_image)
        topSubtitle = topContainer?.findViewById(R.id.container_subtitle)
        topSubtitle2 = topContainer?.findViewById(R.id.container_subtitle2)
        subtitleDivider = topContainer?.findViewById(R.id.container_subtitle_divider)
        subtitleDivider2 = topContainer?.findViewById(R.id.container_subtitle_divider_2)
        topTitle = topContainer?.findViewById(R.id.container_title)
        ratingSnippet = topContainer?.findViewById(R.id.rating_snippet_item)
        closeIcon = topContainer?.findViewById(R.id.top_right_close_icon)

        // Fallback index; replaced by activeIndex once the data is read.
        currentIndex = arguments?.getInt("position") ?: 0

        // Nothing is drawn when this argument is missing or is of another type.
        val data = arguments?.getSerializable("zstory_type_3_data") as? ZStoryTypePiggybackData

        // Null when unset; it counts as false below.
        val showVideo = arguments?.getBoolean("show_video")
        // The long press and all taps and swipes share centerView.
        centerView?.setOnLongClickListener(longClickListener)

        centerView?.setOnTouchListener(touchListener)

        closeIcon?.setOnClickListener {
            finishStory()
        }

        if (showVideo == true) {
            autoPlayEnabled = true
        }

        // Whether the first page plays at once and whether the group impression is sent.
        val shouldAutoPlay = showVideo ?: false

        if (data != null) {
            piggybackData = data
            // activeIndex overrides the position argument; with neither set, the first page is
            // shown.
            currentIndex = data.activeIndex ?: 0
            // Only a ZStoryType3Data page is set up; any other type leaves the screen empty.
            val dataModel = data.stories?.get(currentIndex)?.storyPageData as? ZStoryType3Data

            if (dataModel != null) {
                storyData = dataModel

                // One bar per page, rebuilt from scratch.
                progressContainer?.removeAllViews()
                data.stories?.forEachIndexed { i, _ ->
                    val pos = i
                    // The base width is the femto spacing and the height the nano spacing; weight
                    // 1 then splits the row equally, so five pages give five bars of the same
                    // width.
                    val dp2 = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    val dp1 = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

                    val progressView = layoutInflater.inflate(
                        R.layout.zstory_progress_view,
                        progressContainer,
                        false
                    )
                    val bar = progressView as? ProgressBar

                    // Both colors fall back to fixed white tints when there is no context or the
                    // data gives none. Layer 1 of the bar's drawable gets the fill color and layer
                    // 0 the track color.
                    val progressColor =
                        context?.let { getColorFromData(it, data.progressColor) }
                            ?: ResourceUtils.getColor(context, R.color.color_white_trans_eighty)

                    val progressBgColor =
                        context?.let { getColorFromData(it, data.progressBgColor) }
                            ?: ResourceUtils.getColor(context, R.color.white_trans_twenty)

                    ((bar?.progressDrawable as? LayerDrawable)
                        ?.getDrawable(1))?.setColorFilter(
                        progressColor,
                        PorterDuff.Mode.SRC_IN
                    )
                    ((bar?.progressDrawable as? LayerDrawable)?.getDrawable(
                        0
                    ))?.setColorFilter(
                        progressBgColor,
                        PorterDuff.Mode.SRC_IN
                    )
                    val params = LinearLayout.LayoutParams(
                        dp2,
                        dp1,
                        1F
                    )
                    params.setMargins(dp2, dp2, dp1, dp2)
                    bar?.layoutParams = params
                    // Pages before the starting one are shown full; 1000000 is the same end value
                    // the animator uses.
                    if (pos < currentIndex) {
                        bar?.progress = 1000000
                    }
                    progressContainer?.addView(bar)
                }

                // run yields null when autoplay was not requested, so let is skipped and no
                // impression is sent.
                data.trackingDataProvider?.run {
                    if (shouldAutoPlay) {
                        this
                    } else {
                        null
                    }?.let {
                        if (KermitLogger.atomicCommunicator != null) {
                            GoOutAtomicInitHandler.trackEvent(it, "impression")
                        }
                    }
                }
                // Bookmark callbacks are attached only after page data has loaded.
                bookmarkHelper = BookmarkCallbackHolder(this)
                bookmarkHelper?.attach()
                setupStory(dataModel, isGoingBack = false, videoAutoPlay = shouldAutoPlay)
            }
        }
    }

    /**
     * Sends the dismiss tracking, then finishes the activity with a fade-in / slide-out-bottom
     * transition. Does nothing when detached or when the activity is already finishing or
     * destroyed.
     */
    fun finishStory() {
        if (!isAdded) {
            return
        }
        activity?.let { act ->
            if (act.isFinishing) {
                return
            }
            if (act.isDestroyed) {
                return
            }
            onDismiss()
            act.finish()
            act.overridePendingTransition(
                R.anim.fade_in,
                R.anim.slide_out_bottom
            )
        }
    }

    /**
     * Only ApiCallActionData does anything: an API call tagged with kitTag. Null data and other
     * action types are ignored.
     */
    fun onActionClick(data: ActionItemData?) {
        if (data != null) {
            val actionData = data.actionData
            if (actionData is ApiCallActionData) {
                ApiCallUtils.callApi(kitTag, actionData, null)
            }
        }
    }

    /**
     * Moves forward one page. It tears down the current video and pauses the bar, then sets up the
     * next page with autoplay. On the last page it marks the group watched and, unless auto
     * dismiss is disabled, asks the host for the next group.
     */
    fun onStoryTapped() {
        videoViewModel?.onPause()
        if (KermitLogger.atomicCommunicator != null) {
            GoOutAtomicInitHandler.trackStoryEvent(
                storyData,
                "tap3",
                hashMapOf(
                    "var3" to (videoViewModel?.playerHelper?.getLatestPlaybackInfo()?.resumePosition ?: 0L),
                    "var7" to videoViewModel?.getVideoDuration().toString()
                )
            )
        }
        videoViewModel?.onDestroy()
        progressAnimator?.pause()
        videoViewModel?.let {
            lifecycle.removeObserver(it)
        }
        storyListener?.hideStoryControls()
        // The forward-tap event is sent once and the flag cleared, so a later advance from another
        // path is not counted as a tap.
        if (tapForward) {
            tapForward = false
            val currentStory =
                piggybackData?.stories?.let { getItemSafely(currentIndex, it) }?.storyPageData as? ZStoryType3Data
            if (currentStory != null && KermitLogger.atomicCommunicator != null) {
                GoOutAtomicInitHandler.trackStoryEvent(currentStory, "tap1", null)
            }
        }
        // With 4 pages at index 2, index 3 is set up next; at index 3 there is no next page and
        // the group ends.
        if (currentIndex != -1) {
            if ((currentIndex + 1) < (piggybackData?.stories?.size ?: 0)) {
                currentIndex += 1
                val storyModel =
                    piggybackData?.stories?.let { getItemSafely(currentIndex, it) }?.storyPageData
                            as? ZStoryType3Data
                storyData = storyModel
                if (context != null) {
                    val storyPageData =
                        piggybackData?.stories?.let { getItemSafely(currentIndex, it) }?.storyPageData
                                as? ZStoryType3Data
                    setupStory(storyPageData, isGoingBack = false, videoAutoPlay = true)
                }
                return
            }
        }
        // The group is recorded both in preferences and in the in-memory StoryWatchRegistry.
        markStoryWatched()
        val stringSet = StoryWatchRegistry.watchedIds
        stringSet.add(piggybackData?.parentStoryId ?: "")
        // Moves on when there is no data or when disableAutoDismiss is false or null.
        if (piggybackData == null || !(piggybackData?.disableAutoDismiss ?: false))
            storyListener?.moveToAdjacentStory(true)
    }

    /**
     * Cancels the bar only while it runs, setting animationCancelled first so this cancel can be
     * told apart.
     */
    override fun onStoryFinished() {
        if (progressAnimator?.isRunning == true) {
            animationCancelled = true
            progressAnimator?.cancel()
        }
    }

    /**
     * Draws one page and, when videoAutoPlay is true, starts it; null data does nothing.
     * Timestamps and sessionId are set first so load times measure from the start, and the bars
     * are reset last so they match currentIndex.
     */
    fun setupStory(data: ZStoryType3Data?, isGoingBack: Boolean, videoAutoPlay: Boolean) {
        if (data == null) {
            return
        }
        storyStartTime = System.currentTimeMillis()
        // A UUID string followed directly by the epoch seconds, with no separator.
        sessionId = "${UUID.randomUUID()}${System.currentTimeMillis() / 1000}"
        if (activity?.isFinishing == true) {
            return
        }
        // Reaching the last page with autoplay on counts the whole group as watched; with 3 pages
        // this fires at index 2.
        if (currentIndex == (piggybackData?.stories?.size ?: 0) - 1 && autoPlayEnabled) {
            markStoryWatched()
            StoryWatchRegistry.watchedIds.add(piggybackData?.parentStoryId ?: "")
            EventBus.post(Event(AllStoriesWatchedEvent))
        }
        // Reads the storyData field, which callers set to this page beforehand.
        EventBus.post(Event(StoryViewedEvent, storyData?.id))
        containerLayout?.let { container ->
            val bgColor = container.context?.let { getColorFromData(it, data.bgColorData) }
                ?: ResourceUtils.getColor(containerLayout?.context, android.R.color.black)
            container.setBackgroundColor(bgColor)
        }

        // A video page shows its thumbnail in bgImage until its first frame renders.
        val imageData: ImageData? = when (val mediaData = data.media?.mediaData) {
            is ImageData -> {
                isVideoStory = false
                mediaData
            }
            is NetworkVideoData -> {
                isVideoStory = true
                mediaData.thumbnail
            }
            else -> null
        }
        // clearAnimation drops any earlier fade before the new one runs from transparent to
        // imageAlpha.
        bgImage?.alpha = 0f
        bgImage?.let { ViewUtils2.setImageScaleType(it, imageData?.scaleType) }
        bgImage?.let {
            it.setImageData(imageData, listener = object : ZImageLoader.ImageLoadListener {
                override fun onLoadFailed(e: Exception?, list: List<*>?) {
                }

                // Load time is tracked here only for visible image pages; video pages track theirs
                // at first frame.
                override fun onLoadSuccess(bitmap: Bitmap?) {
                    if (data.media?.mediaData is ImageData) {
                        if (isVisibleToUser && !isVideoStory) {
                            val loadTime = System.currentTimeMillis() - storyStartTime
                            if (KermitLogger.atomicCommunicator != null) {
                                GoOutAtomicInitHandler.trackStoryEvent(
                                    storyData,
                                    "event1",
                                    hashMapOf("var4" to loadTime, "var8" to sessionId)
                                )
                            }
                        }
                    }
                }

                override fun onLoadStarted() {
                }
            })
        }
        bgImage?.clearAnimation()
        bgImage?.animate()?.alpha(imageAlpha)?.start()

        // Image pages send index tracking on setup even without autoplay, but not when going back;
        // video pages send it from setupMediaVideo.
        if (data.media?.mediaData is ImageData && !isGoingBack) {
            onActionClick(data.indexTrackingData)
        }
        // For an image page setupMediaVideo receives null, which hides the player and releases any
        // previous model.
        if (videoAutoPlay) {
            if (data.media?.mediaData is ImageData) {
                // Uses storyData's duration, in seconds, times 1000.
                animateProgress(currentIndex, storyData?.duration?.times(1000), true)
            }
            setupMediaVideo(
                mediaData = data.media?.mediaData as? NetworkVideoData,
                actionItemData = data.indexTrackingData,
                skipIndexTracking = isGoingBack
            )
            if (KermitLogger.atomicCommunicator != null) {
                GoOutAtomicInitHandler.trackEvent(data, "impression")
            }
        }

        // Stickers are rebuilt for each page; null stickers, non-image stickers and a missing
        // context are skipped.
        stickerContainer?.removeAllViews()
        data.stickerData?.forEach { sticker ->
            if (sticker == null) {
                return@forEach
            }
            val layoutData = sticker.stickerLayoutData
            val context = context ?: return@forEach
            val screenWidth = getDisplayWidth(context)
            // Stickers are positioned on a 16:9 canvas
            val screenHeight = (screenWidth * 1.7777778f).toInt()
            // Size and left/top margins are percentages of that canvas via percentOf; missing
            // values become 0.
            val params = FrameLayout.LayoutParams(
                percentOf(screenWidth, layoutData.stickerWidth?.toInt() ?: 0),
                percentOf(screenHeight, layoutData.stickerHeight?.toInt() ?: 0)
            )
            val stickerImage = sticker.data
            val stickerView: ZRoundedImageView? = if (stickerImage is ImageData) {
                val imageView = stickerContainer?.context?.let { ZRoundedImageView(it) }
                imageView?.setImageData(stickerImage)
                // Rotation defaults to 0, and the image stretches to fill its box.
                imageView?.rotation = sticker.stickerLayoutData.rotation ?: 0f
                imageView?.scaleType = ImageView.ScaleType.FIT_XY
                imageView
            } else {
                null
            }
            if (stickerView == null) {
                return@forEach
            }
            params.setMargins(
                percentOf(screenWidth, layoutData.leftMarginPercentage?.toInt() ?: 0),
                percentOf(screenHeight, layoutData.topMarginPercentage?.toInt() ?: 0),
                0,
                0
            )
            stickerContainer?.addView(stickerView, params)
        }

        // The top bar is hidden when the page has no top container data.
        if (data.topContainer == null) {
            topContainer?.visibility = View.GONE
        } else {
            topContainer?.visibility = View.VISIBLE
            topContainerImage?.setImageData(data.topContainer?.imageData)
            topTitle?.setTextData(
                ZTextData.Companion.create(
                    44,
                    data.topContainer?.titleData,
                    textColorResId = R.color.sushi_white
                )
            )
            clickContainer?.setOnClickListener(ZStoryClickListener(this, data, 0))
            topSubtitle?.setTextData(
                ZTextData.Companion.create(
                    14,
                    data.topContainer?.subtitleData,
                    textColorResId = R.color.sushi_white
                )
            )
            // The divider before the second subtitle is shown only when that subtitle exists.
            val subtitle2Data = data.topContainer?.subtitle2Data
            if (subtitle2Data != null) {
                topSubtitle2?.compoundDrawablePadding =
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                topSubtitle2?.setTextData(
                    ZTextData.Companion.create(
                        14,
                        subtitle2Data,
                        textColorResId = R.color.sushi_white
                    )
                )
                subtitleDivider?.visibility = View.VISIBLE
            } else {
                subtitleDivider?.visibility = View.GONE
            }
            // The second divider and the rating views are updated only when rating data exists.
            data.topContainer?.ratingSnippet?.let { ratingData ->
                subtitleDivider2?.visibility = View.VISIBLE
                ratingSnippet?.let {
                    it.updateRatingViews(RATING_DIMEN_TYPES.SMALL, ratingData)
                }
            } ?: run {
                subtitleDivider2?.visibility = View.GONE
            }
        }

        // The share icon is hidden when the page has none.
        data.shareIcon?.let { icon ->
            shareIcon?.setIconData(icon)
        } ?: run {
            shareIcon?.visibility = View.GONE
        }
        shareIcon?.setOnClickListener(GenericListingActionClickListener(1, data, this))
        // Both corner buttons get the same translucent rounded background.
        setRoundedBackground(ResourceUtils.getTranslucentColor(0.32f), shareIcon, null, null)
        setRoundedBackground(ResourceUtils.getTranslucentColor(0.32f), bookmarkContainer, null, null)
        ToggleButtonHelper.setupToggleButton(
            bottomRightBookmark,
            data.rightToggleButton,
            object : ToggleInteractionListener {
                // On a toggle it tracks the click and redraws the button state. For types other
                // than collection, it then copies isSelected to every page in the group whose
                // toggle has the same id, so later pages open in the same state.
                override fun onToggleInteracted(toggleData: ToggleButtonData?, sourceId: String, view: View?) {
                    if (toggleData != null) {
                        if (KermitLogger.atomicCommunicator != null) {
                            GoOutAtomicInitHandler.trackClick(toggleData)
                        }
                        // toggleType defaults to bookmark when absent.
                        ToggleButtonHelper.updateToggleState(
                            bottomRightBookmark,
                            toggleData.isSelected,
                            toggleData.toggleType ?: "bookmark",
                            getColorFromToken(context, ColorToken.COLOR_BASE_RED_600),
                            ResourceUtils.getColor(context, R.color.sushi_white),
                            null,
                            null
                        )
                        communicator.run {
                            if (toggleData.toggleType != "collection") {
                                val selected = toggleData.isSelected
                                val toggleId = getNonNullString(toggleData.id)
                                piggybackData?.stories?.forEach { story ->
                                    if (story.storyPageData is ZStoryType3Data) {
                                        val rightToggleButton =
                                            (story.storyPageData as ZStoryType3Data).rightToggleButton
                                        if (rightToggleButton?.id == toggleId) {
                                            (story.storyPageData as ZStoryType3Data).rightToggleButton?.isSelected =
                                                selected
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            },
            null,
            null,
            null,
            ResourceUtils.getColor(context, R.color.sushi_red_600),
            ResourceUtils.getColor(context, R.color.sushi_white),
            true,
            null,
            null
        )
        // The bookmark container is shown only when the page has a toggle button.
        bookmarkContainer?.visibility = if (data.rightToggleButton != null) View.VISIBLE else View.GONE

        val iconCode = data.bottomContainer?.icon?.code
        // The bottom area needs a title and, if an icon code is given, a non-empty one; otherwise
        // all three bottom views are hidden.
        if (data.bottomContainer?.title != null && (iconCode == null || iconCode.isNotEmpty())) {
            bottomContainer?.visibility = View.VISIBLE
            bottomButton?.visibility = View.VISIBLE
            bottomIcon?.visibility = View.VISIBLE
            bottomButton?.setTextData(
                ZTextData.Companion.create(
                    23,
                    data.bottomContainer?.title,
                    textColorResId = R.color.sushi_white
                )
            )
            val bottomIconCode = data.bottomContainer?.icon?.code
            // Without icon data an up-arrow glyph is used.
            if (data.bottomContainer?.icon != null && (bottomIconCode == null || bottomIconCode.isNotEmpty())) {
                bottomIcon?.setIconData(data.bottomContainer?.icon)
            } else {
                bottomIcon?.text = ResourceUtils.getString(R.string.icon_font_up_arrow_circle_fill)
            }
            // Touches on the bottom container go to Type3TouchListener with this page's data.
            bottomContainer?.setOnTouchListener(Type3TouchListener(this, data))
        } else {
            bottomButton?.visibility = View.GONE
            bottomIcon?.visibility = View.GONE
            bottomContainer?.visibility = View.GONE
        }

        // Re-marks the bars for the current index: earlier bars full, the current one and later
        // ones empty. With 5 pages at index 2, bars 0 and 1 are full and bars 2 to 4 are empty.
        val index = currentIndex
        piggybackData?.stories?.forEachIndexed { i, _ ->
            (progressContainer?.getChildAt(i) as? ProgressBar)?.progress = if (i < index) 1000000 else 0
        }
    }

    /**
     * Builds a fresh animator for bar i over leftDuration ms, with null treated as 0. A negative
     * duration logs an error with the duration, page id and group id, tells the host the story
     * started, and returns without an animator.
     */
    fun animateProgress(
        i: Int,
        leftDuration: Long?,
        shouldCancel: Boolean
    ) {
        // Nothing happens when there is no bar at i.
        progressContainer?.getChildAt(i)?.let {
            // With shouldCancel false the previous animator is not cancelled, only replaced in the
            // field.
            if (shouldCancel) {
                progressAnimator?.cancel()
            }

            if (leftDuration != null && leftDuration < 0) {
                storyListener?.onStoryStarted()
                val vars = listOf(
                    leftDuration.toString(),
                    storyData?.id,
                    piggybackData?.parentStoryId
                )
                KermitLogger.atomicCommunicator?.logError("StoryDurationError", vars)
                return
            }

            progressAnimator = ObjectAnimator.ofInt(it, "progress", 0, 1000000).apply {
                duration = leftDuration ?: 0
                // The bar fills slowly at first and faster toward the end.
                interpolator = AccelerateInterpolator()
                addListener(StoryProgressAnimatorListener(this@ZStoryFragmentType3, it))
            }
            // The animator is not started in this method; a runnable is posted on the bar only
            // while the page is visible.
            if (isVisibleToUser) {
                it.post(ImageTextType42Runnable(this, 1))
            }
        }
    }

    /**
     * With video data it builds a BaseVideoViewModel subclass, observes it on this lifecycle and
     * binds it to playerView; otherwise it hides playerView and releases the old model. The
     * buffering locals below are captured by the subclass and live as long as it does.
     */
    fun setupMediaVideo(
        mediaData: NetworkVideoData?,
        actionItemData: ActionItemData?,
        skipIndexTracking: Boolean
    ) {
        if (mediaData != null) {
            resumeTime = System.currentTimeMillis()
            var bufferingStartTime = System.currentTimeMillis()
            var isBuffering = false
            var wasReady = false
            val viewModel = object : BaseVideoViewModel(null) {

                // Stopping playback resets errorCount, so the retry budget refills each time
                // playback stops.
                override fun onPlayingChanged(isPlaying: Boolean) {
                    super.onPlayingChanged(isPlaying)
                    if (isPlaying) {
                        storyListener?.onStoryStarted()
                    } else {
                        errorCount = 0
                        storyListener?.onPageFinished()
                    }
                }

                override fun setLoaderVisibility(show: Boolean) {
                    super.setLoaderVisibility(show)
                    progressBar?.visibility =
                        if (show) View.VISIBLE else View.GONE
                }

                // Returns true for the first three errors, re-attaching the player when it is
                // retryable, and false from the fourth on. For example, the third error makes
                // errorCount 3, which is not over 3, so it is still handled.
                override fun handlePlaybackError(error: PlaybackException): Boolean {
                    errorCount += 1
                    if (errorCount > 3)
                        return false
                    toroPlayer?.takeIf { Common.isRetryable(it) }?.let {
                        attachToroPlayer(it)
                    }
                    return true
                }

                // Copies the shared config with the standard media source factory, the shared
                // video cache and an analytics collector that reports to VideoAnalyticsListener,
                // then gets a player pool for that config.
                override fun createPlayerViewHelper(view: PlayerView?): ZExoPlayerViewHelper? {
                    val context = view?.context
                    val config = ZTorohelperFactory.getInstance2(context).getConfig()
                    val analyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT)
                    analyticsCollector.addListener(VideoAnalyticsListener(this@ZStoryFragmentType3))
                    val configBuilder = config.toBuilder()
                    configBuilder.mediaSourceFactory = MediaSourceFactory2.DEFAULT_FACTORY
                    configBuilder.cacheDataSourceFactory = ExoPlayerVideoCaching.cache
                    configBuilder.analyticsCollector = analyticsCollector
                    DefaultLoadControl.Builder()
                        .setBufferDurationsMs(50000, 50000, 500, 3000)
                        .build()
                    val controller = ZTorohelperFactory.getInstance2(context).getPool(configBuilder.build())

                    val builder = ZExoPlayerViewHelper.Builder()
                    builder.host = toroPlayer
                    // A missing url becomes an empty Uri.
                    builder.uri = Uri.parse(videoData?.url ?: "")
                    videoData?.snippetVideoConfig
                    return builder.build(controller)
                }

                override fun onPlayerStateChanged(
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    // Progress follows the player: buffering pauses it, ready resumes it unless
                    // the page is touch-paused, and any other state pauses it.
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            bufferingStartTime = System.currentTimeMillis()
                            isBuffering = true
                            progressAnimator?.pause()
                        }
                        Player.STATE_READY -> {
                            // Only a rebuffer after the first ready is tracked, with its length in
                            // ms: buffering at 1000 and ready at 1800 sends "800". The initial
                            // load is left out because wasReady is still false.
                            if (isBuffering && wasReady) {
                                val currentStory = storyData
                                if (currentStory != null && KermitLogger.atomicCommunicator != null) {
                                    GoOutAtomicInitHandler.trackEvent(
                                        currentStory,
                                        "event3",
                                        hashMapOf(
                                            "var3" to (System.currentTimeMillis() - bufferingStartTime).toString()
                                        )
                                    )
                                }
                                isBuffering = false
                            }
                            wasReady = true

                            if (isTouchPaused) {
                                progressAnimator?.pause()
                            } else {
                                progressAnimator?.resume()
                            }

                            // The player view appears only once ready, so the thumbnail stays up
                            // while the video loads.
                            playerView?.visibility = View.VISIBLE
                        }
                        else -> {
                            progressAnimator?.pause()
                            isBuffering = false
                        }
                    }
                }

                // On the first frame it notifies the host, tracks the load time since resumeTime,
                // and starts the bar over the video duration. It then hides the thumbnail once the
                // lifecycle is at least started.
                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()

                    storyListener?.trackStoryView(storyData, sessionId)

                    val loadTime = System.currentTimeMillis() - resumeTime
                    if (KermitLogger.atomicCommunicator != null) {
                        GoOutAtomicInitHandler.trackStoryEvent(
                            storyData,
                            "event1",
                            hashMapOf("var4" to loadTime, "var8" to sessionId)
                        )
                    }

                    // The duration comes from the model, so a 15000 ms video fills the bar in 15
                    // s.
                    animateProgress(currentIndex, videoViewModel?.getVideoDuration(), false)
                    this@ZStoryFragmentType3.lifecycleScope.launchWhenStarted {
                        bgImage?.visibility = View.GONE
                    }
                }
            }
            videoViewModel = viewModel
            // Paths that destroy the model also remove this observer.
            lifecycle.addObserver(viewModel)
            if (VideoPreferences.isSoundEnabled) {
                VideoPreferences.updateSoundEnabled(true)
            } else {
                VideoPreferences.updateSoundEnabled(false)
            }
            // Binds with control data copied from the page's video and the shared playbackInfo.
            playerView?.let {
                videoViewModel?.bindPlayer(
                    it,
                    VideoAllControlsType1Data().apply { setFrom(mediaData) },
                    playbackInfo
                )
            }
            // Index tracking is skipped when going back.
            if (!skipIndexTracking) {
                onActionClick(actionItemData)
            }
        } else {
            playerView?.visibility = View.GONE
            videoViewModel?.release()
        }
    }

    /**
     * Keeps watched group ids in one preference string joined by '#'. With an empty stored string
     * only the id is written, an id already present writes nothing, and otherwise the id is
     * appended, so "a#b" plus "c" becomes "a#b#c". Both the stored value and parentStoryId must be
     * non-null, or the !! operators throw.
     */
    fun markStoryWatched() {
        val watchedStories = BasePreferencesManager.getString("watched_stories_catch", "")
        val baseString =
            if (watchedStories!!.isEmpty()) piggybackData?.parentStoryId!!
            else {
                // Only an exact match with one of the stored ids counts as watched.
                if (watchedStories.split("#").contains(piggybackData?.parentStoryId!!)) {
                    return
                }
                watchedStories + "#" + piggybackData?.parentStoryId!!
            }
        BasePreferencesManager.putString("watched_stories_catch", baseString)
    }

    /**
     * Shows the on or off icon from the page data over a translucent black round background, then
     * hides it 700 ms later. A second call inside that window does not extend it, because the
     * earlier timer still hides the icon.
     */
    fun showVolumeIcon(isSoundOn: Boolean) {
        if (!isSoundOn) {
            volumeIcon?.setIconData(storyData?.centerOffIcon)
        } else {
            volumeIcon?.setIconData(storyData?.centerOnIcon)
        }

        volumeIcon?.visibility = View.VISIBLE
        setRoundedBackground(ResourceUtils.getColor(context, R.color.color_black_trans_fifty), volumeIcon, null, null)
        coroutineScope.launch(Dispatchers.Default) {
            volumeIconVisibility()
        }
    }

    /**
     * Waits on the caller's dispatcher, then hides the icon on the main thread; cancelling job in
     * onDestroy stops it.
     */
    suspend fun volumeIconVisibility() {
        delay(700)
        withContext(Dispatchers.Main) {
            volumeIcon?.visibility = View.GONE
        }
    }

}
