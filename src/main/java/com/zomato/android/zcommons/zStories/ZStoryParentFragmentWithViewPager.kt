/*
 * Hosts a paged set of story pages built from one piggyback bundle passed in the arguments. It
 * draws one progress bar per page, animates the active bar with an ObjectAnimator, and can play
 * looping background audio through a MediaPlayer. onViewCreated splits the bundle into one
 * single-story bundle per page and creates a fragment for each page by the type of its story data.
 * It then wires a ZStoriesPagerStateAdapter, which reads the pages back through getFragment and
 * getItemCount. currentIndex, fragments, progressAnimator and mediaPlayer are shared by the
 * lifecycle callbacks and the page callbacks: pause and resume freeze or continue both the audio
 * and the bar, and onDestroy hands the player to a background release.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.media.MediaPlayerANRException
import com.zomato.android.zcommons.utils.ReleaseOnCompletionListener
import com.zomato.android.zcommons.utils.ReleaseOnCompletionListenerAlt
import com.zomato.android.zcommons.utils.PreparedPlayerListener
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.android.zcommons.zStories.data.ZStoryType7Data
import com.zomato.android.zcommons.zStories.data.ZStoryType8Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.data.NavigationBarIconStyle
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.interfaces.NavigationBarStyleable
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import ticketnew.android.ui.R

class ZStoryParentFragmentWithViewPager : BaseCommonsKitFragment(), ZStoriesPagerAdapterCommunicator,
    ZStoriesViewCallbacks, StoryEventListener {
    private var wasPreviousTapped = false
    private var wasNextTapped = false
    /**
     * Holds the current player. The API 24+ path sets it only once the player is prepared; the
     * older path sets it at creation. releaseMediaPlayer clears it before releasing, so later
     * pause or start calls reach null instead of a released player.
     */
    var mediaPlayer: MediaPlayer? = null
    var isStoryVisible = false
    private var isStoryPrepared = false
    /**
     * True when the current bar was started from a tap and paused at once. While it is true,
     * setSwipeEnabled(false) leaves the bar paused; only setSwipeEnabled(true) clears it.
     */
    private var isTimerPaused = false
    /**
     * The whole bundle from the arguments. Its activeIndex gives the starting page, and its
     * audioControlSettings decide whether and what audio plays.
     */
    private var piggybackData: ZStoryTypePiggybackData? = null
    /**
     * Holds one bundle per page, each with a single story, in the same order as fragments and the
     * progress bars.
     */
    private var piggybackList: ArrayList<ZStoryTypePiggybackData>? = null
    /**
     * Start of the current timed view in milliseconds; trackTapAction reports the seconds since
     * this value and then resets it.
     */
    private var viewStartTime: Long = 0
    /**
     * Stays null when the parent fragment is missing or does not implement StoryParentCallback. In
     * that case every forwarding call below does nothing.
     */
    private var listener: StoryParentCallback? = null
    private var viewPager: ViewPager2? = null
    private var progressContainer: LinearLayout? = null
    /**
     * Animates the current page's bar. trackTap cancels the old animator before building a new one
     * for each page.
     */
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Index of the active page, or DEFAULT_INDEX when the bundle gives none. The JVM names keep
     * this property's accessors apart from the interface methods getCurrentIndex and
     * setCurrentIndex, and the latter does not store into this field.
     */
    @get:JvmName("getCurrentIndexValue") @set:JvmName("setCurrentIndexValue") var currentIndex = DEFAULT_INDEX
    /**
     * Page fragments in page order. getFragment indexes this list directly, so a position outside
     * it throws; lookups by currentIndex go through getListItemOrNull instead.
     */
    val fragments = mutableListOf<Fragment>()

    companion object {
        const val DEFAULT_INDEX = -1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? StoryParentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_z_stories_common,
            container,
            false
        )
    }

    /**
     * The player is released only when the fragment itself is destroyed, not in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseMediaPlayer()
    }

    /**
     * onViewCreated appends to fragments, so clearing here keeps a recreated view from holding
     * every page twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragments.clear()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Pauses the audio and the bar animation, then forwards onRetry to the active page. onPause
     * calls this method, so leaving the screen freezes the story.
     */
    override fun showProgress() {
        mediaPlayer?.pause()
        progressAnimator?.pause()
        (getListItemOrNull(currentIndex, fragments) as? ZStoriesActionListener)?.onRetry()
    }

    /**
     * Always restarts the audio, but resumes the bar only when it is not tap-paused; passing true
     * clears the tap pause first. For example, trackTap with isFromTap true followed by onPause
     * and then onResume (which passes false) restarts the audio while the bar stays still. The
     * method also forwards onPreviousStory to the active page.
     */
    override fun setSwipeEnabled(enable: Boolean?) {
        mediaPlayer?.start()
        if (enable == true) isTimerPaused = false
        if (!isTimerPaused) progressAnimator?.resume()
        (getListItemOrNull(currentIndex, fragments) as? ZStoriesActionListener)?.onPreviousStory()
    }

    /**
     * Reports a PREVIOUS_TAPPED tap with the seconds spent on the view and stops the running bar
     * animation.
     */
    override fun trackView(baseTrackingData: BaseTrackingData?) {
        trackTapAction("PREVIOUS_TAPPED", baseTrackingData)
        wasPreviousTapped = true
        progressAnimator?.cancel()
    }

    /**
     * Reports page_success and then starts the bar animation for the pager's current page. The bar
     * is found by the pager position, not by currentIndex. A null duration means 5000 ms.
     */
    override fun trackTap(duration: Long?, isFromTap: Boolean?, trackingEvent: UiTrackingEvent?) {
        AtomicInitConfig.tracker?.track(
            trackingEvent,
            "page_success",
            null
        )
        val position = viewPager?.currentItem ?: -1
        // With no pager the position is -1, and getChildAt returns null for an index out of range.
        // The method then returns before touching the running animator.
        val progressBar = progressContainer?.getChildAt(position) ?: return
        progressAnimator?.cancel()
        // A zero or negative duration stops here with the old animation cancelled and no new one
        // started.
        if (duration != null && duration <= 0) return
        progressAnimator =
            ObjectAnimator.ofInt(progressBar, "progress", 0, 10000 * 100).apply {
                this.duration = duration ?: 5000L
                interpolator = LinearInterpolator()
                addListener(
                    ProgressAnimatorListener(
                        cb = this@ZStoryParentFragmentWithViewPager,
                        currentIndex = position,
                        progressBar = progressBar,
                    )
                )
                // When the fragment is not visible, the animator is built and stored but not
                // started.
                if (isVisible) {
                    start()
                    // A tap-started bar is started and paused at once, and isTimerPaused keeps
                    // onResume from letting it run.
                    isTimerPaused = isFromTap == true
                    if (isFromTap == true) pause()
                }
            }
    }

    /**
     * Forwards to the parent, passing eventType as the story type.
     */
    override fun trackEvent(trackingData: BaseTrackingData?, eventType: String?) {
        listener?.trackStoryView(
            trackingData = trackingData,
            storyType = eventType
        )
    }

    /**
     * Mirror of trackView for a NEXT_TAPPED tap: reports the time spent and stops the current bar.
     */
    override fun trackImpression(baseTrackingData: BaseTrackingData?) {
        trackTapAction("NEXT_TAPPED", baseTrackingData)
        wasNextTapped = true
        progressAnimator?.cancel()
    }

    /**
     * Delegates entirely to the parent's onStoryStarted.
     */
    override fun pauseStory() {
        listener?.onStoryStarted()
    }

    /**
     * Uses the value as the progress container's top margin; the currentIndex field is left
     * unchanged.
     */
    override fun setCurrentIndex(value: Int) {
        progressContainer?.setMargins(
            top = value
        )
    }

    /**
     * Throws for a position outside fragments; the adapter is expected to ask only for positions
     * below getItemCount.
     */
    override fun getFragment(position: Int) = fragments[position]

    @Suppress("EmptyFunctionBlock")
    override fun onPauseStateChanged(value: Boolean) {
    }

    override fun onStoryChanged(index: Int) {
        listener?.onStoryChanged(index)
    }

    override fun getItemCount(): Int = fragments.size

    override fun onStoryFinished() {
    }

    override fun getKitView(): CommonsKitTrackingListener? = null

    /**
     * Forwards onNextStory to the active page, if it is a ZStoriesActionListener.
     */
    override fun onDismiss() {
        (getListItemOrNull(currentIndex, fragments) as? ZStoriesActionListener)?.onNextStory()
    }

    override fun onPause() {
        super.onPause()
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        setSwipeEnabled(false)
    }

    /**
     * Builds everything from the arguments bundle. A missing or wrongly typed bundle leaves
     * piggybackData null, which gives no pages, no progress bars and no audio.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.storiesContainer)
        progressContainer = view.findViewById(R.id.progressContainer)
        val data = arguments?.get("lockdown_piggy_back_data") as? ZStoryTypePiggybackData
        piggybackData = data
        piggybackList = ArrayList()
        if (data != null) {
            // Each story becomes its own single-story bundle, carrying the parent's shared
            // settings plus its index.
            data.stories?.forEachIndexed { index, s ->
                piggybackList?.add(
                    ZStoryTypePiggybackData(
                        data.parentStoryId,
                        listOf(s),
                        data.disableAutoDismiss,
                        data.progressBgColor,
                        data.progressBgColor,
                        index,
                        data.trackingDataProvider,
                        data.shouldShowAnimationSettings,
                        data.topContainer,
                        audioControlSettings = data.audioControlSettings,
                    )
                )
            }
        }
        viewStartTime = System.currentTimeMillis().toLong()
        // Picks the page fragment by the type of the first story's page data. Unknown or null data
        // gives a blank Fragment, so page positions still line up with the progress bars. Type 2
        // reads its bundle under its own key and is told not to start its own timer.
        piggybackList?.forEach { piggy ->
            piggy.stories?.let { getListItemOrNull(0, it) }?.storyPageData.let { spData ->
                fragments.add(
                    when (spData) {
                        is ZStoryType2Data -> ZStoryFragmentType2().apply {
                            this.arguments = Bundle().apply {
                                putSerializable("zstory_type_2_data", piggy)
                                putBoolean("should_start_timer", false)
                                putBoolean("is_from_common_story_fragment", true)
                            }
                        }

                        is ZStoryType5Data -> ZStoryFragmentType5().apply {
                            this.arguments = Bundle().apply {
                                putSerializable("zstory_type_data", piggy)
                            }
                        }

                        is ZStoryType6Data -> ZStoryFragmentType6().apply {
                            this.arguments = Bundle().apply {
                                putSerializable("zstory_type_data", piggy)
                            }
                        }

                        is ZStoryType7Data -> ZStoryFragmentType7().apply {
                            this.arguments = Bundle().apply {
                                putSerializable("zstory_type_data", piggy)
                            }
                        }

                        is ZStoryType8Data -> ZStoryFragmentType8().apply {
                            this.arguments = Bundle().apply {
                                putSerializable("zstory_type_data", piggy)
                            }
                        }

                        else -> Fragment()
                    }
                )
            }
        }
        // Starts on the bundle's activeIndex, or DEFAULT_INDEX without one.
        currentIndex = piggybackData?.activeIndex ?: DEFAULT_INDEX
        val pagerAdapter = ZStoriesPagerStateAdapter(
            fm = childFragmentManager,
            lifeCycle = viewLifecycleOwner.lifecycle,
            zStoriesPagerAdapterCommunicator = this
        )
        // Keeps one neighbouring page on each side created.
        viewPager?.offscreenPageLimit = 1
        viewPager?.adapter = pagerAdapter
        viewPager?.registerOnPageChangeCallback(ZStoryPageChangeCallback(pager = this))
        // Jumps to the starting page without a scroll animation.
        viewPager?.setCurrentItem(currentIndex, false)
        // Inflates one bar per page, in page order.
        piggybackList?.forEachIndexed { index, _ ->
            layoutInflater.inflate(R.layout.zstory_progress_view, progressContainer, false)
                .apply {
                    val progressBar = this as? ProgressBar
                    val layerDrawable = progressBar?.progressDrawable as? LayerDrawable
                    // Tints layer 1 only when the progress drawable actually has more than one
                    // layer.
                    if ((layerDrawable?.numberOfLayers ?: 0) > 1) {
                        (progressBar?.progressDrawable as? LayerDrawable)?.getDrawable(
                            1
                        )?.setColorFilter(
                            ResourceUtils.getColorFromContext(
                                this@ZStoryParentFragmentWithViewPager.context,
                                R.color.color_white_trans_eighty
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    // Zero width with weight 1 splits the container width equally among the bars.
                    progressBar?.layoutParams =
                        LinearLayout.LayoutParams(
                            0,
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2),
                            1.0f
                        ).apply {
                            // Every bar except the last gets a small right gap; for four bars,
                            // bars 0 to 2 get the gap and bar 3 gets none.
                            if (index < (piggybackList?.size ?: 0) - 1) {
                                setMargins(
                                    0,
                                    0,
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                                    0
                                )
                            }
                            // The last progress bar gets no right margin
                            else {
                                setMargins(0, 0, 0, 0)
                            }
                        }
                    // Bars of pages before the starting page show as full. With currentIndex 2 of
                    // 4 pages, bars 0 and 1 are full; with -1, none are.
                    if (index < currentIndex) progressBar?.progress = 10000 * 100
                    progressContainer?.addView(progressBar)
                }
        }

        // audio playing logic
        val shouldAudioPlay = piggybackData?.audioControlSettings?.shouldPlayAudio ?: false
        // Audio needs both the play flag and a source, either an audio URL or a raw resource name
        // in audioType.
        val hasAudioResource = (piggybackData?.audioControlSettings?.audioType != null)
                || (piggybackData?.audioControlSettings?.audioUrl != null)
        if (shouldAudioPlay && hasAudioResource) {
            // Runs on the main thread in the view lifecycle scope, so destroying the view cancels
            // it, and any uncaught failure goes to MediaPlayerExceptionHandler. Before building a
            // player, it checks that the fragment is still added and the activity is alive, drops
            // any earlier player, and resolves the URL and the raw resource id.
            viewLifecycleOwner.lifecycleScope.launch(
                context = MediaPlayerExceptionHandler(CoroutineExceptionHandler) + Dispatchers.Main,
                block = {
                    withTimeoutOrNull(3000) {
                    }

                    if(!isAdded) return@launch

                    val activity = this@ZStoryParentFragmentWithViewPager.activity
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return@launch

                    val audioSettings = piggybackData?.audioControlSettings ?: return@launch

                    mediaPlayer?.release()
                    mediaPlayer = null
                    val audioUrl = audioSettings.audioUrl
                    // The audio type names a sound bundled as a raw resource; an unknown name gives none.
                    val audioResId = audioSettings.audioType?.let { type ->
                        activity.resources.getIdentifier(type, "raw", activity.packageName).takeIf { it != 0 }
                    }

                    fun handleMediaPlayer(mediaPlayer: MediaPlayer) {
                        // Called once the player is prepared. It stores the player as the
                        // fragment's mediaPlayer and reports SOUND_PLAYED with the tracking data
                        // of the current page's bundle.
                        this@ZStoryParentFragmentWithViewPager.mediaPlayer = mediaPlayer
                        // Full volume when global autoplay is on, muted (0.0) otherwise.
                        val volume =
                            if (VideoPreferences.globalAutoplay) 1.0f else 0.0f
                        this@ZStoryParentFragmentWithViewPager.mediaPlayer?.setVolume(
                            volume,
                            volume
                        )
                        AtomicInitConfig.tracker?.track(
                            piggybackList?.let { getListItemOrNull(currentIndex, it) }
                                ?.trackingDataProvider,
                            "SOUND_PLAYED",
                            null
                        )
                    }

                    fun releaseMediaPlayer() {
                        // Gives the completion listeners a function reference that ends up in the
                        // fragment's releaseMediaPlayer.
                        this@ZStoryParentFragmentWithViewPager.releaseMediaPlayer()
                    }

                    var createdPlayer: MediaPlayer? = null
                    try {
                        // API 24 and up builds and prepares the player asynchronously and accepts
                        // a URL or a raw resource. Older versions use MediaPlayer.create with a
                        // raw resource only, so a URL-only setting plays nothing there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            MediaPlayer().apply {
                                // Kept so the catch below can release a player that failed partway
                                // through setup, since mediaPlayer is assigned only after
                                // preparation.
                                createdPlayer = this
                                setAudioAttributes(
                                    AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                        .build()
                                )
                                reset()
                                // A non-blank URL wins over the raw resource when both are given.
                                if (!audioUrl.isNullOrBlank()) {
                                    setDataSource(audioUrl)
                                } else {
                                    // When no raw resource matched, the unused player is released
                                    // before leaving.
                                    audioResId ?: run {
                                        release()
                                        return@launch
                                    }
                                    val afd = activity.resources.openRawResourceFd(audioResId) ?: run {
                                        release()
                                        return@launch
                                    }
                                    // The descriptor is closed once setDataSource has consumed
                                    // it, even if setDataSource fails.
                                    afd.use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                                }
                                // The player becomes the fragment's mediaPlayer only in this
                                // prepared callback, through handleMediaPlayer.
                                setOnPreparedListener(PreparedPlayerListener(::handleMediaPlayer, this))
                                setOnCompletionListener(ReleaseOnCompletionListener(::releaseMediaPlayer, this))
                                isLooping = true
                                // Prepares off the calling thread, so a slow URL does not block
                                // the main thread.
                                prepareAsync()
                            }
                        } else {
                            // Without a raw resource the older path does nothing.
                            audioResId ?: return@launch
                            // MediaPlayer.create returns null when creation fails; then nothing is
                            // stored. This path skips the volume setting and the SOUND_PLAYED
                            // report.
                            MediaPlayer.create(activity, audioResId)?.apply {
                                this@ZStoryParentFragmentWithViewPager.mediaPlayer = this
                                setOnCompletionListener(ReleaseOnCompletionListenerAlt(::releaseMediaPlayer, this))
                                isLooping = true
                                start()
                            }
                        }
                    } catch (e: Exception) {
                        // Any setup exception is logged and the partly built player is released.
                        // On the older path createdPlayer stays null, so there is nothing to
                        // release here.
                        AtomicContextHolder.logException(MediaPlayerANRException(e))
                        createdPlayer?.release()
                    }
                }
            )
        }
    }

    /**
     * Detaches the player on the calling thread, then stops and releases it on Dispatchers.Default
     * in a scope not tied to this fragment, so the release can finish after the fragment is gone.
     * With no player, the launched coroutine does nothing.
     */
    fun releaseMediaPlayer() {
        val player = mediaPlayer
        mediaPlayer = null
        CoroutineScope(Dispatchers.Default).launch(context = MediaPlayerReleaseExceptionHandler(CoroutineExceptionHandler) + Dispatchers.Default,
            block = {
                try {
                    // isPlaying and stop can throw in some player states; the catch logs that and
                    // skips the release.
                    if (player?.isPlaying == true) {
                        player.stop()
                    }
                    player?.release()
                } catch (e: Exception) {
                    AtomicContextHolder.logException(e)
                }
            }
        )
    }

    override fun getCurrentIndex(): Int = currentIndex

    /**
     * view_time is whole seconds since viewStartTime, rounded down: 12,500 ms gives 12. The clock
     * restarts after each report.
     */
    fun trackTapAction(action: String?, trackingEvent: UiTrackingEvent?) {
        val timeSpent = (System.currentTimeMillis() - viewStartTime) / 1000
        AtomicInitConfig.tracker?.track(
            trackingEvent,
            "tap",
            mapOf(
                "actionType" to action,
                "view_time" to timeSpent
            )
        )
        viewStartTime = System.currentTimeMillis().toLong()
    }

    /**
     * The early return leaves resumeStory entirely when the activity is finishing or destroyed.
     * Otherwise it lets the window draw past the system bars and applies the default status bar
     * and a transparent light-icon navigation bar, each only when the activity implements that
     * styling interface.
     */
    override fun resumeStory() {
        activity?.apply {
            if (isFinishing.or(isDestroyed)) return
        }?.let {
            it.window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            )
            (it as? StatusBarStyler)?.applyThemedStatusBarConfig(
                statusBarConfig = StatusBarConfig.DEFAULT_CONFIG,
                container = activity
            )
            (it as? NavigationBarStyleable)?.applyNavigationBarConfig(
                config = NavigationBarConfig(
                    colorRes = R.color.color_transparent,
                    navigationBarIcon = NavigationBarIconStyle.LIGHT
                )
            )
        }
    }

    /**
     * Forwards to the parent's onPageFinished.
     */
    override fun showError() {
        listener?.onPageFinished()
    }
}
