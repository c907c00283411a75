/*
 * Shows one type-7 story page: a background image or Lottie animation, a top image, an optional
 * top container, text containers that fade in, an optional bottom image and a bottom button. The
 * page data is read from the arguments in onCreate and bound to views in onViewCreated. The timers
 * start in startStoryTimers, called from onDismiss, or deferred through pendingStart until the
 * view exists. Each text container is rendered by renderTextContainer, which posts a
 * Type7StartRunnable. The animators and bgLottieView are shared state that lifecycle callbacks,
 * touch release and parent callbacks pause and resume.
 */
package com.zomato.android.zcommons.zStories

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.utils.wrapViewContext
import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.android.zcommons.zStories.data.ZStoryType7Data
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.applyTextDataWithDefaults
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getAppScreenWidth
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.isDigitsString
import com.zomato.ui.atomiclib.utils.loadImageDataWithDefaults
import com.zomato.ui.atomiclib.utils.loadThemedImage
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.setBackgroundFromData
import com.zomato.ui.atomiclib.utils.setImageOrHideZ
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.setViewSize
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ZStoryFragmentType7 : BaseCommonsKitFragment(), ZStoriesActionListener {

    override fun getKitView(): CommonsKitTrackingListener? = null

    /**
     * Null when the arguments lack the serialized data, the stories list is empty, or the first
     * page is not ZStoryType7Data; binding in onViewCreated and all of startStoryTimers then do
     * nothing, because they run inside storyData?.also.
     */
    var storyData: ZStoryType7Data? = null

    /**
     * Root layout of the page; onBottomButtonClick also attaches its hidden screenshot view here.
     */
    var container: ConstraintLayout? = null
    var bgImage: ZRoundedImageView? = null

    // Resumes the story when a held touch is released
    val touchListener = View.OnTouchListener { view, event ->
        view?.onTouchEvent(event)
        // view.onTouchEvent is called first on every event, so the view's click and long-click
        // detection sees the event whatever this listener returns.
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Nothing in this class sets isTouchHeld to true, so it comes from outside (the
                // long-click listener receives this fragment); without it, a plain tap's release
                // returns true, which keeps the framework from passing the event to onTouchEvent a
                // second time.
                if (!isTouchHeld) {
                    return@OnTouchListener true
                }
                // Swipe and animations come back before the flag is cleared, so a later UP or
                // CANCEL for the same gesture takes the early return.
                parentListener?.setSwipeEnabled(true)
                resumeAnimations()
                isTouchHeld = false
            }
        }
        return@OnTouchListener false
    }

    /**
     * Shown instead of bgImage only when the background's animation data has a non-empty URL.
     */
    var bgLottieView: ZLottieAnimationView? = null

    var topImage: ZRoundedImageView? = null

    var topContainer: LinearLayout? = null
    var topTextView: StaticTextView? = null

    var textContainer: LinearLayout? = null
    var bottomImage: LottieImageView? = null

    var bottomButton: ZButton? = null

    var leftTapView: View? = null
    var rightTapView: View? = null

    var centerImageView: ZRoundedImageView? = null
    var centerTextView: StaticTextView? = null

    /**
     * No code in this class assigns these two; here they are only cancelled, paused and resumed,
     * each behind a null check.
     */
    var primaryAnimator: AnimatorSet? = null
    var secondaryAnimator: AnimatorSet? = null
    /**
     * Added once per text container when startStoryTimers sums the total story length.
     */
    val transitionGapMs = 1000L

    var parentListener: ZStoriesViewCallbacks? = null

    var isTouchHeld = false
    var isStarted = false
    /**
     * Set by onDismiss when it arrives before the view exists; consumed once at the end of
     * onViewCreated.
     */
    var pendingStart = false
    /**
     * Becomes true in startStoryTimers; until then resumeAnimations leaves the background Lottie
     * paused, including on onResume.
     */
    private var storyStarted: Boolean = false
    var isDismissed = false
    /** Set when a text fade is cancelled; the advance listener consumes it once instead of advancing. */
    var isAnimationCancelled = false
    /** While set, the next ended fade only clears it instead of rendering its text container. */
    var isAutoAdvancing = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent fragment does not implement ZStoriesViewCallbacks; every
        // parentListener call then does nothing.
        parentListener = parentFragment as? ZStoriesViewCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the story at INITIAL_INDEX is used, and only when its page data is ZStoryType7Data.
        storyData = (arguments?.getSerializable("zstory_type_data") as? ZStoryTypePiggybackData)
            ?.stories.getListItemOrNull(INITIAL_INDEX)
            ?.storyPageData as? ZStoryType7Data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_z_stories_type_7, container, false)

    override fun onDismiss() {
        if (view != null) {
            // Entry point for playback: the story timers start only here or through the
            // pendingStart path in onViewCreated.
            startStoryTimers()
        } else {
            // The view is not ready yet; onViewCreated starts the timers
            pendingStart = true
        }

    }

    /**
     * One instance is shared by both tap views and is given this fragment.
     */
    val longClickListener = Type7LongClickListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up by id and kept nullable, so later code reaches them through ?.
        // calls.
        bgImage = view.findViewById(R.id.bgImage)
        topImage = view.findViewById(R.id.topImage)
        bottomImage = view.findViewById(R.id.bottomImage)
        bgLottieView = view.findViewById(R.id.bg_lottie_view)
        bottomButton = view.findViewById(R.id.bottomButton)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        textContainer = view.findViewById(R.id.textContainer)
        container = view.findViewById(R.id.container)
        topContainer = view.findViewById(R.id.top_container)
        topTextView = view.findViewById(R.id.top_tv)
        centerImageView = view.findViewById(R.id.center_image_view)
        centerTextView = view.findViewById(R.id.center_text_view)

        storyData?.also { data ->
            bottomButton?.setOnClickListener { onBottomButtonClick() }

            val aminationData = data.bgImage?.animationData

            topImage?.apply {
                loadThemedImage(storyData?.topImage)
                updateLayoutParams<ViewGroup.LayoutParams> {
                    // The width is 30% of the app screen width, and the height divides it by the
                    // view's own aspectRatio, or 2.06 when that is null; on a 1080 px screen this
                    // gives 324 × 157 px.
                    width = (getAppScreenWidth() * 0.3f).toInt()
                    height = (width / (topImage?.aspectRatio ?: 2.06f)).toInt()
                }
            }

            // bgImage is the default background, loaded from bgImage data when its URL is
            // non-empty and from the animation's fallbackImage otherwise.
            bgLottieView?.visibility = View.GONE
            bgImage?.visibility = View.VISIBLE
            bgImage.loadThemedImage(data.bgImage?.takeIf { !it.url.isNullOrEmpty() } ?: storyData?.bgImage?.animationData?.fallbackImage)
            // A non-empty animation URL swaps to the Lottie view, with repeatCount defaulting to
            // 0; the animation is paused right after loading so it does not play before
            // startStoryTimers.
            aminationData?.takeIf { it.url.isNullOrEmpty().not() }?.let { animationData ->
                bgImage?.visibility = View.GONE
                bgLottieView?.visibility = View.VISIBLE
                bgLottieView?.setRepeatCount(animationData.repeatCount?.toInt() ?: 0)
                bgLottieView?.setAnimationFromUrl(animationData.url)
                bgLottieView?.pauseAnimation()
            }

            // Both tap views share the touch and long-click listeners; a plain tap on the left
            // calls trackView and one on the right calls trackImpression.
            leftTapView?.setOnTouchListener(touchListener)
            leftTapView?.setOnLongClickListener(longClickListener)
            leftTapView?.setOnClickListener {
                parentListener?.trackView(storyData)
            }
            rightTapView?.setOnTouchListener(touchListener)
            rightTapView?.setOnLongClickListener(longClickListener)
            rightTapView?.setOnClickListener {
                parentListener?.trackImpression(storyData)
            }
            bottomButton?.apply {
                // The defaults are written into the data object itself: type "solid" when unset,
                // and a prefix icon size of 40 when unset.
                setButtonData(storyData?.bottomButton?.apply {
                    type = type ?: "solid"
                    prefixIcon?.let {
                        it.size = it.size ?: 40
                    }
                }, R.dimen.sushi_spacing_macro)
                setPaddingRes(
                    R.dimen.size_20,
                    R.dimen.dimen_10,
                    R.dimen.size_20,
                    R.dimen.dimen_10
                )
                // Corner radius comes from the size_48 dimension, and text size is a fixed 14 dp.
                setCornerRadius(this@ZStoryFragmentType7.resources.getDimensionPixelSize(R.dimen.size_48))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }

            bottomButton?.setOnClickListener { onBottomButtonClick() }

            val bottomImageData = storyData?.bottomImage
            if (bottomImageData != null) {
                bottomImage?.show()
                bottomImage?.bindData(
                    bottomImageData.apply {
                        aspectRatio = aspectRatio ?: 1.17f
                    },
                    lottieConfig = ZLottieAnimationView.LottieConfig(autoPlay = false)
                )
                val screenWidth = getAppScreenWidth()
                val finalBottomImageHeight = screenWidth / (bottomImageData.aspectRatio ?: 1.17f)
                // The bottom image spans the full screen width; with a 1080 px screen and ratio
                // 1.17 its height is 923 px.
                bottomImage?.setViewSize(screenWidth, finalBottomImageHeight.toInt())
                // change textContainer weight because now there is a bottomImage
                textContainer?.let {
                    // With a bottom image, textContainer gets vertical weight 1; without one, it
                    // gets 0.5.
                    it.layoutParams = (it.layoutParams as? ConstraintLayout.LayoutParams)?.apply { verticalWeight = 1f }
                }
            } else {
                bottomImage?.hide()
                // change textContainer weight if bottomImage is not there
                textContainer?.let {
                    it.layoutParams = (it.layoutParams as? ConstraintLayout.LayoutParams)?.apply { verticalWeight = 0.5f }
                }
            }

            // takeIf also yields null when topContainer itself is null, so the run block hides
            // both views in that case too.
            topContainer?.takeIf { storyData?.topContainerData != null }?.apply {
                visibility = View.VISIBLE

                topTextView?.let {
                    it.bindText(
                        ZTextData.Companion.createFromTextData(45, storyData?.topContainerData?.titleData)
                    )
                }

                // Border radius and width arrive in dp and are converted to px, with the radius
                // defaulting to 0; the border color is the first color in the list, or transparent
                // when there is no context or resolution gives null.
                setBackgroundFromData(
                    storyData?.topContainerData?.bgColor,
                    storyData?.topContainerData?.gradientColorData,
                    storyData?.topContainerData?.border?.radius?.let {
                        dpToPxFloat(it)
                    } ?: 0f,
                    getColorFromToken(this@ZStoryFragmentType7.context, ColorToken.COLOR_BASE_TRANSPARENT),
                    storyData?.topContainerData?.border?.width?.let {
                        dpToPxFloat(it).toInt()
                    },
                    this@ZStoryFragmentType7.context?.let {
                        val borderColor = storyData?.topContainerData?.border?.colors?.getListItemOrNull(0)
                        resolveColorData(it, borderColor)
                    } ?: ColorTokenUtils.getColor(this@ZStoryFragmentType7.context, ColorToken.COLOR_BASE_TRANSPARENT),
                )
            } ?: run {
                topContainer?.visibility = View.GONE
                topTextView?.visibility = View.GONE
            }

            centerImageView.setImageOrHideZ(
                ZImageData.Companion.createFromImageData(storyData?.centreImageData),
                null
            )

            centerTextView?.bindText(
                ZTextData.Companion.createFromTextData(34, storyData?.centerTextData)
            )
        }

        // These parent calls run even when storyData is null; the values passed are pixel sizes
        // from the size_46 and size_64 dimensions.
        parentListener?.resumeStory()
        parentListener?.setCurrentIndex(resources.getDimensionPixelOffset(R.dimen.size_46))
        parentListener?.onStoryChanged(resources.getDimensionPixelOffset(R.dimen.size_64))

        // Clearing the flag after starting means a deferred start happens once, not on every later
        // view creation.
        if (pendingStart) {
            startStoryTimers()
            pendingStart = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only animators that have started are cancelled, and the Lottie animation is stopped.
        primaryAnimator?.let {
            if (it.isStarted) it.cancel()
        }
        secondaryAnimator?.let {
            if (it.isStarted) it.cancel()
        }
        bgLottieView?.cancelAnimation()
    }

    override fun onPause() {
        super.onPause()
        pauseAnimations()
    }

    override fun onResume() {
        super.onResume()
        resumeAnimations()
    }

    /**
     * Called from onPause; the animators are paused only if they have started.
     */
    fun pauseAnimations() {
        primaryAnimator?.let { if (it.isStarted) it.pause() }
        secondaryAnimator?.let { if (it.isStarted) it.pause() }
        bgLottieView?.pauseAnimation()
    }

    /**
     * Only animators that were paused are resumed; the background Lottie resumes only once
     * storyStarted is true.
     */
    fun resumeAnimations() {
        primaryAnimator?.let { if (it.isPaused) it.resume() }
        secondaryAnimator?.let { if (it.isPaused) it.resume() }
        if (storyStarted) {
            bgLottieView?.resumeAnimation()
        }
    }

    /**
     * Freezes both Lottie views; onPreviousStory resumes the same two.
     */
    override fun onRetry() {
        bottomImage?.lottieAnimationView?.pauseAnimation()
        bgLottieView?.pauseAnimation()
    }

    override fun onNextStory() {
        // The dismiss event is tracked only when h_2.b is non-null.
        if (h_2.b != null) {
            AtomicInitConfig.trackEvent(
                storyData, "page_dismiss", mapOf("actionType" to "STORY_DISMISSED")
            )
        }
    }

    override fun onPreviousStory() {
        bottomImage?.lottieAnimationView?.resumeAnimation()
        bgLottieView?.resumeAnimation()
    }

    fun startStoryTimers() {
        storyData?.also { data ->
            val animationLength = data.textContainers?.sumOf {
                ((it.duration?.times(1000))?.toLong() ?: 3000L) + transitionGapMs
            } ?: ((data.duration?.times(1000)) ?: 3000L)

            parentListener?.trackTap(animationLength, false, storyData)

            // restart the background animation from the beginning
            storyStarted = true
            // storyStarted is set first, so later resumeAnimations calls also resume the
            // background; cancelling both animators keeps an earlier run's fades from continuing
            // after a repeated start.
            bgLottieView?.playAnimation()
            primaryAnimator?.cancel()
            secondaryAnimator?.cancel()

            // render the first text container
            storyData?.textContainers?.getListItemOrNull(INITIAL_INDEX)?.let {
                // Only the container at INITIAL_INDEX is rendered here.
                renderTextContainer(it, INITIAL_INDEX)
            }

            data.indexTrackingData?.actionData?.let {
                // The index-tracking call is made only when the action data is an
                // ApiCallActionData; any other type is ignored.
                if (it is ApiCallActionData) {
                    ApiCallUtils.callApi(kitTag, it, null)
                }
            }

            // A null activity fails the == false checks, so view tracking is skipped when the
            // fragment is detached.
            if (activity?.isFinishing == false && activity?.isDestroyed == false && h_2.b != null) {
                AtomicInitConfig.trackView(
                    BaseTrackingData.Companion.fromTrackingDataList(storyData?.trackingDataList)
                )
            }
        }
    }

    fun renderTextContainer(textContainerData: TextContainerData?, index: Int) {
        // Returns early when the activity is null, finishing or destroyed, or when the fragment is
        // not added; `and` evaluates both checks.
        activity?.takeIf { isAdded && (it.isFinishing.not() and it.isDestroyed.not()) } ?: return

        // Earlier container views are removed and the container is hidden at alpha 0, so the new
        // texts stay invisible until the posted runnable runs.
        textContainer?.removeAllViews()

        // Initial state before animation
        textContainer?.alpha = 0f

        textContainerData?.content?.forEach {
            // Each item is inflated without attaching, so its padding is set before addView.
            val view = layoutInflater.inflate(
                R.layout.single_text_view_layout,
                textContainer,
                false
            )

            view.findViewById<ZTextView>(R.id.title).apply {
                this.includeFontPadding = false
                this.applyTextDataWithDefaults(
                    ZTextData.Companion.createFromTextData(49, it.title, defaultColor = R.color.sushi_white)
                )

                // Without a font from the data, numbers get a larger size than plain text
                if (it.title?.font == null) {
                    val text = it.title?.text
                    // With no font in the data, the size is picked by content. "250" is numeric
                    // and below 1000, so it gets 64sp. "1500" gets 48sp, and "-3.5" matches the
                    // signed-decimal regex, so it gets 64sp. Text containing a digit, such as "20
                    // off", gets 48sp, or 36sp when it is longer than 15 characters. Other or null
                    // text gets 36sp.
                    val ht = if (text != null && (text.isDigitsString() || Regex("[-+]?[0-9]*\\.?[0-9]+").matches(text))) {
                        if ((text.toDoubleOrNull() ?: 0.0) < 1000) {
                            R.dimen.text_size_64sp
                        } else {
                            R.dimen.text_size_48sp
                        }
                    } else if (text != null && text.any { c -> c in '0'..'9' }) {
                        if (text.length > 15) {
                            R.dimen.text_size_36sp
                        } else {
                            R.dimen.text_size_48sp
                        }
                    } else {
                        R.dimen.text_size_36sp
                    }
                    // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX
                    // to avoid scaling it twice.
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ZStoryFragmentType7.resources.getDimension(ht))
                }
            }
            // The per-item bottom padding is given in dp; when unset, it is 8 dp.
            view.setPadding(
                0,
                0,
                0,
                it.bottomPadding?.dpToPx() ?: 8.dpToPxInt()
            )
            textContainer?.addView(view)
        }

        // Animate the rendered texts once the container is laid out
        textContainer?.post(Type7StartRunnable(this, index, textContainerData))
    }

    fun onBottomButtonClick() {
        // The click is ignored when the activity is null, finishing or destroyed; tracking of the
        // button is gated on h_2.b.
        activity?.takeIf { it.isFinishing.not() and it.isDestroyed.not() } ?: return

        if (h_2.b != null) {
            AtomicInitConfig.trackEventWithName(storyData?.bottomButton)
        }

        // For screenshot actions, a hidden full-screen view is built and stored in the action data
        // before the click action is handled, so the handler has a view to capture.
        if (storyData?.bottomButton?.clickAction?.actionType == "screenshot") {
            (storyData?.bottomButton?.clickAction?.actionData as? ScreenshotActionData)?.apply {
                // Invisible copy of the story that is captured for sharing
                view = WeakReference(
                    run {
                        // When the fragment is detached or the activity is finishing or destroyed,
                        // the block yields null and the WeakReference holds null.
                        if (isAdded.not() || activity?.isFinishing == true || activity?.isDestroyed == true) return@run null

                        val _activity = activity ?: return@run null

                        (FrameLayout(_activity))
                            .apply {
                                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and
                                // WRAP_CONTENT.
                                layoutParams = ViewGroup.LayoutParams((-1), (-1))
                            }
                            .also { mainView ->
                                (LinearLayout(_activity))
                                    .apply {
                                        orientation = LinearLayout.VERTICAL
                                        layoutParams = FrameLayout.LayoutParams((-1), (-1))
                                        gravity = Gravity.CENTER_HORIZONTAL
                                    }
                                    .also { contentView ->
                                        mainView.removeAllViews()
                                        contentView.removeAllViews()

                                        // A background URL selects the wrapped bgImage view;
                                        // otherwise a new image view loads the animation's
                                        // fallback image.
                                        if (storyData?.bgImage?.url != null) {
                                            mainView.addView(
                                                bgImage?.wrapViewContext()
                                                    ?.apply {
                                                        layoutParams =
                                                            LinearLayout.LayoutParams((-1), (-1))
                                                    }
                                            )
                                        } else {
                                            // without a background image url, use the animation's fallback image
                                            mainView.addView(
                                                (ZRoundedImageView(_activity))
                                                    .apply {
                                                        loadImageDataWithDefaults(
                                                            storyData?.bgImage?.animationData?.fallbackImage
                                                        )
                                                        layoutParams =
                                                            LinearLayout.LayoutParams((-1), (-1))
                                                    }
                                            )
                                        }

                                        // The spacer height is sushi_spacing_femto; with weight 1
                                        // it grows to fill the leftover height.
                                        val gapBetweenImageAndHeaderText =
                                            getDimensionPixelOffset(R.dimen.sushi_spacing_femto, _activity)

                                        topImage?.wrapViewContext()?.let {
                                            contentView.addView(
                                                it.apply {
                                                    layoutParams =
                                                        (LinearLayout.LayoutParams((-2), (-2)))
                                                            .apply {
                                                                topMargin =
                                                                    getDimensionPixelOffset(R.dimen.sushi_spacing_extra, _activity)
                                                            }
                                                }
                                            )
                                        }

                                        View(_activity)
                                            .apply {
                                                // Without a bottom image, this spacer and the one
                                                // added at the end share the extra height equally,
                                                // centring the texts; with a bottom image, this
                                                // spacer alone pushes the texts down toward the
                                                // image.
                                                layoutParams = LinearLayout.LayoutParams((-2), gapBetweenImageAndHeaderText).apply {
                                                    weight = 1f
                                                }
                                            }
                                            .also(contentView::addView)

                                        textContainer?.wrapViewContext()?.let {
                                            contentView.addView(
                                                it.apply {
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    ).apply {
                                                        marginStart =
                                                            getDimensionPixelOffset(R.dimen.sushi_spacing_extra, _activity)
                                                        marginEnd =
                                                            getDimensionPixelOffset(R.dimen.sushi_spacing_extra, _activity)
                                                    }
                                                }
                                            )
                                        }

                                        // The bottom image block runs only when both the view and
                                        // its data exist; its size is screen width by width
                                        // divided by the view's aspect ratio, with a size_20 top
                                        // margin. addView returns Unit, so the trailing spacer is
                                        // added only when that block is skipped.
                                        bottomImage?.takeIf { storyData?.bottomImage != null }?.let { bottomImageView ->
                                            contentView.addView(
                                                bottomImageView.wrapViewContext().apply {
                                                    layoutParams = LinearLayout.LayoutParams(
                                                        getAppScreenWidth(),
                                                        (getAppScreenWidth() / bottomImageView.aspectRatio).toInt()
                                                    ).apply {
                                                        topMargin =
                                                            getDimensionPixelOffset(R.dimen.size_20, _activity)
                                                    }
                                                }
                                            )
                                        } ?: View(_activity)
                                            .apply {
                                                layoutParams =
                                                    LinearLayout.LayoutParams((-2), gapBetweenImageAndHeaderText)
                                                        .apply {
                                                            weight = 1f
                                                        }
                                            }
                                            .also(contentView::addView)

                                        mainView.addView(contentView)
                                    }
                                    .also {
                                        // Alpha 0 keeps the built view invisible while it is
                                        // attached to the page.
                                        mainView.alpha = 0f
                                        // The copy from an earlier tap is taken out first.
                                        this@apply.view?.get()?.let { container?.removeView(it) }
                                        // view is reassigned only after the run block returns, so
                                        // here it still refers to the previous tap's view, which
                                        // is removed before the new one is added.
                                        container?.addView(mainView)
                                    }
                            }
                    }
                )
                // shouldShare is set even when the WeakReference holds null.
                shouldShare = true
            }

            // The screenshot click action is passed through the action-item resolver flow with no
            // extra payload.
            handleClickAction(
                storyData?.bottomButton?.clickAction,
                FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                null
            )
        } else {
            // Any other action type goes to a CommonsSnippetInteractionProvider built with kitTag
            // and the live host activity; nothing happens once the fragment is detached or the
            // activity is finishing or destroyed.
            activity?.takeIf { isAdded && (it.isFinishing.not() and it.isDestroyed.not()) }?.let { hostActivity ->
                val provider = CommonsSnippetInteractionProvider(
                    kitTag,
                    hostActivity,
                    "key_interaction_source_story_type_5"
                )
                provider.handleClickAction(storyData?.bottomButton?.clickAction)
            }
        }
    }

    companion object {
        /**
         * Used both for the story taken from the arguments and for the first text container
         * rendered in startStoryTimers.
         */
        const val INITIAL_INDEX = 0
    }
}
