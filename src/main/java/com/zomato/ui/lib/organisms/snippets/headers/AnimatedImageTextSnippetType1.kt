/*
 * Drives a header snippet that shows a counted title, counts a number up in a TextSwitcher ticker,
 * then briefly expands into a larger layout with a scaled prefix animation, a subtitle and a
 * second ticker before it collapses back. setData binds the data, draws the collapsed title and
 * prefix animation, and starts the expand animator set together with a height animator. It does so
 * only when the expanded data carries an overlay Lottie and counter data while the state is
 * COLLAPSED. Listener objects chain the stages: the end of the expansion starts the expanded
 * ticker, the end of any count-up may play a confetti overlay, and the end or cancel of the
 * confetti calls animateCollapse. The bound data's currentState is the shared state machine; the
 * listeners move it through EXPANDING, EXPANDED, COLLAPSING and COLLAPSED, and the guards in
 * setData and animateCollapse read it so each stage starts only from the right state.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieDrawable
import com.zomato.chatsdk.activities.helpers.SheetAnimatorUpdateListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.buildTitleText
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import ticketnew.android.ui.R

/**
 * Binds its data through setData and keeps all animation state in the bound data's currentState
 * rather than in fields of this view, so a rebind carries that state over.
 */
class AnimatedImageTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: InteractionListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<AnimatedImageTextSnippetDataType1>, HeaderSnippetView {

    interface InteractionListener

    companion object {
        private const val BASICS_VIEW_TYPE = 25
        /**
         * Number of ticker steps for the default 1200 ms count; animateTicker scales it by the
         * configured duration, so 2400 ms gives 30 steps.
         */
        private const val MAX_ITERATIONS = 15
        /**
         * Starting Y offset in pixels from which the subtitle and the expanded ticker container
         * slide up to 0 during expansion.
         */
        private const val TRANSLATION_Y_SMALL = 250f
        /**
         * Downward Y offset of the prefix animation while expanded; collapse animates it back from
         * this value to 0.
         */
        private const val TRANSLATION_Y_BASE = 20f
        /**
         * Zero, used as the rest translation and also as the start alpha of the title fade-in in
         * animateCollapse.
         */
        private const val TRANSLATION_Y_DEFAULT = 0f
        /**
         * Unscaled size; the prefix animation scales between this value and getExpandedImageScale,
         * and it is also the end alpha of the title fade-in.
         */
        private const val SCALE_X_END = 1f
        private const val SCALE_Y_END = 1f
        /**
         * Fallback gravity for the title text, the titleContainer layout gravity and the collapsed
         * ticker's layout params when no alignment is given.
         */
        private const val TEXT_GRAVITY = 8388611
        /**
         * Fallback gravity for the expanded subtitle when its text data has no alignment.
         */
        private const val DEFAULT_GRAVITY = 17
        /**
         * Strength of the DecelerateInterpolator on the incoming ticker value; the outgoing value
         * uses the default factor.
         */
        private const val INTERPOLATOR_FACTOR = 7f
        /**
         * Fraction of animationDuration given to the title container's helper animator at the
         * start of expansion: 600 × 0.6 = 360 ms.
         */
        private const val DURATION_0_6 = 0.6
    }

    /**
     * Shared by the animator set and the height animator of both expand and collapse, so the
     * movement and the height change finish together.
     */
    val animationDuration = 600L
    /**
     * Last bound data. The animator listeners read and write its currentState, so setData must
     * assign it before any animator is built.
     */
    private var data: AnimatedImageTextSnippetDataType1? = null

    /**
     * Runs before the findViewById property initializers below because Kotlin runs initializers
     * and init blocks in declaration order; if it came after them, the lookups would run before
     * the layout is inflated.
     */
    init {
        inflate(context, R.layout.animated_image_text_type_1, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))
    }

    private val rootContainer: FrameLayout = findViewById(R.id.root_container)
    /** The background container; the expand animation's height animator resizes it. */
    override val container: View
        get() = rootContainer
    /**
     * Overlay that is played once after a count-up; the end or cancel of its animation triggers
     * the collapse.
     */
    private val confettiAnimationView: ZLottieAnimationView = findViewById(R.id.success_confetti_small)
    private val expandedBackgroundImage: ZRoundedImageView = findViewById(R.id.expanded_background_image)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val titleTextContainer: FrameLayout = findViewById(R.id.title_text_container)
    private val titleText: ZTextView = findViewById(R.id.title_text)
    /**
     * Ticker inside the collapsed title; setData positions it with a left margin after the
     * measured prefix text.
     */
    private val tickerCollapsed: TextSwitcher = findViewById(R.id.ticker_collapsed)
    /**
     * Ticker in the expanded layout; its views are built when the expansion starts and its count
     * runs when the expansion ends.
     */
    private val tickerExpanded: TextSwitcher = findViewById(R.id.ticker_expanded)
    private val titleContainer: LinearLayout = findViewById(R.id.titleContainer)
    private val lottieAnimationView: ZLottieAnimationView = findViewById(R.id.lottie_animation_view)
    private val tickerPrefix: ZTextView = findViewById(R.id.ticker_prefix)
    /**
     * Holds tickerPrefix and tickerExpanded; it becomes visible at expand start while it slides up
     * from TRANSLATION_Y_SMALL.
     */
    private val tickerContainerExpanded: LinearLayout = findViewById(R.id.ticker_container_expanded)

    /**
     * Listener for the expansion. The expanded ticker is set up at the start so its views exist
     * before the container is shown; the image and the count-up wait until the movement is done.
     */
    private val expandStateListener = object : AnimatorListener {
        // Installs fresh ticker views on the expanded switcher, with tickerPrefix as the prefix
        // view, then reveals the container as it slides up.
        override fun onAnimationStart(p0: Animator) {
            data?.expandableCounterConfig?.expandedStateData?.counterData
            setupTickerView(
                    view = tickerExpanded,
                    countConfig = data?.expandableCounterConfig?.expandedStateData?.counterData,
                    prefixTextView = tickerPrefix
            )
            data?.currentState = AnimationStates.EXPANDING_STATE
            tickerContainerExpanded.isVisible = true
        }

        // Once expanded, loads the background image and starts the expanded count-up, whose end
        // passes through counterAnimationListener.
        override fun onAnimationEnd(p0: Animator) {
            // Setup image
            ViewUtils2.setImageWithDefaults(
                view = expandedBackgroundImage,
                imageData = data
                    ?.expandableCounterConfig
                    ?.expandedStateData
                    ?.image
            )

            // Setup Ticker
            animateTicker(
                view = tickerExpanded,
                countConfig = data?.expandableCounterConfig?.expandedStateData?.counterData
            )
            // animateCollapse returns early unless this value is set, so a collapse requested
            // before the expansion ends is dropped.
            data?.currentState = AnimationStates.EXPANDED_STATE
        }

        override fun onAnimationCancel(p0: Animator) {
            // A cancelled expansion is still marked EXPANDED, so a later animateCollapse can bring
            // the view back to its collapsed layout.
            data?.currentState = AnimationStates.EXPANDED_STATE
        }

        override fun onAnimationRepeat(p0: Animator) {}
    }
    /**
     * Shared by every count-up animator started from animateTicker, for both tickers. On end it
     * sets the title to the collapsed target value, then plays the expanded overlay once if its
     * action is a TriggerAnimationActionData with a non-empty Lottie url.
     */
    private val counterAnimationListener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}

        override fun onAnimationEnd(p0: Animator) {
            // Setup TitleText
            val toValue =
                data?.expandableCounterConfig?.collapsedStateData?.counterData?.to

            toValue?.let {
                // Uses the collapsed counter's to value, not the value of the animator that just
                // ended, so the title always lands on the collapsed target.
                updateTitleText(
                    toValue.toInt().toString()
                )
            }

            // Without expanded data or overlay data nothing here runs, so no confetti plays and no
            // collapse is started from this path.
            data?.expandableCounterConfig?.expandedStateData?.let { expandedStateData ->
                val overlayData = expandedStateData.overlayData

                if (overlayData != null) {
                    with(confettiAnimationView) {
                        isVisible = true

                        // Get Overlay Data
                        val actionData = overlayData.actionData

                        (actionData as? TriggerAnimationActionData)?.let { triggerAnimationActionData ->
                            triggerAnimationActionData.lottie?.let { animationData ->
                                val lottieUrl = animationData.url
                                if (!lottieUrl.isNullOrEmpty()) {
                                    setAnimationFromUrl(triggerAnimationActionData.lottie?.url)
                                    playAnimationSafely()
                                    // The confetti end listener is the step that leads on to
                                    // animateCollapse.
                                    setAnimatorListener(confettiEndListener)
                                    // Leaves onAnimationEnd so the hide below is skipped while the
                                    // overlay plays.
                                    return
                                }
                            }
                        }

                        // Hide confetti if no valid data/url
                        isVisible = false
                    }
                }
            }
        }

        override fun onAnimationCancel(p0: Animator) {}

        override fun onAnimationRepeat(p0: Animator) {}
    }
    /**
     * Ends the confetti stage. End and cancel both hide the overlay and collapse, so an
     * interrupted confetti still brings the header back to its collapsed form; animateCollapse's
     * guard ignores calls once the state has left EXPANDED.
     */
    private val confettiEndListener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}

        override fun onAnimationEnd(p0: Animator) {
            confettiAnimationView?.isVisible = false
            animateCollapse()
        }

        override fun onAnimationCancel(p0: Animator) {
            confettiAnimationView?.isVisible = false
            animateCollapse()
        }

        override fun onAnimationRepeat(p0: Animator) {}
    }
    /**
     * Listener for the collapse. The expanded background image is hidden as soon as collapsing
     * begins, and COLLAPSED at the end lets a later setData expand again.
     */
    private val collapseStateListener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            data?.currentState = AnimationStates.COLLAPSING_STATE
            expandedBackgroundImage.visibility = View.GONE
        }

        override fun onAnimationEnd(p0: Animator) {
            data?.currentState = AnimationStates.COLLAPSED_STATE
        }

        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
    }

    /**
     * Estimates the pixel height of the expanded layout as the scaled prefix image height plus the
     * ticker text height plus the wrapped subtitle height plus one size_28. For example, a scale
     * of 1.5, a 28 px image, a 60 px ticker line and a two-line subtitle of 40 px lines give 42 +
     * 60 + 80 + size_28.
     */
    private fun getExpandedStateHeight(): Double {
        val subTitleData = data
            ?.expandableCounterConfig
            ?.expandedStateData
            ?.subTitleData

        // Get FirstTextHeight
        val firstTextSize =
            subTitleData?.let { textData ->
                ViewUtils2.measureText(
                    maxlines = 12,
                    textData = textData,
                    candidateText = textData.text,
                )
            }

        // Counts subtitle lines by dividing its single-line width by the usable width (screen
        // minus sushi_spacing_base on each side) and rounding up: 1500 px of text in 1000 px gives
        // 2 lines times the line height. A missing subtitle adds 0.
        val firstTextHeight = firstTextSize
            ?.let {
                val screenWidth = ViewUtils2.appScreenWidth
                val width = screenWidth - 2 * resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                ceil(firstTextSize.width * 1.0 / (width * 1.0)) * firstTextSize.height
            } ?: 0.0

        // Get Second TextHeight
        val tickerUpdatedData = data
            ?.expandableCounterConfig
            ?.expandedStateData
            ?.counterData
        // The expanded counter's final value is measured in the counter's own font, since the
        // ticker shows that value when the count ends.
        val tickerUpdateTextData = TextData(text = tickerUpdatedData?.to.toString(), font = tickerUpdatedData?.font)

        val tickerMeasurements = ViewUtils2.measureText(
            59,
            textData = tickerUpdateTextData,
            tickerUpdatedData?.to.toString()
        )

        val tickerHeight = tickerMeasurements.height

        // Height of the prefix image once scaled up for the expanded state
        val prefixImageHeight = data
            ?.expandableCounterConfig
            ?.collapsedStateData
            ?.prefixImage
            ?.height ?: resources.getDimensionPixelOffset(R.dimen.size_28)

        // The prefix image height falls back to size_28 when the collapsed data has no image or no
        // height, and the scale defaults to 1.5.
        return (getExpandedImageScale() * prefixImageHeight + tickerHeight
                + firstTextHeight)
            .plus(
                resources.getDimensionPixelOffset(R.dimen.size_28)
            )
    }


    /**
     * Applies the collapsed prefix_text style to the title view. The title is shown only when that
     * style has non-empty text, and is hidden otherwise whatever spannableString holds; the
     * visible text is the given spannable plus the style's end icon.
     */
    private fun setTitleText(
        spannableString: SpannableStringBuilder
    ) {
        val baseTextStyleData = data
            ?.expandableCounterConfig
            ?.collapsedStateData
            ?.prefix_text
        val titleTextStyle =
            ZTextData.createFromTextData(
                viewType = BASICS_VIEW_TYPE,
                textData = baseTextStyleData
            )
                .takeUnless {
                    it.text.isNullOrEmpty()
                }
                ?.also {
                    with(titleText) {
                        visibility = VISIBLE

                        val titleTextStyle = it

                        // Parsed only; the shown title is built from the given spannable
                        val parsedText = it
                            .takeIf {
                                it.isMarkdownText == 1
                            }?.run {
                                ViewUtils2.parseMarkdownDefault(
                                    context = context,
                                    markdownText = text?.toString()
                                )
                            } ?: it.text

                        val iconData = it.iconEnd

                        // The icon size comes from sushi_textsize_400, and sushi_textsize_200 is
                        // passed as the only spacing value to buildTitleText.
                        val iconSize : Float = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_400).toFloat()
                        val iconColor = titleTextStyle.getTextColor(context)
                        val iconTextColor = titleTextStyle.getIconEndColor(context)
                        val padding = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_200).toFloat()
                        text = ViewUtils2.buildTitleText(
                            context = context,
                            hasIconInside = false,
                            iconEnd = iconData,
                            text = spannableString,
                            textSize = iconSize,
                            textColor = iconColor,
                            iconColor = iconTextColor,
                            spacesToAdd = floatArrayOf(padding)
                        )
                        // Set Text Color
                        setTextColor(titleTextStyle.getTextColor(context))

                        // Set Text Type ( Font )
                        setTextViewType(titleTextStyle.type ?: 29)

                        // A text alignment in the style maps to a gravity, else TEXT_GRAVITY; it
                        // is applied both to the text and as the layout gravity of titleContainer
                        // so the block and its lines line up.
                        val gravity = titleTextStyle
                            .textAlignment
                            ?.run {
                                ViewUtils2.gravityFromString(this)
                            } ?: TEXT_GRAVITY

                        setGravity(gravity)

                        ViewUtils2.setLayoutGravity(titleContainer, gravity)
                    }
                } ?: run {
                    // With no prefix text there is no title at all.
                    titleText.visibility = GONE
                }
    }

    /**
     * Scale of the prefix animation in the expanded state, default 1.5 (SCALE_X_END + 0.5).
     * Expansion scales from 1 to this value, collapse scales back, and getExpandedStateHeight
     * multiplies the image height by it.
     */
    fun getExpandedImageScale(): Float =
        data
            ?.expandableCounterConfig
            ?.expandedStateData
            ?.prefixImageScale ?: SCALE_X_END.plus(0.5f)


    /**
     * Clears old children and installs a TickerViewFactory for countConfig. A ViewSwitcher holds
     * at most two children and setFactory adds two, so the child at index 0 and then the first
     * remaining ZTextView are removed first; each rebind calls this again on the same switcher.
     */
    fun setupTickerView(
        view: TextSwitcher,
        countConfig: TextSwitcherCounterData?,
        prefixTextView: ZTextView? = null
    ) {
        // Try to remove the first view, if it's there
        val firstView = view.getChildAt(0)
        if (firstView != null) {
            view.removeView(firstView)
        }

        var removedView : View? = null

        for (i in 0 until view.childCount) {
            // Find the first ZTextView child to remove
            val child = view.getChildAt(i)

            if (child is ZTextView) {
                removedView = child
                break
            }
        }

        removedView?.let {
            view.removeView(it)
        }

        // Use the factory to set up new views dynamically
        view.setFactory(
            TickerViewFactory(
                view = this,
                countConfig = countConfig,
                prefixTextView = prefixTextView
            )
        )
    }

    /**
     * Sets the slide animations and counts from from to to. A null config or a missing bound
     * returns before anything changes, and equal bounds skip the animation. A lower target is
     * shown at once; a higher one is stepped through by a delayed ValueAnimator.
     */
    fun animateTicker(
        view: TextSwitcher,
        countConfig: TextSwitcherCounterData?
    ) {
        countConfig ?: return

        val updateToValue : Int = countConfig.to ?: return
        val updateFromValue : Int = countConfig.from ?: return

        // If they are equal, no need to animate
        if (updateToValue == updateFromValue) return

        // Animation for the incoming value
        val inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom).apply {
            // The new value slides in over 800 ms and the old one leaves in 200 ms, so the
            // outgoing digit clears quickly while the new one eases in.
            duration = 800L
        }

        // Animation for the outgoing value
        val outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top).apply {
            duration = 200L
        }

        inAnimation.interpolator = DecelerateInterpolator(INTERPOLATOR_FACTOR)
        outAnimation.interpolator = DecelerateInterpolator()

        // Set the animations on the TextSwitcher
        view.setInAnimation(inAnimation)
        view.setOutAnimation(outAnimation)

        // Value animator stepping through the counter updates
        val numIterationsCount = countConfig.duration?.let { duration ->
            (MAX_ITERATIONS * duration) / 1200
        } ?: MAX_ITERATIONS

        // The step count scales with duration as 15 × duration / 1200 with integer division, so
        // 2400 ms gives 30 steps and 600 ms gives 7; a missing duration means 15 steps over 1200
        // ms.
        val valueAnimator = ValueAnimator.ofInt(0, numIterationsCount)

        (countConfig.duration?.toLong() ?: 1200L).let { duration ->
            valueAnimator.setDuration(duration)
        }

        valueAnimator.setInterpolator(AnimatorUtil.animatorFactory.linearInterpolator)

        // A decrease is not animated: the title and the switcher jump straight to the new value,
        // and counterAnimationListener is not attached.
        if(updateToValue < updateFromValue) {
            updateTitleText(
                updateToValue.toString()
            )

            val updateText = updateToValue.toString()
            view.setText(updateText)

        }
        else {

            // Setting up variables for animation
            val currentFromValue = Ref.ObjectRef<Int?>()
            // The running value is boxed in a Ref.ObjectRef seeded with from, and handed to
            // TickerCountUpdateListener together with the step count.
            currentFromValue.element = updateFromValue
            val counterData = countConfig

            valueAnimator.addUpdateListener(
                TickerCountUpdateListener(
                    counterData = counterData,
                    fromValue = currentFromValue,
                    numIterationsCount = numIterationsCount,
                    view = view,
                    data = this@AnimatedImageTextSnippetType1
                ))
            // Every count-up ends in counterAnimationListener, which updates the title and may
            // start the confetti and the collapse.
            valueAnimator.addListener(counterAnimationListener)
            // The count waits 400 ms before it starts; the configured duration does not include
            // this delay.
            valueAnimator.startDelay = 400L
            valueAnimator.start()
        }
    }

    /**
     * Reverses the expansion. The title slides back in from the right edge and fades in, the
     * prefix animation returns to its collapsed offset and size, and the view height animates to
     * the measured collapsed title height. It does nothing unless the state is EXPANDED, so a
     * second call returns early.
     */
    fun animateCollapse() {
        if (data?.currentState != AnimationStates.EXPANDED_STATE) return

        // Get the view widths
        val centerX = ViewUtils2.appScreenWidth / 2
        // The starting X offset uses the prefix animation's laid-out width, e.g. 540 − 84 = 456 on
        // a 1080 px screen with an 84 px view.
        val targetX = centerX - lottieAnimationView.width

        val moveOutAnimator = ObjectAnimator.ofFloat(
            titleTextContainer,
            View.TRANSLATION_X,
            ViewUtils2.appScreenWidth.toFloat(),
            TRANSLATION_Y_DEFAULT
        )

        val lottieTranslationYAnimator = ObjectAnimator.ofFloat(
            lottieAnimationView,
            View.TRANSLATION_Y,
            TRANSLATION_Y_BASE,
            TRANSLATION_Y_DEFAULT
        )

        // Animates alpha from 0 to 1, the values of TRANSLATION_Y_DEFAULT and SCALE_X_END.
        val titleFadeInAnimator = ObjectAnimator.ofFloat(
            titleTextContainer,
            View.ALPHA,
            TRANSLATION_Y_DEFAULT,
            SCALE_X_END
        )

        val zImageViewAnimator = ObjectAnimator.ofFloat(
            lottieAnimationView,
            View.TRANSLATION_X,
            targetX.toFloat(),
            TRANSLATION_Y_DEFAULT
        )

        val lottieScaleAnimatorX = ObjectAnimator.ofFloat(
            lottieAnimationView,
            View.SCALE_X,
            getExpandedImageScale(),
            SCALE_X_END
        )

        val lottieScaleAnimatorY = ObjectAnimator.ofFloat(
            lottieAnimationView,
            View.SCALE_Y,
            getExpandedImageScale(),
            SCALE_Y_END
        )

        val animationSet = AnimatorSet()
        animationSet.playTogether(
            moveOutAnimator,
            titleFadeInAnimator,
            zImageViewAnimator,
            lottieTranslationYAnimator,
            lottieScaleAnimatorX,
            lottieScaleAnimatorY
        )

        animationSet.interpolator = AccelerateInterpolator()

        // Calculate Height For Background Container
        val initialHeight = height
        // The target height is the collapsed title text wrapped to the width beside the prefix
        // image, plus sushi_spacing_base above and below. It is 0 when there is no collapsed data
        // or when neither prefix_text nor suffix_text exists.
        val currentHeight = context.let { context ->
            val collapseData = data?.expandableCounterConfig?.collapsedStateData
            collapseData?.let {
                collapseData.run {
                    // The text is measured with prefix_text's style when present, else with
                    // suffix_text's.
                    val text = prefix_text ?: suffix_text

                    text?.run {
                        val prefixText = ViewUtils2.parseMarkdownDefault(
                            context = context,
                            markdownText = prefix_text?.text
                        )

                        val suffixText = ViewUtils2.parseMarkdownDefault(
                            context = context,
                            markdownText = suffix_text?.text
                        )

                        val formattedText = "${prefixText ?: ""}${suffixText ?: ""}${counterData?.to}"

                        val textSize = ViewUtils2.measureText(
                            maxlines = 43,
                            textData = text,
                            candidateText = formattedText
                        )

                        val paddingSize = (ViewUtils2.appScreenWidth - 2 * resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro))
                        val imageWidth = prefixImage?.width ?: resources.getDimensionPixelOffset(R.dimen.size_28)
                        // The usable width is screen − 2 × sushi_spacing_macro − image width −
                        // sushi_spacing_extra; 1200 px of text in 800 px gives ceil(1.5) = 2
                        // lines.
                        val maxWidth = paddingSize - imageWidth - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

                        (ceil(textSize.width * 1.0 / (maxWidth * 1.0)) * textSize.height +
                                2 * resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)).toInt()
                    }
                }
            }
        } ?: 0

        // Starts from the view's current laid-out height, so the height change begins wherever the
        // expansion left it.
        val sizeAnimation = ValueAnimator.ofInt(initialHeight, currentHeight)

        // UpdateListener for smooth height transition
        sizeAnimation.addUpdateListener(
            HeightUpdateListener(
                view = this
            )
        )

        animationSet.addListener(collapseStateListener)

        // Both animators run for the same 600 ms so the motion and the height change end together;
        // collapseStateListener is attached to the set only.
        animationSet.duration = animationDuration
        sizeAnimation.duration = animationDuration

        animationSet.start()
        sizeAnimation.start()
    }

    /**
     * Rebuilds the collapsed title as prefix_text + counter prefixText + styled count +
     * suffix_text, each parsed as markdown, then passes the result to setTitleText.
     */
    fun updateTitleText(
        text: String
    ) {
        // Prefix Text Parsed
        val prefixText = ViewUtils2.parseMarkdownDefault(
            context,
            data
                ?.expandableCounterConfig
                ?.collapsedStateData
                ?.prefix_text
                ?.text
        )

        // Suffix Text Parsed
        val suffixText = ViewUtils2.parseMarkdownDefault(
            context,
            data
                ?.expandableCounterConfig
                ?.collapsedStateData
                ?.suffix_text
                ?.text
        )

        val counterPrefixText = ViewUtils2.parseMarkdownDefault(
            context,
            data
                ?.expandableCounterConfig
                ?.collapsedStateData
                ?.counterData
                ?.prefixText
        )

        // Get the fontWeight and fontSize from counterData, with default values
        val fontWeight = data
            ?.expandableCounterConfig
            ?.collapsedStateData
            ?.counterData
            ?.font
            ?.weight ?: "bold"

        val fontSize = data
            ?.expandableCounterConfig
            ?.collapsedStateData
            ?.counterData
            ?.font
            ?.size ?: "300"

        val colorData : ColorData? = data
            ?.expandableCounterConfig
            ?.collapsedStateData
            ?.counterData
            ?.colorData

        // Missing font or color fields fall back to bold, 300, blue and 400.
        val colorDataType = colorData?.type ?: "blue"
        val colorDataTint = colorData?.tint ?: "400"

        // Apply the markdown format using the fontWeight, fontSize and color
        val fontStyling = "{<${fontWeight}-${fontSize}|${colorDataType}-${colorDataTint}-0|${text}>}"

        // With those defaults, the text 42 becomes {<bold-300|blue-400-0|42>} before it is parsed.
        val gettedText = ViewUtils2.parseMarkdownDefault(
            context,
            fontStyling
        )

        // Combine the prefix text and parsed text in one SpannableStringBuilder
        val titleText = SpannableStringBuilder()
            .append(prefixText)
            .append(counterPrefixText)
            .append(gettedText)
            .append(suffixText)

        setTitleText(titleText)
    }

    /**
     * Binds new data and runs the intro sequence. The previous data's currentState is first copied
     * onto the new object, so a rebind during or after an expansion keeps its state; a first bind
     * starts COLLAPSED. A null argument leaves the view unchanged.
     */
    override fun setData(data: AnimatedImageTextSnippetDataType1?) {
        data?.run {
            data.currentState = this@AnimatedImageTextSnippetType1.data?.currentState ?: AnimationStates.COLLAPSED_STATE
        }

        if (data == null) return

        // Stored before any animator is built, because every listener reads and writes this.data.
        this.data = data

        val bgColorData = data.bgColor
        val bgGradientData: GradientColorData? = data
            .expandableCounterConfig
            ?.collapsedStateData
            ?.bgGradientColorData

        ViewUtils2.setBackgroundColorData(
            rootContainer,
            bgColorData,
            gradientBgColor = bgGradientData
        )

        elevation = resources.getDimensionPixelOffset(R.dimen.elevation_medium).toFloat()

        // Set the title text
        val countFromValue =
            data
                .expandableCounterConfig
                ?.collapsedStateData
                ?.counterData
                ?.from

        // The title starts at the collapsed counter's from value; the count-up later replaces it
        // with to.
        updateTitleText(
            countFromValue.toString()
        )

        // Setup Ticker

        val tickerXTranslation = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // This is the measured width of the prefix text plus the counter prefix.
        // It is used as the collapsed ticker's left margin so the ticker sits right after that
        // text. It falls back to dimen_10 when prefix_text is missing.
        val prefixTextWidth = data
            .expandableCounterConfig
            ?.collapsedStateData
            ?.let { content ->
                val text = "${content.prefix_text?.text ?: ""}${content.counterData?.prefixText ?: ""}"
                content.prefix_text?.let {
                    ViewUtils2
                        .measureText(
                            maxlines = 15,
                            textData = it,
                            candidateText = text,
                        ).width

                }
            } ?: resources.getDimensionPixelOffset(R.dimen.dimen_10)

        // The gravity and left margin place the collapsed ticker right after the measured prefix;
        // with no collapsed data at all the margin is also dimen_10.
        tickerXTranslation.gravity = TEXT_GRAVITY
        tickerXTranslation.leftMargin = prefixTextWidth

        tickerCollapsed.layoutParams = tickerXTranslation

        // Setup Image
        val imageData = data
            .expandableCounterConfig
            ?.collapsedStateData
            ?.prefixImage

        // The prefix animation loops only when the prefix image has animation data with a
        // non-empty url. A missing image, missing animation data or an empty url all end in a
        // hidden view, because the chain then yields null and falls through to the run below.
        imageData?.run {
            imageData.animationData?.let {
                it.takeUnless {
                    val lottieUrl = it.url
                    lottieUrl.isNullOrEmpty()
                }.also { animationData ->
                    if(animationData != null) {
                        lottieAnimationView.isVisible = true
                        lottieAnimationView.setAnimationFromUrl(
                            animationData.url
                        )

                        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
                        lottieAnimationView.playAnimationSafely()
                    } else {
                        lottieAnimationView.isVisible = false
                    }
                }
            }
        } ?: run {
            lottieAnimationView.visibility = GONE
        }

        // Render if Data is Not Null
        data.expandableCounterConfig?.expandedStateData?.run {
            // The subtitle uses the expanded subTitleData with sushi_blue_800 passed as its text
            // color, and DEFAULT_GRAVITY when no alignment is set.
            subtitle.let {
                val text = ZTextData.createFromTextData(
                    viewType = 34,
                    textData = subTitleData,
                    textColor = R.color.sushi_blue_800
                )

                ViewUtils2.applyTextDataWithDefaults(
                    subtitle,
                    text
                )

                val gravity = text
                    .textAlignment
                    ?.run {
                        ViewUtils2.gravityFromString(this)
                    }
                    ?: DEFAULT_GRAVITY

                it.gravity = gravity
                ViewUtils2.setLayoutGravity(it, gravity)
            }

            // Expansion needs an overlay TriggerAnimationActionData with a lottie, plus expanded
            // counter data; without them the subtitle is set up but nothing moves.
            if((overlayData?.actionData as? TriggerAnimationActionData)?.lottie != null
                && counterData != null
                ) {
                // Only a collapsed view expands, so a rebind while EXPANDING or EXPANDED does not
                // restart the sequence.
                if (data.currentState == AnimationStates.COLLAPSED_STATE) {

                    // Measured once before the animators are built, so the height target stays
                    // fixed for the run.
                    val textHeight = getExpandedStateHeight()

                    val subTitleAnimator = ObjectAnimator.ofFloat(
                        subtitle,
                        View.TRANSLATION_Y,
                        TRANSLATION_Y_SMALL,
                        TRANSLATION_Y_DEFAULT
                    )

                    val tickerContainerExpandedAnimator = ObjectAnimator.ofFloat(
                        tickerContainerExpanded,
                        View.TRANSLATION_Y,
                        TRANSLATION_Y_SMALL,
                        TRANSLATION_Y_DEFAULT
                    )

                    val currentState = this@AnimatedImageTextSnippetType1.data?.currentState
                    if(currentState == AnimationStates.COLLAPSED_STATE) {
                        val centerX = ViewUtils2.appScreenWidth / 2
                        val lottieImageWidth =
                            this@AnimatedImageTextSnippetType1
                                .data
                                ?.expandableCounterConfig
                                ?.collapsedStateData
                                ?.prefixImage
                                ?.width ?: resources.getDimensionPixelOffset(R.dimen.size_28)
                        // The prefix animation moves right to half the screen width minus its data
                        // width, e.g. 540 − 28 = 512 px on a 1080 px screen with a 28 px image.
                        val targetX = centerX - lottieImageWidth

                        // The title slides off to the right by a full screen width, the mirror of
                        // moveOutAnimator in animateCollapse.
                        val moveInAnimator = ObjectAnimator.ofFloat(
                            titleTextContainer,
                            View.TRANSLATION_X,
                            TRANSLATION_Y_DEFAULT,
                            ViewUtils2.appScreenWidth.toFloat(),
                        )

                        val zImageViewAnimator = ObjectAnimator.ofFloat(
                            lottieAnimationView,
                            View.TRANSLATION_X,
                            TRANSLATION_Y_DEFAULT,
                            targetX.toFloat(),
                        )

                        val zImageViewUpAnimator = ObjectAnimator.ofFloat(
                            lottieAnimationView,
                            View.TRANSLATION_Y,
                            TRANSLATION_Y_DEFAULT,
                            TRANSLATION_Y_BASE
                        )

                        val zImageViewScaleAnimatorX = ObjectAnimator.ofFloat(
                            lottieAnimationView, View.SCALE_X,
                            SCALE_X_END,
                            getExpandedImageScale()
                        )
                        val zImageViewScaleAnimatorY = ObjectAnimator.ofFloat(
                            lottieAnimationView,
                            View.SCALE_Y,
                            SCALE_Y_END,
                            getExpandedImageScale()
                        )

                        // Initial and target heights
                        val initialHeight = height
                        // The target height is the estimate from getExpandedStateHeight, truncated
                        // to whole pixels.
                        val targetHeight = textHeight.toInt()

                        // Animator to change the height of the background container
                        val heightAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
                        heightAnimator.addUpdateListener(SheetAnimatorUpdateListener(this@AnimatedImageTextSnippetType1, 2))

                        val animatorSet = AnimatorSet()

                        animatorSet.playTogether(
                            moveInAnimator,
                            zImageViewAnimator,
                            zImageViewUpAnimator,
                            zImageViewScaleAnimatorY,
                            zImageViewScaleAnimatorX,
                            tickerContainerExpandedAnimator,
                            subTitleAnimator
                        )

                        animatorSet.interpolator = AccelerateInterpolator()

                        // Add listener to handle the start and end of the animation
                        animatorSet.addListener(expandStateListener)

                        animatorSet.duration = animationDuration
                        heightAnimator.duration = animationDuration

                        // Built and started on its own, before the set, on titleTextContainer with
                        // a 360 ms duration.
                        AnimatorUtil.animatorFactory.fadeOutSlideDown(
                            titleTextContainer,
                            duration = (animationDuration * DURATION_0_6).toLong(),
                            moveDown = false
                        ).start()

                        // Start all the animations together
                        animatorSet.start()
                        // The set and the height animator start together with the same duration;
                        // expandStateListener is attached to the set only.
                        heightAnimator.start()
                    }
                }
            }

        } ?: run {
            // With no expanded data, an expanded view collapses at once, and the subtitle is
            // hidden on every such bind.
            if(data.currentState == AnimationStates.EXPANDED_STATE) {
                animateCollapse()
            }
            subtitle.visibility = GONE
        }

        // Setup Counter
        val counterData = data
            .expandableCounterConfig
            ?.collapsedStateData
            ?.counterData

        // On every bind that has collapsed counter data, the collapsed ticker is rebuilt and
        // counted; without that data the ticker is hidden.
        counterData?.run {
            setupTickerView(
                view = tickerCollapsed,
                countConfig = counterData
            )

            animateTicker(
                view = tickerCollapsed,
                countConfig = counterData
            )
        } ?: run {
            tickerCollapsed.visibility = GONE
        }
    }
}
