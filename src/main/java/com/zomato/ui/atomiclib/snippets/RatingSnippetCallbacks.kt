/*
 * Shows a two-state rating toggle as a vertical layout: a round thumb that slides along a rounded
 * track, a tail label on each side of the track, and a button below it. setData binds
 * ToggleRatingData and cancels any running animators. It applies a size preset and places the
 * thumb, labels, icon, button and track colour for the bound state without animating. A tap on the
 * track calls animateToState with the opposite state. That call writes the state into the shared
 * toggleData, notifies the listener, and animates thumb slide and spin, label fade and slide, and
 * track colour over 300 ms.
 */
package com.zomato.ui.atomiclib.snippets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.camera.view.G

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ToggleRatingState
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class RatingSnippetCallbacks @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), DataBindable<ToggleRatingData> {

    /**
     * Views come from the inflated rating_switcher layout; thumbContainer wraps thumbIcon and is
     * what slides and rotates inside track, and the labels are public so ToggleAnimationListener
     * can toggle their visibility.
     */
    val thumbContainer: FrameLayout
    val track: FrameLayout
    val leftText: StaticTextView
    val rightText: StaticTextView
    val thumbIcon: StaticIconView
    val bottomButton: ZButton

    /**
     * Receives toggle and bottom-button events; while null, both are dropped.
     */
    private var interaction: RatingToggleListener? = null
    /**
     * Shared state: animateToState writes the new state here, while isRatingToggled,
     * hasBottomButtonText and the click suppliers read it back.
     */
    internal var toggleData: ToggleRatingData? = null
    /**
     * Used for all eight corner radii of the track background that setData draws.
     */
    private val cornerRadiusPx = context.resources.getDimensionPixelOffset(R.dimen.size_100).toFloat()

    /**
     * These hold the defaults set in init until setDefaultSize overwrites them; trackWidthRes is a
     * dimension resource id, not pixels, and is resolved each time the track width is needed.
     */
    private var thumbSize: Float
    private var iconSize: Int
    private var textSize: Float
    private var textMargin: Float
    private var trackWidthRes: Int

    /**
     * Passed as the size of the TextSizeData given to both labels in setData; the weight there is
     * always "semibold".
     */
    var fontWeight: String = "200"
    /**
     * Kept so setData can cancel a running toggle animation before rebinding.
     */
    var thumbAnimator: ObjectAnimator? = null
    var leftTextAnimatorSet: AnimatorSet? = null
    var rightTextAnimatorSet: AnimatorSet? = null

    init {
        thumbSize = resources.getDimension(R.dimen.dimen_10)
        iconSize = resources.getDimension(R.dimen.dimen_10).toInt()
        textSize = AtomicContextHolder.getDimenOffset(R.dimen.sushi_textsize_100).toFloat()
        textMargin = resources.getDimension(R.dimen.sushi_spacing_micro)
        trackWidthRes = R.dimen.size_48
        
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.rating_switcher, this)

        leftText = view.findViewById<StaticTextView>(R.id.tail_text_left).apply { 
            this.gravity = Gravity.CENTER 
        }
        rightText = view.findViewById<StaticTextView>(R.id.tail_text_right).apply { 
            this.gravity = Gravity.CENTER 
        }
        thumbIcon = view.findViewById<StaticIconView>(R.id.thumb_icon).apply {
            this.gravity = Gravity.CENTER
        }
        thumbContainer = view.findViewById(R.id.thumb_icon_container)
        track = view.findViewById(R.id.track)
        bottomButton = view.findViewById(R.id.bottom_button)

        orientation = VERTICAL

        val whiteColor = ColorTokenUtils.getColor(view.context, ColorToken.COLOR_BASE_WHITE)
        val radius = thumbSize
        val greyColor = ColorTokenUtils.getColor(view.context, ColorToken.COLOR_BASE_GREY_200)
        val strokeWidth = ViewUtils2.getDimensionPixelOffset4(R.dimen.sushi_spacing_pico, context)

        val gradientDrawable = GradientDrawable().apply {
            setShape(GradientDrawable.OVAL)
            setCornerRadius(radius)
            setColor(whiteColor)
            setStroke(strokeWidth, greyColor)
        }
        thumbContainer?.background = gradientDrawable

        // Tapping the track flips the toggle
        ViewUtils2.setOnClickListenerWithTrackingData(track, {
            // The supplier returns the current data for click tracking; the flip reads toggleData
            // at tap time, so with no data bound a tap always requests ON.
            this.toggleData
        }, { _, _ ->
            animateToState(
                if (toggleData?.state == ToggleRatingState.ON) ToggleRatingState.OFF else ToggleRatingState.ON
            )
        })

        // Bottom button click handling
        bottomButton?.let { button ->
            ViewUtils2.setOnClickListenerWithTrackingData(
                button,
                valueSupplier = { toggleData?.currentToggleStateData?.bottomButton },
                clickListener = { _, _ ->
                    interaction?.onRatingChanged(toggleData)
                }
            )
        }

        AccessibilityUtils.setImportance(track, 934890)
    }

    /**
     * Resolves the track width in pixels and subtracts the micro spacing, e.g. a 144 px track with
     * 12 px spacing gives 132; animateToState and setData both use it to place the thumb at the on
     * end.
     */
    private fun getCurrentTrackWidthWithoutPadding(): Int {
        return resources.getDimension(trackWidthRes).toInt() - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    /**
     * Returns false when no data, no bottom button or no text is present, since isNullOrEmpty
     * treats a null text as empty.
     */
    fun hasBottomButtonText(): Boolean {
        val buttonData = toggleData?.currentToggleStateData?.bottomButton
        return !buttonData?.text.isNullOrEmpty()
    }

    /**
     * The listener hears onToggled before any animation starts, and isOn is read back from
     * toggleData, so with no data bound it is false whatever state was asked for.
     */
    fun animateToState(state: ToggleRatingState) {
        toggleData?.state = state
        val isOn = toggleData?.state == ToggleRatingState.ON
        interaction?.onToggled(isOn)

        val trackWidthWithoutPadding = getCurrentTrackWidthWithoutPadding()
        // The on position is the usable width minus the thumb size and nano spacing, e.g. 132 −
        // (30 + 6) = 96 px; the off position is always 0.
        val targetX = if (isOn) trackWidthWithoutPadding - (thumbSize + resources.getDimension(R.dimen.sushi_spacing_nano)) else 0f
        val currentX = thumbContainer.translationX
        val startColor: Int?
        val endColor : Int?
        if (currentX != targetX) {
            thumbAnimator = AnimatorUtil.translateX(thumbContainer, 300L, LinearInterpolator(), currentX, targetX)
            thumbAnimator?.start()
            var alphaOut: Animator
            var slideOut: Animator
            // Turning on slides the left label in from minus its width to 0 while the right label
            // moves from 0 to its own width; the else branch mirrors this, and each set runs 300
            // ms.
            if (isOn) {
                alphaOut = AnimatorUtil.fadeIn(leftText, 300L)
                slideOut = AnimatorUtil.translateX(leftText, 300L, AnimatorUtil.decelerateInterpolator, -leftText.width.toFloat(), 0f)
                leftTextAnimatorSet = AnimatorSet().apply {
                    playTogether(alphaOut, slideOut)
                    duration = 300L
                }
                alphaOut = AnimatorUtil.fadeInWithOptions(rightText, 300L)
                slideOut = AnimatorUtil.translateX(rightText, 300L, AnimatorUtil.decelerateInterpolator, 0f, rightText.width.toFloat())
                rightTextAnimatorSet = AnimatorSet().apply {
                    playTogether(alphaOut, slideOut)
                    duration = 300L
                }
                // The on state gives the thumb icon a small start and bottom padding; the off
                // branch resets both to zero.
                ViewUtils2.setPaddingFromResourcesOrDefault(
                    thumbIcon,
                    paddingStart = R.dimen.dimen_point_one,
                    paddingBottom = R.dimen.dimen_point_four
                )
            } else {
                alphaOut = AnimatorUtil.fadeIn(rightText, 300L)
                slideOut = AnimatorUtil.translateX(rightText, 300L, AnimatorUtil.decelerateInterpolator, rightText.width.toFloat(), 0f)
                rightTextAnimatorSet = AnimatorSet().apply {
                    playTogether(alphaOut, slideOut)
                    duration = 300L
                }
                alphaOut = AnimatorUtil.fadeInWithOptions(leftText, 300L)
                slideOut = AnimatorUtil.translateX(leftText, 300L, AnimatorUtil.decelerateInterpolator, 0f, -leftText.width.toFloat())
                leftTextAnimatorSet = AnimatorSet().apply {
                    playTogether(alphaOut, slideOut)
                    duration = 300L
                }
                ViewUtils2.setPaddingFromResourcesOrDefault(
                    thumbIcon,
                    paddingStart = R.dimen.dimen_0,
                    paddingBottom = R.dimen.dimen_0
                )
            }

            // The thumb spins by 72 degrees while it slides
            val rotationDelta = if (isOn) 72f else -72f
            // Presetting the start angle makes an on thumb end at 72 degrees (0 → 72) and an off
            // thumb end at 0 (72 → 0), whatever angle it had before.
            thumbContainer.rotation = if (!isOn) 72f else 0f
            val rotation = ObjectAnimator.ofFloat(thumbContainer, "rotation", thumbContainer.rotation + rotationDelta)
            rotation.duration = 300L
            rotation.removeAllListeners()
            // At rotation start this listener shows the label for the new state and hides the
            // other.
            rotation.addListener(ToggleAnimationListener(this, isOn))

            val context = context
            // The colour runs from the previous state's background to the new one, e.g. turning on
            // goes from the off colour to the on colour.
            startColor = if (!isOn) {
                ViewUtils2.resolveColor(context, toggleData?.onStateData?.bgColorData)
            } else {
                ViewUtils2.resolveColor(context, toggleData?.offStateData?.bgColorData)
            }
            endColor = if (isOn) {
                ViewUtils2.resolveColor(context, toggleData?.onStateData?.bgColorData)
            } else {
                ViewUtils2.resolveColor(context, toggleData?.offStateData?.bgColorData)
            }
            val background = track.background
            // Only a GradientDrawable background is animated; any other background keeps its
            // colour until the next setData.
            if (background is GradientDrawable) {
                val colorAnim = ObjectAnimator.ofObject(background, "color", ArgbEvaluator(), startColor, endColor)
                colorAnim.duration = 300L
                colorAnim.addUpdateListener(G(background, 1))
                colorAnim.start()
            }
            // The thumb slide started earlier, so the spin, labels and track colour begin just
            // after it, all with 300 ms durations.
            rotation.start()
            leftTextAnimatorSet?.start()
            rightTextAnimatorSet?.start()

        }
        // The icon comes from currentToggleStateData, and when it has no colour it takes that
        // state's background colour; apply writes this into the data object itself, so the change
        // persists.
        ZIconData.create(
            toggleData?.currentToggleStateData?.icon?.apply {
                color = color ?: toggleData?.currentToggleStateData?.bgColorData
            },
            iconSize = iconSize
        ).let {
            StaticViewUtils.bindZIcon(thumbIcon, it)
        }

        bottomButton.setButtonData(toggleData?.currentToggleStateData?.bottomButton)

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is taken in pixels; it is applied
        // after the button data is set.
        bottomButton.setTextSize(0, textSize)
    }

    /**
     * Only "small", "medium" and "large" change the size fields; any other value, including null,
     * keeps the current ones, though the label margins are still reapplied.
     */
    fun setDefaultSize(size: String?) {
        when (size) {
            "small" -> {
                fontWeight = "100"
                iconSize = resources.getDimension(R.dimen.size_9).toInt()
                thumbSize = resources.getDimension(R.dimen.dimen_14)
                trackWidthRes = R.dimen.size_42
                textMargin = resources.getDimension(R.dimen.size_3)
                textSize = AtomicContextHolder.getDimenOffset(R.dimen.sushi_textsize_050).toFloat()
            }
            "large" -> {
                fontWeight = "400"
                iconSize = resources.getDimension(R.dimen.dimen_14).toInt()
                thumbSize = resources.getDimension(R.dimen.dimen_18)
                trackWidthRes = R.dimen.size_54
                textMargin = resources.getDimension(R.dimen.sushi_spacing_micro)
                textSize = AtomicContextHolder.getDimenOffset(R.dimen.sushi_textsize_050).toFloat()
            }
            "medium" -> {
                fontWeight = "200"
                iconSize = resources.getDimension(R.dimen.dimen_12).toInt()
                thumbSize = resources.getDimension(R.dimen.dimen_16)
                trackWidthRes = R.dimen.size_48
                textMargin = resources.getDimension(R.dimen.sushi_spacing_micro)
                textSize = AtomicContextHolder.getDimenOffset(R.dimen.sushi_textsize_050).toFloat()
            }
        }
        // Keep the tail texts apart from the track edges
        ViewUtils2.updateMarginsRelative(leftText, marginStart = textMargin.toInt())
        ViewUtils2.updateMarginsRelative(rightText, marginEnd = textMargin.toInt())
    }

    /** Moves the toggle to state as animateToState does; a null state leaves it as it is. */
    fun setToggleState(state: ToggleRatingState?) {
        animateToState(state ?: return)
    }

    /** Whether the toggle is on. */
    fun isRatingToggled(): Boolean = toggleData?.state == ToggleRatingState.ON

    /**
     * Sets the description on the track, the view that takes the toggle tap.
     */
    fun setAccessibilityText(accessibilityText: String?) {
        track?.let { accessibilityContainer ->
            AccessibilityUtils.setContentDescriptionWithState(accessibilityContainer, accessibilityText)
        }
    }

    /**
     * A null data leaves the previous data, views and animators as they are.
     */
    override fun setData(data: ToggleRatingData?) {
        val cornerRadius = cornerRadiusPx
        if (data == null) {
            return
        }
        toggleData = data
        // Cancel running animations so the new data starts from a clean state
        thumbAnimator?.cancel()
        leftTextAnimatorSet?.cancel()
        rightTextAnimatorSet?.cancel()

        // Runs first because the track width, thumb size, icon size and font size set below all
        // read the preset, and a missing size falls back to medium.
        setDefaultSize(data.size?.name ?: "medium")
        track.layoutParams = track.layoutParams.apply {
            width = resources.getDimension(trackWidthRes).toInt()
        }
        // The left label shows the on state's title and the right label the off state's; apply
        // changes the font on the title objects themselves.
        StaticViewUtils.bindText(
            textView = leftText,
            data = ZTextData.createFromTextData(
                viewType = 32,
                textData = data.onStateData?.title?.apply { this.font = TextSizeData(weight = "semibold", size = fontWeight) },
                colorData = R.attr.color_res_rating_label,
            )
        )
        StaticViewUtils.bindText(
            textView = rightText,
            data = ZTextData.createFromTextData(
                viewType = 32,
                textData = data.offStateData?.title?.apply { this.font = TextSizeData(weight = "semibold", size = fontWeight) },
                colorData = R.attr.color_res_rating_label,
            )
        )
        // Rotation resets to 0 for either state, and both labels are hidden with their slide
        // offsets cleared, so only the branch below decides which label shows.
        thumbContainer.rotation = 0f
        leftText.visibility = GONE
        rightText.visibility = GONE
        rightText.translationX = 0f
        leftText.translationX = 0f
        // Check for clickAction in bottom button
        val isClickable = data.currentToggleStateData?.bottomButton?.clickAction != null
        // The button takes clicks only when the current state's button has a click action.
        bottomButton.isClickable = isClickable
        thumbContainer.layoutParams = thumbContainer.layoutParams.apply {
            width = thumbSize.toInt()
            height = thumbSize.toInt()
        }
        // When the state is neither ON nor OFF, both labels stay hidden and the thumb keeps its
        // previous translation, icon and track colour.
        if (data.state == ToggleRatingState.ON) {
            // Same position formula as targetX in animateToState, so a bound on state and an
            // animated one end at the same x.
            thumbContainer.translationX = getCurrentTrackWidthWithoutPadding().toFloat() - (thumbSize + resources.getDimension(R.dimen.sushi_spacing_nano))
            leftText.visibility = VISIBLE
            leftText.alpha = 1f
            rightText.visibility = GONE

            StaticViewUtils.bindZIcon(
                thumbIcon,
                ZIconData.create(
                    data.onStateData?.icon?.apply {
                        color = color ?: data.onStateData?.bgColorData
                    },
                    iconSize = iconSize
                )
            )
            ViewUtils2.setPaddingFromResourcesOrDefault(
                thumbIcon,
                paddingStart = R.dimen.dimen_point_one,
                paddingBottom = R.dimen.dimen_point_four
            )

            bottomButton.bindButtonData(data.onStateData?.bottomButton, R.dimen.dimen_0)
            // The track background is replaced only when the colour data resolves; otherwise the
            // previous background stays.
            ViewUtils2.resolveColorData(context, data.onStateData?.bgColorData)?.let {
                ViewUtils2.setSolidBackgroundWithRadii(
                    view = track,
                    solidColorRes = it.toInt(),
                    cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                )
            }
        } else if (data.state == ToggleRatingState.OFF) {
            thumbContainer.translationX = 0f
            leftText.visibility = GONE
            rightText.visibility = VISIBLE
            rightText.alpha = 1f

            StaticViewUtils.bindZIcon(
                thumbIcon,
                ZIconData.create(
                    data.offStateData?.icon?.apply {
                        color = color ?: data.offStateData?.bgColorData
                    },
                    iconSize = iconSize
                )
            )
            ViewUtils2.setPaddingFromResourcesOrDefault(
                thumbIcon,
                paddingStart = R.dimen.dimen_0,
                paddingBottom = R.dimen.dimen_0
            )

            bottomButton.bindButtonData(data.offStateData?.bottomButton, R.dimen.dimen_0)
            ViewUtils2.resolveColorData(context, data.offStateData?.bgColorData)?.let {
                ViewUtils2.setSolidBackgroundWithRadii(
                    view = track,
                    solidColorRes = it.toInt(),
                    cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                )
            }
        }
        // Text size is applied again after the button is bound.
        bottomButton.setTextSize(0, textSize)
    }

    fun setBottomButtonMinWidthAndGravity(gravity: Int) {
        // The argument is passed straight to setMinWidth.
        bottomButton.setMinWidth(gravity)
    }

    fun setBottomBubttonFontSize(fontSize: Int) {
        // The value lasts until the next setData, whose size preset reassigns textSize for small,
        // medium and large.
        textSize = fontSize.toFloat()
        bottomButton.setTextSize(0, textSize)
    }

    fun setInteraction(interaction: RatingToggleListener?) {
        this.interaction = interaction
    }

    interface RatingToggleListener : RatingSnippetItem.Interaction {
        // Listeners override these under several names; each default hands the event on to the
        // next name, so the one a listener overrides receives it.
        fun onToggled(isOn: Boolean) = onSelected(isOn)
        fun onSelected(isSelected: Boolean) = onToggleChanged(isSelected)
        fun onToggleChanged(isOn: Boolean) = onToggleStateChanged(isOn)
        fun onToggleStateChanged(isSelected: Boolean) {}
        /**
         * onRatingChanged(data) passes down to onToggleRatingClicked; the two onToggled overloads
         * differ only by parameter type.
         */
        fun onRatingChanged(data: ToggleRatingData?) = onToggled(data)
        fun onToggled(data: ToggleRatingData?) = onToggleDataReceived(data)
        fun onToggleDataReceived(data: ToggleRatingData?) = onToggleRatingClicked(data)
        fun onToggleRatingClicked(data: ToggleRatingData?) {}
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
