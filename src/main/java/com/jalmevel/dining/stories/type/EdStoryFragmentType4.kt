/*
 * Shows one full-screen story page whose media is either a still image or a network video played
 * by an ExoPlayer taken from a shared pool, with a timed progress bar and two action icons.
 * onStubInflated reads ZStoryType4Data from the fragment arguments, styles the background,
 * thumbnail, overlay and progress bar, then calls setupMediaVideo to acquire a player, pick its
 * repeat mode and attach a Player.Listener. onResume restarts the video and progress bar from zero
 * and applies the saved volume setting; onPause stops both. The listener pauses the progress
 * animator while buffering and resumes it when playback is ready, and a playback error drops the
 * player and shows the thumbnail. binding is lateinit and assigned in onStubInflated, so the
 * lifecycle methods that use it rely on the stub having been inflated first.
 */
package com.jalmevel.dining.stories.type

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.touchlab.kermit.h_2
import com.application.edition.commons.SwitchSupplier
import com.application.edition.commons.bottomsheet.collections.LazySupplier
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.videoutils.exoplayerpool.ExoPlayerPoolManager
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.jalmevel.dining.databinding.VideoItemBinding
import com.jalmevel.dining.stories.communicator.StoryCommunicator
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.video.NetworkVideoData
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ticketnew.android.ui.R

class EdStoryFragmentType4 : LazyStubFragment() {
    var storyData: ZStoryType4Data? = null
    /**
     * Replaced on every startProgressAnimation call, paused while the player buffers and cancelled
     * in onPause.
     */
    var progressAnimator: ObjectAnimator? = null
    var communicator: StoryCommunicator? = null
    var isTouching: Boolean = false
    var swipeOffset: Float = 0f
    lateinit var binding: VideoItemBinding
    /**
     * Taken from the FULL_PAGE pool in setupMediaVideo and handed back in releasePlayer; it stays
     * null for image stories and after an error or release.
     */
    var player: ExoPlayer? = null
    var mediaListener: Player.Listener? = null
    /**
     * Starts as true and is set to false only when the media is ImageData; onResume starts
     * playback only while this is true.
     */
    var isVideoMedia: Boolean = true
    val scope: CoroutineScope = MainScope()
    /**
     * Applied as an alpha byte: 0.32 * 255 = 81.6, and toInt truncates that to 81.
     */
    val backgroundAlpha: Float = 0.32f

    /**
     * Checks if swipe up animation is eligible based on:
     * 1. Story data contains swipeUpAnimationData with animationData
     * 2. containerAnimationType is "y_axis_translate"
     * 3. Story animations are not disabled
     * 4. Lifetime impression count from BasePreferencesManager is less than configured count
     */
    fun isSwipeUpAnimationEligible(): Boolean {
        val data = storyData ?: return false
        val swipeUpAnimationData = data.swipeUpAnimationData ?: return false
        val animationData = swipeUpAnimationData.animationData ?: return false

        // Check if container animation type is y_axis_translate
        if (animationData.containerAnimationType != "y_axis_translate") {
            return false
        }

        val isStoryAnimationDisabled = c_2.a.isStoryAnimationDisabled()

        // Check lifetime impression count
        val lifeTimeEntries = BasePreferencesManager.getInt("ed_lifetime_animation_count", 0)
        val lifetimeShowCount = animationData.containerAnimationConfig?.lifetimeShowCount ?: 0
        // Example: with a stored count of 2 and lifetimeShowCount 3, 2 < 3 gives true unless
        // animations are disabled; a missing config gives 0, so the result is false for any
        // non-negative stored count.
        return lifeTimeEntries < lifetimeShowCount && !isStoryAnimationDisabled

    }
    fun startProgressAnimation(totalTime: Long?) {
        // The old animator is cancelled first so that two animators never drive the same bar.
        progressAnimator?.cancel()

        // The animator is created before the negative check, so a negative total leaves a new,
        // never-started animator here. Media3 reports an unknown duration as a negative value, for
        // example before the media is prepared.
        progressAnimator =
            ObjectAnimator.ofInt(binding.videoProgress, "progress", 0, 1000000)

        // no animation for a negative duration
        if (totalTime != null && totalTime < 0) return

        progressAnimator?.apply {
            // A null total becomes 0 ms, so the bar jumps straight to its end value. With 15000 ms
            // and a linear interpolator, progress reaches 500000 after 7500 ms.
            duration = totalTime ?: 0L
            repeatCount = 0
            interpolator = LinearInterpolator()
            addListener(StoryAnimatorListener(this@EdStoryFragmentType4, totalTime))
        }

        // Posting defers the start until the progress bar's message queue runs it, rather than
        // starting it inside the current call.
        binding.videoProgress.post {
            progressAnimator?.start()
        }
    }

    /**
     * Each child is looked up by ID, and a missing one throws a NullPointerException that names
     * the resource. The root must be a ConstraintLayout or the cast throws a ClassCastException.
     */
    override fun createBinding(inflatedView: View): ViewBinding {
        var i = R.id.bg_image
        val imgBg = ViewBindings.findChildViewById<ZRoundedImageView>(inflatedView, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflatedView.resources.getResourceName(i)
                )
            )
        i = R.id.bottom_container_gradient
        val vBottomGradient = ViewBindings.findChildViewById<View>(inflatedView, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflatedView.resources.getResourceName(i)
                )
            )

        val containerCl = inflatedView as ConstraintLayout

        i = R.id.player_view
        val playerView = ViewBindings.findChildViewById<PlayerView>(inflatedView, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflatedView.resources.getResourceName(i)
                )
            )

        i = R.id.progress_bar
        val videoProgress = ViewBindings.findChildViewById<ProgressBar>(inflatedView, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflatedView.resources.getResourceName(i)
                )
            )

        i = R.id.right_icon_1
        val rightIcon1 = ViewBindings.findChildViewById<ZIconFontTextView>(inflatedView, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflatedView.resources.getResourceName(i)
                )
            )

        i = R.id.right_icon_2
        val rightIcon2 = ViewBindings.findChildViewById<ZIconFontTextView>(inflatedView, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflatedView.resources.getResourceName(i)
                )
            )

        i = R.id.vibes_progress_bar
        val loadingSpinner = ViewBindings.findChildViewById<ZProgressBar>(inflatedView, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflatedView.resources.getResourceName(i)
                )
            )

        // The arguments are positional, so their order must match the VideoItemBinding
        // constructor.
        return VideoItemBinding(
            imgBg,
            vBottomGradient,
            containerCl,
            playerView,
            videoProgress,
            rightIcon1,
            rightIcon2,
            loadingSpinner
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves communicator null when the host activity does not implement
        // StoryCommunicator.
        communicator = activity as? StoryCommunicator
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel(null)
        storyData = null
        progressAnimator = null
        communicator = null
        scope.cancel(null)
        releasePlayer()
    }

    /**
     * The view teardown clears storyData and returns the player to the pool, so a recreated view
     * depends on onStubInflated reading the arguments again, which it does.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scope.cancel(null)
        storyData = null
        progressAnimator = null
        communicator = null
        scope.cancel(null)
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        progressAnimator?.pause()
        // The bar is reset to zero and the animator cancelled, so the next onResume starts the
        // progress from the beginning, in step with its seekTo(0).
        binding.videoProgress.progress = 0
        progressAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        binding.videoProgress.progress = 0
        binding.loadingSpinner.visibility = View.GONE

        // The player is reached through the view, so every resume restarts the video from position
        // 0.
        binding.playerView.player?.seekTo(0)
        if (isVideoMedia) {
            // A player is idle before its first prepare and after it stops; without prepare,
            // play() would not load any media.
            if (player?.playbackState == Player.STATE_IDLE) {
                player?.prepare()
            }
            player?.play()
            // If the duration is still unknown (negative), no animation runs here, and
            // onRenderedFirstFrame starts it later once the page is resumed.
            startProgressAnimation(player?.duration)
        }

        // A single shared preference drives both the icon and the volume: true shows enabledIcon
        // at full volume, and false shows disabledIcon muted.
        if (BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)) {
            ViewUtils2.setIconData(binding.rightIcon1,
                storyData?.bottomContainerV2?.rightIconData?.enabledIcon)
            player?.volume = 1f
        } else {
            ViewUtils2.setIconData(binding.rightIcon1, storyData?.bottomContainerV2?.rightIconData?.disabledIcon)
            player?.volume = 0f
        }
        if(h_2.b != null){
            AtomicInitConfig.trackView(storyData)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ed_story_type_4
    }

    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        // The method returns early if the binding cast gives null or there is no story data, and
        // then neither the touch listener nor the player is set up.
        binding = getBinding() as VideoItemBinding? ?: return

        storyData = arguments?.getSerializable("z_story_type_4_data") as? ZStoryType4Data
        val safeStoryData = storyData ?: return
        // When the activity is finishing, only the styling is skipped; the touch listener and
        // setupMediaVideo below still run.
        if (activity?.isFinishing != true) {

            binding.thumbnail.clearAnimation()
            // Black is used when the color lookup yields null, including when the container has no
            // context.
            binding.container.setBackgroundColor(
                binding.container.context?.let {
                    ViewUtils2.getColorFromData(
                        it,
                        safeStoryData.bgColorData
                    )
                }
                    ?: ResourceUtils.getColorFromContext(
                        binding.container.context,
                        android.R.color.black
                    )

            )

            // An image is shown directly, while a video shows its thumbnail until the first frame
            // renders. Any other media type shows no image and leaves isVideoMedia unchanged.
            val imageData =
                when (val mediaData = safeStoryData.media?.mediaData) {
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

            if (imageData != null) {
                // The thumbnail starts fully transparent and fades in to full opacity;
                // StoryImageLoadListener receives this fragment.
                binding.thumbnail.alpha = 0.0f
                ViewUtils2.setImageData(
                    binding.thumbnail,
                    imageData, listener = StoryImageLoadListener(this)
                )
                binding.thumbnail.animate()?.alpha(1.0f)?.start()
            }

            // initialise bottom layout
            val bottomContainerData = safeStoryData.bottomContainerV2
            if (bottomContainerData != null) {
                val backgroundColor = ColorUtils.setAlphaComponent(
                    ThemeUtils.getThemeColor(R.attr.color_background_primary, requireContext()),
                    (backgroundAlpha * 255).toInt()
                )
                binding.overlay.visibility = View.VISIBLE
                ViewUtils2.setIconData(binding.rightIcon2, bottomContainerData.rightIcon2)

                ViewUtils2.applyBackgroundColor(backgroundColor, binding.rightIcon1, null, null)

                ViewUtils2.applyBackgroundColor(backgroundColor, binding.rightIcon2, null, null)

                // Icon 1 runs rightIconData.clickAction and icon 2 runs rightIcon2.clickAction,
                // each through handleActionItem with the current activity.
                ViewUtils2.setClickListenerWithTracking(binding.rightIcon1, SwitchSupplier(bottomContainerData, 8)
                ) {
                    handleActionItem(bottomContainerData.rightIconData?.clickAction, activity)
                }
                ViewUtils2.setClickListenerWithTracking(binding.rightIcon2, LazySupplier(bottomContainerData, 8)
                ) {
                    handleActionItem(bottomContainerData.rightIcon2?.clickAction, activity)
                }

                // A null bottomGradient clears the overlay background.
                binding.overlay.background = bottomContainerData.bottomGradient?.let {
                    it.getLinearGradientColorDrawable(requireContext())
                }
            } else {
                binding.overlay.visibility = View.GONE
            }

            if (!safeStoryData.shouldShowProgressBar) {
                binding.videoProgress.visibility = View.GONE
            } else {
                binding.videoProgress.visibility = View.VISIBLE
                (binding.videoProgress.progressDrawable as? LayerDrawable)?.let {
                    // Layer 1 is tinted with the first entry of progressColors, falling back to
                    // color_white_trans_eighty. SRC_IN keeps the layer's shape and replaces its
                    // color.
                    it.getDrawable(1)?.setColorFilter(
                        context?.let { ctx ->
                            ViewUtils2.getColorFromData(
                                ctx,
                                safeStoryData.progressBarData?.progressColors?.let { colors ->
                                    HelperUtils.getOrNull(0, colors)
                                }
                            )
                        } ?: ResourceUtils.getColorFromContext(getContext(), R.color.color_white_trans_eighty),

                        PorterDuff.Mode.SRC_IN
                    )
                }

                (binding.videoProgress.progressDrawable as? LayerDrawable)?.let {
                    // Layer 0 is tinted with bgColorData, falling back to white_trans_twenty.
                    it.getDrawable(0)?.setColorFilter(
                        context?.let { ctx ->
                            ViewUtils2.getColorFromData(
                                ctx,
                                safeStoryData.progressBarData?.bgColorData
                            )
                        } ?: ResourceUtils.getColorFromContext(getContext(), R.color.white_trans_twenty),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }

            binding.videoProgress.progress = 0
        }

        // The touch listener and setupMediaVideo run for both image and video stories whenever
        // story data exists.
        binding.playerView.setOnTouchListener(StoryTouchListener(this))
        setupMediaVideo()
    }

    /**
     * Only a NetworkVideoData URL gets a player. For image stories the listener is still built,
     * but it is never attached because player stays null.
     */
    private fun setupMediaVideo() {
        val data = storyData ?: return
        val mediaData = data.media?.mediaData
        val videoUrl = (mediaData as? NetworkVideoData)?.url
        if (videoUrl != null) {
            val mediaItem =
                MediaItem.Builder().setUri(Uri.parse(videoUrl))
                    .build()

            // An existing player is kept, so a second call only replaces its media items.
            if (player == null) {
                player = ExoPlayerPoolManager.acquirePlayer(ExoPlayerPoolManager.PlayerPoolType.FULL_PAGE)
            }

            player?.setMediaItems(listOf(mediaItem))
            // auto-scrolling stories play once, all others loop
            player?.let {
                // Swipe-up eligibility takes priority: it clears shouldAutoScroll on the data, so
                // shouldAutoScroll() returns false afterwards and the video loops.
                it.repeatMode = if (isSwipeUpAnimationEligible()) {
                    storyData?.shouldAutoScroll = false
                    Player.REPEAT_MODE_ALL
                } else if (shouldAutoScroll()) {
                    Player.REPEAT_MODE_OFF
                } else {
                    Player.REPEAT_MODE_ALL
                }
            }
            // The player stays paused until onResume calls play(), so a story that is not yet
            // visible does not play.
            player?.playWhenReady = false
            binding.playerView.player = player
        }

        mediaListener =
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {

                    when (playbackState) {
                        // Resumes the animator that STATE_BUFFERING paused.
                        Player.STATE_READY -> {
                            binding.loadingSpinner.visibility = View.GONE
                            resumeProgressAnimation()
                        }

                        Player.STATE_BUFFERING -> {
                            binding.loadingSpinner.visibility = View.VISIBLE
                            progressAnimator?.pause()

                        }

                        Player.STATE_IDLE -> {
                            binding.loadingSpinner.visibility = View.GONE
                            resumeProgressAnimation()
                        }

                        // The end of playback triggers nothing here.
                        Player.STATE_ENDED -> {}
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    // If Exoplayer has error, show the thumbnail image
                    releasePlayer()
                    binding.thumbnail.visibility = View.VISIBLE
                }

                override fun onRenderedFirstFrame() {
                    binding.playerView.visibility = View.VISIBLE
                    // launchWhenCreated waits until the lifecycle is at least CREATED. The 100 ms
                    // delay keeps the thumbnail visible briefly after the first frame appears.
                    lifecycleScope.launchWhenCreated {
                        delay(100)
                        binding.thumbnail.visibility = View.GONE
                        binding.loadingSpinner.visibility = View.GONE
                    }
                    // A frame rendered while the page is not resumed does not start the bar; the
                    // duration is normally known by this point.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        startProgressAnimation(player?.duration)
                    }
                }
            }
        mediaListener?.let {
            player?.addListener(it)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun handleActionItem(actionItem: ActionItemData?, activity: FragmentActivity?) {
        if (actionItem == null || actionItem.actionType == null) return
        if (actionItem.actionType == "ed_api_call_on_tap") {
            // If actionData is not ApiCallOnTapActionData, apiCallActionData is null and null is
            // passed to the executor.
            val actionData = actionItem.actionData as? ApiCallOnTapActionData

            val apiCallActionData = actionData?.let {
                ApiCallActionData(
                    url = it.url,
                    requestType = it.request_type.name,
                    successAction = it.success_action?.let { action -> ActionItemMapper.toActionItemData(action) },
                    failureAction = it.failure_action?.let { action -> ActionItemMapper.toActionItemData(action) },
                    postBody = org.json.JSONObject(it.post_body).toString(),
                    postbackParams = it.postback_params
                )
            }
            ApiCallExecutor.executeApiCall(object : ActionResultListener {
                override fun onSuccess(actionItem: ActionItemData?) {
                    handleActionItem(actionItem, activity)
                }

                override fun onFailure(actionItem: ActionItemData?) {
                    handleActionItem(actionItem, activity)
                }
            }, apiCallActionData)
        } else {
            DiningClickActions.handleClickAction(
                actionItem,
                activity
            )
        }
    }

    /**
     * The player is paused and the listener detached before it returns to the pool, so a pooled
     * player no longer calls back into this fragment. Clearing the view's player drops its
     * reference as well.
     */
    fun releasePlayer() {
        player?.pause()
        mediaListener?.let {
            player?.removeListener(it)
        }
        ExoPlayerPoolManager.releasePlayer(player, ExoPlayerPoolManager.PlayerPoolType.FULL_PAGE)

        binding.playerView.player = null
        player = null
    }

    /**
     * Resume progress animation if it is paused
     */
    fun resumeProgressAnimation() {
        // Only an animator that was paused while running is resumed; a cancelled or never-started
        // one is left as it is.
        progressAnimator?.let {
            if (it.isPaused) {
                it.resume()
            }
        }
    }

    /**
     * Check if story should auto scrolled or not
     */
    fun shouldAutoScroll(): Boolean = storyData?.shouldAutoScroll ?: false
}
