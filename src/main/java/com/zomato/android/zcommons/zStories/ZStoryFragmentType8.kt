/*
 * Shows one full-screen story page built from the first story in the fragment arguments. The page
 * has a stretched background, a top image, a center image that scales and rotates in before a
 * center text fades in, a bottom title and button, and optional stacked parallax image layers.
 * onViewCreated binds the views and calls bindStoryData, which connects the tap views and the
 * button to the parent host. Starting the page depends on shared flags: onDismiss starts it at
 * once or sets startPending, bindStoryData then starts it or defers through startWhenReady, and
 * showStoryContent marks the page ready and runs any deferred start. Animators are kept in fields,
 * so each restart cancels the running one and onDestroy cancels both.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType8Data
import com.zomato.commons.helpers.HelperUtils
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.snippets.ZParallaxImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.FlipAnimatorListener
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class ZStoryFragmentType8 :
    BaseCommonsKitFragment(),
    ZStoriesActionListener {
    /**
     * Null when the first story's page data is not ZStoryType8Data; binding then falls back to
     * null-safe defaults everywhere.
     */
    var storyData: ZStoryType8Data? = null
    /**
     * Every call on host is null-safe, so callbacks that arrive before onAttach or after onDetach
     * do nothing.
     */
    var host: ZStoriesViewCallbacks? = null
    var bgImage: LottieImageView? = null
    var imageContainer: FrameLayout? = null
    var bottomButton: ZButton? = null
    var topImage: ZRoundedImageView? = null
    /**
     * Layers are added in the order of storyData.parallaxImage, so a list index here matches the
     * data entry checked for shouldIgnoreParallax.
     */
    private val parallaxViews = arrayListOf<ZParallaxImageView?>()
    /**
     * Each parallax layer gets this value as a negative margin on all four sides, so it overhangs
     * the container on every edge and has room to move.
     */
    val parallaxMargin = ViewUtils2.dp(80)
    /**
     * In this class only touchListener resets this flag, when the finger is lifted or the gesture
     * is cancelled.
     */
    var isTouchPaused = false
    /**
     * Set directly when there are no parallax images; otherwise showStoryContent sets it.
     */
    private var isReady = false
    /**
     * Remembers a start that was requested before the content was ready; showStoryContent consumes
     * it once.
     */
    private var startWhenReady = false
    var centerImage: LottieImageView? = null
    private var bottomTitle: ZTextView? = null
    var rootLayout: ConstraintLayout? = null
    var centerText: StaticTextView? = null
    /**
     * The center image turns from 10 degrees to -3 degrees while it scales up.
     */
    private val startRotation = 10f
    private val endRotation = -3f
    private var animatorSet: AnimatorSet? = null
    private var pulseAnimator: ObjectAnimator? = null
    /**
     * Set by onDismiss when the view does not exist yet; bindStoryData handles it once the views
     * are bound.
     */
    private var startPending = false
    var errorText: ZTextView? = null
    var retryButton: ZButton? = null
    var retryContainer: LinearLayout? = null
    private var leftTapView: View? = null
    private var rightTapView: View? = null
    var progressBar: ProgressBar? = null
    private val longClickListener = Type8LongClickListener(this)
    private val touchListener =
        View.OnTouchListener { v, event ->
            v?.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Without a touch pause, finger-up is consumed here, and no further handling of
                // that event follows.
                if (!isTouchPaused) {
                    return@OnTouchListener true
                }
                // Ending a touch pause turns host swiping off and clears the flag, then returns
                // false so the event continues normally.
                host?.setSwipeEnabled(false)
                isTouchPaused = false
            }
            return@OnTouchListener false
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null unless the parent fragment implements ZStoriesViewCallbacks.
        host = parentFragment as? ZStoriesViewCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a ZStoryTypePiggybackData under this key; a missing or different
        // value makes the cast throw.
        val stringData = arguments?.getSerializable("zstory_type_data") as ZStoryTypePiggybackData
        storyData = (HelperUtils.getObjectAtIndex(START_INDEX, stringData.stories)?.storyPageData) as? ZStoryType8Data
    }

    override fun getKitView(): CommonsKitTrackingListener? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_story_type8, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops animator listeners from touching centerText after the fragment is
        // destroyed.
        animatorSet?.cancel()
        animatorSet = null
        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onResume() {
        super.onResume()
        // The entrance animation replays on every resume, and the text is hidden again so that the
        // fade-in at the end of the scale shows it fresh.
        centerImage?.let { startRotationAnimation(it) }
        centerText?.visibility = View.GONE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        imageContainer = view.findViewById(R.id.imageContainer)
        bottomButton = view.findViewById(R.id.bottomButton)
        topImage = view.findViewById(R.id.topImage)
        errorText = view.findViewById(R.id.errorText)
        retryButton = view.findViewById(R.id.retryButton)
        retryContainer = view.findViewById(R.id.retryContainer)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        progressBar = view.findViewById(R.id.progress_bar)
        bottomTitle = view.findViewById(R.id.bottom_container_title)
        centerText = view.findViewById(R.id.centerText)
        rootLayout = view.findViewById(R.id.root)
        centerImage = view.findViewById(R.id.centerImage)
        bgImage = view.findViewById(R.id.bg_image)
        bindStoryData()
        // bindStoryData runs first, so any start left pending by onDismiss is resolved before the
        // host resumes the story.
        host?.resumeStory()
        host?.setCurrentIndex(resources.getDimensionPixelOffset(R.dimen.size_46))
        host?.onStoryChanged(resources.getDimensionPixelOffset(R.dimen.size_64))
    }

    fun setupBackground() {
        // Lottie content is not auto-played, so an animated background stays still until
        // onPreviousStory resumes it.
        bgImage?.bindData(storyData?.bgImage, aspectRatio = -1f, lottieConfig = ZLottieAnimationView.LottieConfig(autoPlay = false))
        bgImage?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
    }

    fun bindStoryData() {
        centerText?.let {
            StaticViewUtils.bindText(
                it,
                ZTextData.createFromTextData(
                    22,
                    storyData?.centerText,
                    centerTextColor = R.attr.color_base_white,
                    textAlignment = "center",
                ),
            )
        }
        // Without a font in the data, a fixed size from dimens replaces the one that bindText
        // applied.
        if (storyData?.centerText?.font == null) {
            context?.let { centerText?.setTextSize(ViewUtils2.getDimenSize(R.dimen.size14, it).toFloat()) }
        }
        setupBackground()
        // Example: if dp(80) gives 240 px on a 1080 px wide screen, then multiplier = 240 / 2 /
        // 1080 ≈ 0.111, and the third layer (index 2) gets 0.333.
        val multiplier: Float = parallaxMargin.toFloat() / 2f / ViewUtils2.screenWidth()
        // Old layers are removed so that binding again does not stack duplicates; the container
        // stays hidden until showStoryContent reveals it.
        imageContainer?.removeAllViews()
        parallaxViews.clear()
        imageContainer?.visibility = View.INVISIBLE

        topImage?.let { ViewUtils2.bindImage(it, storyData?.topImage) }

        topImage?.let {
            val params = it.layoutParams as ViewGroup.LayoutParams
            params.width = (ViewUtils2.screenWidth() * 0.3f).toInt()
            // A 1080 px screen gives a width of 324; with no aspect ratio the 2.06 default gives a
            // height of 324 / 2.06 ≈ 157.
            params.height = (params.width / (topImage?.aspectRatio ?: 2.06f)).toInt()
            it.layoutParams = params
        }
        bottomTitle?.let {
            ViewUtils2.bindZText(
                it,
                ZTextData.createFromTextData(
                    48,
                    storyData?.bottomContainerData?.title,
                ),
            )
        }

        // tap views
        leftTapView?.setOnTouchListener(touchListener)
        leftTapView?.setOnLongClickListener(longClickListener)
        leftTapView?.setOnClickListener {
            host?.trackView(storyData)
        }

        rightTapView?.setOnTouchListener(touchListener)
        rightTapView?.setOnLongClickListener(longClickListener)
        rightTapView?.setOnClickListener {
            host?.trackImpression(storyData)
        }

        // bind button
        bottomButton?.let { button ->
            val data = storyData?.buttonData
            // These defaults are written back into the story's own button data, so later reads of
            // that data see them.
            data?.type = data?.type ?: "solid"
            data?.prefixIcon?.size = data?.prefixIcon?.size ?: 40
            button.setButtonData(data, R.dimen.sushi_spacing_macro)
            ViewUtils2.setPaddingRes(
                button,
                R.dimen.size_20,
                R.dimen.dimen_10,
                R.dimen.size_20,
                R.dimen.dimen_10,
            )
            button.cornerRadius = ViewUtils2.dp(48)
            button.setOnClickListener {
                host?.trackImpression(storyData)
            }
            // Set after setButtonData so this size is the last one applied.
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }

        // parallax image
        if (storyData?.parallaxImage.isNullOrEmpty()) {
            // With nothing to load, the page counts as ready at once, and the start logic below
            // never has to defer.
            isReady = true
            setupBackground()
        } else {
            // Shared across all images so the load callback can tell when every layer is ready
            val measuredWidth = Ref.IntRef()
            val measuredHeight = Ref.IntRef()

            storyData?.parallaxImage?.forEachIndexed { index, data ->
                val view = layoutInflater.inflate(R.layout.z_full_page_image_view, imageContainer, false)
                val imageView = view.findViewById<ZParallaxImageView>(R.id.image)
                val layoutParams = imageView?.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageView?.layoutParams = layoutParams

                // Every layer shares the same size holders and this fragment through its load
                // callback.
                ViewUtils2.bindImage(
                    imageView,
                    data.image,
                    callback =
                        ParallaxImageLoadCallback2(
                            measuredHeight,
                            measuredWidth,
                            this,
                        ),
                )
                ViewUtils2.setMargins(
                    imageView,
                    (-1f * parallaxMargin).toInt(),
                    (-1f * parallaxMargin).toInt(),
                    (-1f * parallaxMargin).toInt(),
                    (-1f * parallaxMargin).toInt(),
                )

                // A layer marked shouldIgnoreParallax keeps its default scaling factor; deeper
                // layers get larger factors, so they move more.
                if (storyData?.parallaxImage?.let { HelperUtils.getObjectAtIndex(index, it) }?.shouldIgnoreParallax != true) {
                    imageView?.setScalingFactor(multiplier * (index + 1))
                }
                imageContainer?.addView(view)
                parallaxViews.add(imageView)
            }
        }
        if (startPending) {
            // Duration is given in seconds; 5 becomes 5000 ms. Null stays null here, unlike the
            // 1500 and 5000 defaults in startStoryTimer.
            val duration = storyData?.duration?.times(1000)
            host?.trackTap(duration, true, storyDataType = storyData)
            // A ready page starts now, and a page still loading parallax layers defers to
            // showStoryContent. For example, with two layers not yet loaded, startWhenReady
            // becomes true.
            startWhenReady =
                when {
                    isReady -> {
                        startStoryTimer()
                        false
                    }
                    storyData?.parallaxImage.isNullOrEmpty().not() -> true
                    else -> {
                        startStoryTimer()
                        false
                    }
                }
            // Cleared so that binding again does not repeat the start.
            startPending = false
        }

        centerImage?.let {
            val imageData = storyData?.centerImage
            // The 0.6 default is written back into the story data before binding.
            imageData?.aspectRatio = imageData?.aspectRatio ?: 0.6f
            it.bindData(imageData, lottieConfig = ZLottieAnimationView.LottieConfig(autoPlay = false))
        }
        centerImage?.let { startRotationAnimation(it) }
        // Example: a 1080 px screen gives a width of 756 and a height of 756 / 0.6 = 1260.
        centerImage?.layoutParams?.run {
            val screenWidth = ViewUtils2.getScreenWidth(AtomicContextHolder.context)
            width = (screenWidth * 0.7f).toInt()
            height = (width / 0.6f).toInt()
        }
        // Hidden until the fade-in that runs when the scale-up animation ends.
        centerText?.visibility = View.GONE
    }

    /**
     * Plays a 500 ms scale from 0.8 to 1.0 together with a rotation from startRotation to
     * endRotation, then fades in centerText. If setting up either animation throws, the view is
     * put straight into a static, fully visible state.
     */
    private fun startRotationAnimation(view: View) {
        val startRotation = startRotation
        try {
            val endRotation = endRotation
            val duration = 500L
            view.rotation = startRotation
            val scaleupAnimation =
                AnimatorUtil.AnimatorFactory.scaleXY(view, duration, 0.8f, 1.0f)
            scaleupAnimation.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                    }

                    // Any earlier fade is cancelled before a new 500 ms fade-in starts, so
                    // repeated runs never leave two faders on centerText.
                    override fun onAnimationEnd(animation: Animator?) {
                        centerText?.let {
                            pulseAnimator?.cancel()
                            pulseAnimator = null
                            pulseAnimator = AnimatorUtil.AnimatorFactory.fadeIn(it, 500)
                            pulseAnimator?.start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }
                },
            )
            val rotationAnimation =
                try {
                    ObjectAnimator.ofFloat(view, View.ROTATION, startRotation, endRotation).apply {
                        this.duration = duration
                        addListener(FlipAnimatorListener(view))
                    }
                } catch (e: Throwable) {
                    AtomicContextHolder.logException(e)
                    null
                }

            // bindStoryData and onResume can both call this, so the previous set is cancelled
            // before a new one replaces it.
            animatorSet?.cancel()
            animatorSet = null
            animatorSet = AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                playTogether(scaleupAnimation, rotationAnimation)
            }
            animatorSet?.start()
        } catch (e: Throwable) {
            AtomicContextHolder.logException(e)
            animatorSet?.cancel()
            animatorSet = null

            // reset values and show center image and text
            view.scaleX = 1f
            view.scaleY = 1f
            view.rotation = 0f
            view.visibility = View.VISIBLE

            centerText?.alpha = 1f
            centerText?.visibility = View.VISIBLE
        }
    }

    /**
     * Parallax animation runs only when the tag equals "f" plus the host's current index; index 3,
     * for example, needs tag "f3".
     */
    private fun startStoryTimer() {
        // Only runs the parallax animation when this fragment is the current page
        if ("f${host?.getCurrentIndex()}" == tag) {
            if (storyData?.parallaxImage.isNullOrEmpty().not()) {
                if (storyData?.isAnimationEffectDisabled != true) {
                    // Each layer animates for the story duration in milliseconds, or 1500 ms when
                    // no duration is set.
                    parallaxViews.forEachIndexed { index, view ->
                        if (storyData?.parallaxImage?.let { HelperUtils.getObjectAtIndex(index, it) }?.shouldIgnoreParallax != true) {
                            view?.runParallaxAnimation(
                                storyData?.duration?.times(1000) ?: 1500L,
                            )
                        }
                    }
                }
                // Swiping is enabled once the parallax layers have been started.
                host?.setSwipeEnabled(true)
            } else {
                // Without parallax layers, the host gets the duration, 5000 ms by default, with
                // false; a page that is not current does the same.
                storyData?.let {
                    val duration = it.duration?.times(1000) ?: 5000L
                    host?.trackTap(duration, false, storyDataType = storyData)
                }
            }
        } else {
            storyData?.let {
                val duration = it.duration?.times(1000) ?: 5000L
                host?.trackTap(duration, false, storyDataType = storyData)
            }
        }
    }

    // region action listener
    override fun onDismiss() {
        // With a view already bound, the start happens now; otherwise bindStoryData performs it
        // later through startPending.
        if (view != null) {
            startStoryTimer()
            return
        }
        startPending = true
    }

    override fun onRetry() {
        // Pauses both Lottie views; onPreviousStory resumes them.
        centerImage?.lottieAnimationView?.pauseAnimation()
        bgImage?.lottieAnimationView?.pauseAnimation()
    }

    override fun onNextStory() {
        val initModel = storyData
        // The page_dismiss event is tracked only when h_2.b is non-null; otherwise this call has
        // no effect.
        if (h_2.b != null) {
            AtomicInitConfig.trackEvent(
                initModel,
                "page_dismiss",
                mapOf("actionType" to "STORY_DISMISSED"),
            )
        }
    }

    override fun onPreviousStory() {
        centerImage?.let {
            it.lottieAnimationView?.resumeAnimation()
        }
        bgImage?.let {
            it.lottieAnimationView?.resumeAnimation()
        }
    }

    companion object {
        const val START_INDEX = 0
        /**
         * Reveals the loaded content, hides the progress bar and retry views, and shows the button
         * only when there is button data. It then marks the page ready and runs a deferred start
         * exactly once by clearing startWhenReady.
         */
        fun showStoryContent(fragment: ZStoryFragmentType8) {
            fragment.imageContainer?.visibility = View.VISIBLE
            fragment.progressBar?.visibility = View.GONE
            fragment.retryContainer?.visibility = View.GONE
            if (fragment.storyData?.buttonData == null) {
                fragment.bottomButton?.visibility = View.GONE
            } else {
                fragment.bottomButton?.visibility = View.VISIBLE
            }
            fragment.topImage?.visibility = View.VISIBLE
            fragment.isReady = true
            if (fragment.startWhenReady) {
                fragment.startStoryTimer()
                fragment.startWhenReady = false
            }
        }
    }
    // endregion
}
