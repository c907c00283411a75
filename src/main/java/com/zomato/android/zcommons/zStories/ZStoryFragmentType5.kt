/*
 * Shows one full-screen story page: a background image or looping Lottie, a top image, a bottom
 * button and a sequence of text blocks that fade in one after another. The page data is read from
 * the fragment arguments in onCreate and bound to the views in onViewCreated. Playback waits for
 * onDismiss, which starts it at once or, when no view exists yet, through the pendingStart flag.
 * startStory reports the summed duration to the parent callbacks, plays the background and shows
 * the first text block. Each fade-in then schedules a delayed fade-out whose listener carries the
 * next index, and the lifecycle and press-and-hold on the tap areas pause and resume textAnimator,
 * nextAnimator and the Lottie view.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import co.touchlab.kermit.h_2
import com.application.edition.commons.bottomsheet.rewards.RewardSheetClickListener
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.floatDpToPx
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

class ZStoryFragmentType5 : BaseCommonsKitFragment(), ZStoriesActionListener {

    var textContainer: LinearLayout? = null
    var leftTapView: View? = null
    var rightTapView: View? = null

    override fun onRetry() {
        // no-op
    }

    /**
     * Set in onAttach only when the parent fragment implements ZStoriesViewCallbacks; every use is
     * null-safe, so without such a parent the swipe and tap-tracking calls are skipped.
     */
    var storyCallback: ZStoriesViewCallbacks? = null
    var storyData: ZStoryType5Data? = null
    /**
     * Set by onDismiss when the view does not exist yet; onViewCreated then runs startStory once
     * and clears it.
     */
    var pendingStart = false
    /**
     * The delayed fade-out that moves from one text block to the next; it is created only after a
     * fade-in ends and a following block exists.
     */
    var nextAnimator: AnimatorSet? = null
    var textAnimator: AnimatorSet? = null  // To store and pause the text animation
    /**
     * Cleared on touch release in touchListener; while it is false, a release just consumes the
     * event without resuming anything.
     */
    var isHolding = false  // Flag to track if the user is holding
    var isAutoAdvancing: Boolean = false
    /**
     * Read when a fade-in ends: if true, that one advance is skipped and the flag is reset, so it
     * blocks a single step only.
     */
    var skipNextAdvance: Boolean = false
    /**
     * Guards resumeAnimations so the background Lottie, paused right after loading, does not play
     * before startStory.
     */
    private var storyStarted: Boolean = false

    var bgImageView: ZRoundedImageView? = null
    var topImageView: ZRoundedImageView? = null
    var bgLottieView: ZLottieAnimationView? = null
    var bottomButtonView: ZButton? = null
    /**
     * Half of this value is used for each fade-in and fade-out, and startStory adds the full value
     * once per text block.
     */
    val transitionDuration = 1000L // fade transition duration in ms

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Long-click listener for holding
    val longClickListener = Type5LongClickListener(this)

    // Touch listener to detect the release of touch for LongPress handling
    val touchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // The event is passed to the view by hand so clicks and long presses are still
            // detected; returning true on a release that is not a hold stops the framework from
            // also calling onTouchEvent for it.
            v?.onTouchEvent(event)

            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (!isHolding) {
                    return true
                }
                // Releasing a hold re-enables swiping and resumes the paused animators and
                // background.
                storyCallback?.setSwipeEnabled(true)
                resumeAnimations()
                isHolding = false
            }
            return false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        storyCallback = parentFragment as? ZStoriesViewCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the first entry of the stories list in the serialized argument and keeps its page
        // data only if it is a ZStoryType5Data; any missing or mismatched piece leaves storyData
        // null, and onViewCreated then binds nothing.
        storyData = getSafely(DEFAULT_INDEX, (arguments?.getSerializable("zstory_type_data") as? ZStoryTypePiggybackData)?.stories)?.storyPageData as? ZStoryType5Data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_z_stories_type_5, container, false)
    }

    override fun onPause() {
        super.onPause()
        pauseAnimations()
    }

    override fun onResume() {
        super.onResume()
        resumeAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bgImageView = view.findViewById(R.id.bgImage)
        topImageView = view.findViewById(R.id.topImage)
        bgLottieView = view.findViewById(R.id.bg_lottie_view)
        bottomButtonView = view.findViewById(R.id.bottomButton)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        textContainer = view.findViewById(R.id.textContainer)
        storyData?.let { data ->
            bottomButtonView?.setOnClickListener(CollapsibleClickListener(this, 6))
            val lottieData = data.bgImage?.animationData
            topImageView?.setImage(data.topImage)

            // The static image is shown first; when the background carries a non-empty Lottie URL
            // the views swap and the animation is loaded with its repeat count, 0 when absent.
            bgLottieView?.setVisibility(View.GONE)
            bgImageView?.setVisibility(View.VISIBLE)
            bgImageView?.loadImageData(data.bgImage ?: data.bgImage?.animationData?.fallbackImage)
            lottieData?.takeIf {
                !it.url.isNullOrEmpty()
            }?.let { lottieData ->
                bgImageView?.setVisibility(View.GONE)
                bgLottieView?.setVisibility(View.VISIBLE)
                bgLottieView?.repeatCount = lottieData.repeatCount ?: 0
                bgLottieView?.setAnimationFromUrl(lottieData.url)
                // Paused straight after loading so the background stays still until startStory
                // plays it.
                bgLottieView?.pauseAnimation()
            }


            // Set up touch listeners
            leftTapView?.setOnTouchListener(touchListener)
            leftTapView?.setOnLongClickListener(longClickListener)
            leftTapView?.setOnClickListener(RewardsClickListener(this, 5))

            rightTapView?.setOnTouchListener(touchListener)
            rightTapView?.setOnLongClickListener(longClickListener)
            rightTapView?.setOnClickListener(RewardSheetClickListener(this, 4))

            bottomButtonView?.let {
                it.setButtonDataWithSpacing(data.bottomButton, R.dimen.sushi_spacing_macro)
                it.setButtonType(0)
                it.setButtonColorData(ColorData("white", "500", alpha = 0.88))

                setPaddingDimens(it, R.dimen.size24, R.dimen.dimen_14, R.dimen.size24, R.dimen.dimen_14)

                it.setCornerRadius(resources.getDimensionPixelSize(R.dimen.size_48))
            }

            bottomButtonView?.setOnClickListener { onBottomButtonClicked() }
        }

        // Covers onDismiss arriving before the view existed.
        if (pendingStart) {
            startStory()
            pendingStart = false
        }
    }

    fun pauseAnimations() {
        // Only animators that have started are paused, and resumeAnimations resumes only paused
        // ones, so neither call starts an animator that was never run.
        if (textAnimator?.isStarted == true) {
            textAnimator?.pause()
        }
        if (nextAnimator?.isStarted == true) {
            nextAnimator?.pause()
        }
        bgLottieView?.pauseAnimation()
    }

    fun resumeAnimations() {
        if (textAnimator?.isPaused == true) {
            textAnimator?.resume()
        }
        if (nextAnimator?.isPaused == true) {
            nextAnimator?.resume()
        }

        if (storyStarted) {
            bgLottieView?.resumeAnimation()
        }
    }

    fun showTextContainer(textContainerData: TextContainerData?, index: Int) {
        // The else branch is null ?: return, so the method leaves unless the fragment is added,
        // and again when the activity is finishing or destroyed.
        val context = if (isAdded) this else null ?: return
        context.activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return

        // Old blocks are removed and the container made transparent so the fade-in starts from
        // zero alpha.
        textContainer?.removeAllViews()
        textContainer?.alpha = 0f

        textContainerData?.content?.forEach { content ->
            val textView = layoutInflater.inflate(R.layout.single_text_view_layout, textContainer, false)
            val titleView = textView.findViewById<ZTextView>(R.id.title)
            titleView.setTextData(
                ZTextData.createFromTextData(
                    49,
                    content.title,
                    colorValue = R.color.sushi_white
                )
            )

            // Falls back to 38sp text only when the title has no font of its own.
            if(content.title?.font==null){
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_38sp))
            }

            // Each line's bottom padding comes from its bottomPadding in dp, or 8 dp when that is
            // absent.
            textView.setPadding(
                0, 0, 0,
                content.bottomPadding //bottomPadding in story
                    ?.let { floatDpToPx(it).toInt() }
                    ?: dpToPx(8)
            )
            textContainer?.addView(textView)
        }

        // Posted so the animation starts on a later pass of the main thread, after the views just
        // added.
        textContainer?.post {
            // The fade-in lasts 500 ms, half of transitionDuration.
            textAnimator = AnimatorUtil.fadeInSlideUp(textContainer!!, transitionDuration / 2).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        if (!skipNextAdvance) {
                            val nextIndex = index + 1
                            val interval = textContainerData?.duration
                            // duration is in seconds: 2 gives a 2000 ms pause before the fade-out,
                            // and a missing value gives 3000 ms.
                            val durationMillis = interval?.times(1000)?.toLong() ?: 3000L

                            // The last block has no following index, so it stays on screen and no
                            // fade-out is scheduled.
                            if (nextIndex < (storyData?.textContainers?.size ?: 0)) {
                                val nextContent = getSafely(nextIndex, storyData?.textContainers)
                                textContainer?.let { container ->
                                    nextAnimator = AnimatorUtil.fadeOutSlideUp(
                                        container,
                                        transitionDuration / 2,
                                        0f
                                    ).apply {
                                        // The fade-out runs 500 ms after its start delay;
                                        // Type5TextAnimatorListener receives the next block and
                                        // its index, which carries the chain on.
                                        addListener(Type5TextAnimatorListener(this@ZStoryFragmentType5, nextContent, nextIndex))
                                        addListener(Type5CancelListener(this@ZStoryFragmentType5))
                                        startDelay = durationMillis
                                        start()
                                    }
                                }
                            }
                        } else {
                            skipNextAdvance = false
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addListener(Type5CancelListener(this@ZStoryFragmentType5))
                start()
            }
        }
    }

    override fun onDismiss() {
        if (view != null) {
            // When the view does not exist yet, the start is recorded and run from
            // onViewCreated.
            startStory()
        } else {
            pendingStart = true
        }
    }

    override fun onNextStory() {
        // no-op
    }

    override fun onPreviousStory() {
        // no-op
    }


    override fun getKitView(): CommonsKitTrackingListener? = null

    fun startStory() {
        storyData?.let { data ->

            // Calculate the total duration by summing the intervals
            val totalDuration = data.textContainers?.sumOf {
                val interval = it.duration // in seconds
                val durationMillis = interval?.times(1000)?.toLong() ?: 3000L // Convert to milliseconds
                durationMillis + transitionDuration // Add the transition duration for each interval
            } ?: 0L // Default to 0 if no intervals are available

            // Trigger the story tap callback with the total duration
            storyCallback?.trackTap(totalDuration, false, data)
            // Set before playing so later resumeAnimations calls may resume the background.
            storyStarted = true
            bgLottieView?.playAnimationSafely()
            // Any chain from an earlier start is cancelled before block 0 is shown again, so two
            // chains do not run at once.
            textAnimator?.cancel()
            nextAnimator?.cancel()
            data.textContainers?.let { containers ->
                getSafely(DEFAULT_INDEX, containers)?.let {
                    showTextContainer(it, DEFAULT_INDEX)
                }
            }

            // The index tracking action is fired only when it is an ApiCallActionData; other
            // action types are ignored.
            data.indexTrackingData?.actionData?.let {
                if(it is ApiCallActionData) {
                    ApiCallUtils.callApi(kitTag, it, null)
                }
            }

            // View tracking is sent only while the activity is alive and h_2.b is non-null.
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                if (h_2.b != null) {
                    AtomicInitConfig.instance.trackView(
                        BaseTrackingData.createFromList(data.trackingDataList)
                    )
                }
            }
        }
    }

    fun onBottomButtonClicked() {
        // Nothing happens once the activity is finishing or destroyed; the click is tracked only
        // when h_2.b is non-null, and the button's click action is then handed to a
        // CommonsSnippetInteractionProvider tagged with the story type 5 source key.
        val context = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return

        if (h_2.b != null) {
            AtomicInitConfig.instance.trackEventWithName(storyData?.bottomButton)
        }
        val interactionProvider = CommonsSnippetInteractionProvider(
            id = kitTag,
            context = requireActivity(),
            interactionSourceKeyValue = "key_interaction_source_story_type_5"
        )
        interactionProvider.handleClickAction(storyData?.bottomButton?.clickAction)
    }
}
