/*
 * Renders a tip-selection card: a top banner with optional image, Lottie and icon-bearing title, a
 * row of tip pills, and a bottom box with a save-tip checkbox, reset button and title animation.
 * setData stores the bound data in snippetData. Listeners read it again at event time, and several
 * steps write back to it. Pill, checkbox and icon events leave through TipsInteractionListener.
 * Custom amounts are checked locally by validateCustomTipAmount, which drives the save button and
 * the inline error. The checkbox can be replaced by a one-time Lottie shown through a transition,
 * and showCheckBox is the fallback when that animation ends, is cancelled or fails.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.DebounceActionExecutor
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.convertToEnum
import com.zomato.ui.atomiclib.utils.dimenToPixelSize
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.isDecimalNumber
import com.zomato.ui.atomiclib.utils.isValidTip
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setAspectRatio
import com.zomato.ui.atomiclib.utils.setBackgroundColorAndStroke
import com.zomato.ui.atomiclib.utils.setBackgroundRadius
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setImageDataWithRadius
import com.zomato.ui.atomiclib.utils.setOnClickListener
import com.zomato.ui.atomiclib.utils.setOutlineCornerRadius
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.TooltipInteraction
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder
import ticketnew.android.ui.R

/**
 * Views are inflated and looked up once in init, so the same instance can be rebound many times
 * through setData. Values not reset there, such as pill colours taken from earlier states, carry
 * over between binds.
 */
class TipsSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TipsInteractionListener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TipsSnippetDataType3> {

    /**
     * Outward callbacks for every user action in the snippet. The view keeps no server state of
     * its own; it reports clicks, focus changes and validation results and lets the host decide
     * what to persist.
     */
    interface TipsInteractionListener : TooltipInteraction {
        fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, selected: Boolean)
        fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, selected: Boolean)
        /**
         * Called only from validateCustomTipAmount. That method passes its forceShowError flag in
         * the hasFocus slot, so true means the user asked for validation rather than just typing.
         */
        fun saveButtonState(
            isEnabled: Boolean,
            data: ZTipPillViewData?,
            isSelected: Boolean,
            hasFocus: Boolean,
        )

        /**
         * Receives true from showCheckBox once the checkbox Lottie has finished, been cancelled or
         * failed, and false from setData when the whole save box is hidden.
         */
        fun setShownSaveTipCheckboxAnimation(value: Boolean)
        fun onTipsSnippetType3CheckBoxClick(
            isChecked: Boolean,
            data: ActionItemData?,
            snippetData: TipsSnippetDataType3?,
        )

        fun onTipsSnippetType3SuffixIconClicked(data: ActionItemData?)
        fun showTooltip(tooltipData: TooltipActionData, tooltipId: Int, anchorView: View?)
        /**
         * Read by updateCheckboxAnimation. A null listener makes the comparison with false fail,
         * so no Lottie is played when no interaction is attached.
         */
        fun haveShownSaveTipCheckboxAnimation(): Boolean
        /**
         * Forwarded from the pill row with the current snippetData, so the host can show or hide
         * the keyboard for the custom-tip field.
         */
        fun onTipsSnippetType3ToggleKeyboard(
            hasFocus: Boolean,
            view: View,
            snippetData: TipsSnippetDataType3?,
        )

        fun onCustomCardEditTextFocusChanged(
            isEditing: Boolean,
            data: ZTipPillViewData?,
            snippetData: TipsSnippetDataType3?,
        )

        fun onCustomCardTipAmountFocusChanged(
            isEditing: Boolean,
            data: ZTipPillViewData?,
            snippetData: TipsSnippetDataType3?,
        )

        fun onTipsSnippetType3CustomCardAmountEntered(
            data: ZTipPillViewData?,
            customAmountEntered: ActionItemData?,
        )

        fun onResetTipButtonClicked(snippetData: TipsSnippetDataType3?)
    }

    /**
     * Fraction of the constraint width given to the top title and subtitle when text wrapping is
     * not skipped. wrappedTextMargin (1f) is used when topContainerData.shouldSkipTextWrap is
     * true.
     */
    private val defaultTextMargin = 0.7f
    private val wrappedTextMargin = 1f
    /**
     * Corner radius handed to setImageDataWithRadius for the top background image.
     */
    private val imageCornerRadius = 4.4f

    /**
     * Runs only for user-driven changes, because bindCheckBox detaches it while setting isChecked
     * programmatically. It writes the new state and the title-animation request into the data
     * first, so playTitleLottie and later rebinds see them.
     */
    private val checkChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        snippetData?.tipCheckBoxData?.let {
            it.isChecked = isChecked
            it.shouldPlayTitleAnimation = true
        }
        // Without bound data there is nothing to report or animate, so the remaining steps are
        // skipped.
        val renderableSnippetData = snippetData ?: return@OnCheckedChangeListener
        interaction?.onTipsSnippetType3CheckBoxClick(
            isChecked,
            renderableSnippetData.tipCheckBoxData?.clickAction,
            renderableSnippetData
        )
        // Passing isChecked as hasCheckedValueChanged means the checkbox Lottie can start only on
        // a change to checked. Unchecking always falls through to the plain checkbox.
        updateCheckboxAnimation(true, isChecked)
        updateBottomContainer()
        playTitleLottie()
    }

    /**
     * Shared by every custom-amount change, so typing triggers at most one validation per 300 ms
     * pause. onDetachedFromWindow cancels its pending job.
     */
    private val debouncer = DebounceActionExecutor(300L)

    /**
     * Together with transparentColor, forms the right-to-left gradient laid over the end of the
     * pill row in setData.
     */
    private val surfaceColor: Int = context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY)
    private val transparentColor: Int = ThemeUtils.getColor(context, R.color.color_transparent)
    /**
     * Public and mutable. setData, the checkbox listener and bindCheckBox write flags into this
     * object, which keeps animation state alive when the same data is rebound.
     */
    var snippetData: TipsSnippetDataType3? = null
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val tipOptionsView: TipOptionViewHolder
    private val checkboxTitleView: ZTextView
    val checkBox: ZCheckBox
    val checkBoxLottie: ZLottieAnimationView
    private val saveTipBox: ConstraintLayout
    private val strokeView: View
    private val separatorSpace: Space
    private val errorTextView: ZTextView
    private val topImageView: ZRoundedImageView
    private val backgroundImageView: ZRoundedImageView
    private val backgroundLottieView: ZLottieAnimationView
    private val topTitleView: ZTextView
    private val topSubtitleView: ZTextView
    private val rightGradientView: View
    private val errorSpace: Space
    private val titleIconView: ZIconFontTextView
    private val resetButton: ZButton
    private val subtitle2View: StaticTextView
    private val subtitle2Container: FrameLayout
    /**
     * Nullable, unlike the other views, so every use goes through a safe call.
     */
    val titleLottieView: ZLottieAnimationView?

    private val fadeInTransitionListener: Transition.TransitionListener
        get() = object : Transition.TransitionListener {
            // The isReverse overloads forward to the single-argument versions, so both callback
            // styles end up in the same handling.
            override fun onTransitionStart(transition: Transition, isReverse: Boolean) {
                onTransitionStart(transition)
            }

            override fun onTransitionEnd(transition: Transition, isReverse: Boolean) {
                onTransitionEnd(transition)
            }

            override fun onTransitionPause(transition: Transition) = Unit
            override fun onTransitionStart(transition: Transition) = Unit
            override fun onTransitionResume(transition: Transition) = Unit
            // At the end of the bottom-box transition, the checkbox Lottie is started if not
            // already running, followed by the title Lottie, which applies its own gates.
            override fun onTransitionEnd(transition: Transition) {
                if (!checkBoxLottie.isAnimating) {
                    checkBoxLottie.playAnimation()
                }
                playTitleLottie()
            }

            // A cancelled transition would leave the Lottie in place of the checkbox, so the plain
            // checkbox is restored instead.
            override fun onTransitionCancel(transition: Transition) {
                showCheckBox()
            }
        }

    /**
     * Both the end and the cancel of the checkbox Lottie hand control back to the real checkbox.
     * This listener is attached once in init.
     */
    private val checkBoxAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            showCheckBox()
        }

        override fun onAnimationCancel(animation: Animator) {
            showCheckBox()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

    init {
        // Inflates the layout into this view itself, so every findViewById below searches the
        // inflated children.
        View.inflate(context, R.layout.tip_snippet_type_3, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        tipOptionsView = findViewById(R.id.cart_tip_options_view)
        checkboxTitleView = findViewById(R.id.checkbox_title)
        checkBox = findViewById(R.id.checkbox)
        checkBoxLottie = findViewById(R.id.checkbox_lottie)
        saveTipBox = findViewById(R.id.saveTipBox)
        strokeView = findViewById(R.id.strokeView)
        separatorSpace = findViewById(R.id.space3)
        checkBoxLottie.addAnimatorListener(checkBoxAnimationListener)
        errorTextView = findViewById(R.id.error_text)
        topImageView = findViewById(R.id.top_image)
        backgroundImageView = findViewById(R.id.bg_image)
        backgroundLottieView = findViewById(R.id.bg_lottie)
        topTitleView = findViewById(R.id.top_container_title)
        topSubtitleView = findViewById(R.id.top_container_subtitle1)
        rightGradientView = findViewById(R.id.right_gradient)
        errorSpace = findViewById(R.id.space2)
        titleIconView = findViewById(R.id.title_icon)
        resetButton = findViewById(R.id.reset_button)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        titleLottieView = findViewById(R.id.tip_check_box_title_lottie)
        // Default pill colours. setData keeps these only when the bound data's states list lacks
        // the matching entry.
        tipOptionsView.apply {
            selectedBgColor = ColorData("theme", "050")
            selectedBgBorderColour = ColorData("theme", "400")
            defaultBgColor = ColorData(
                "white", "500", bucketData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)
            )
            defaultBorderColor = ColorData("grey", "200")
        }

        // Debounced by 300 ms. A tooltip is shown only when the right icon's clickAction carries
        // TooltipActionData; the clicked view's id serves as the tooltip id and the view as the
        // anchor.
        titleIconView.setOnClickListener(object : DebouncedOnClickListener(300L) {
            override fun onDebouncedClick(v: View) {
                v?.let {
                    val rightIconData = snippetData?.topContainerData?.rightIconData
                    val tooltipActionData = (rightIconData?.clickAction?.actionData as? TooltipActionData)
                    tooltipActionData?.let { data ->
                        interaction?.showTooltip(data, it.id, it)
                    }
                }
            }
        })

        // The two lambdas read snippetData when called, so they always use the most recently bound
        // data.
        resetButton.setOnClickListener(
            { snippetData?.resetButton },
            { interaction?.onResetTipButtonClicked(snippetData) }
        )

        subtitle2View.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

        // Marks the title animation as done only when it ends. playTitleLottie and
        // onAttachedToWindow check this flag, so the title animation plays at most once per data
        // object.
        titleLottieView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                snippetData?.tipCheckBoxData?.titleAnimationPerformed = true
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Null or empty text hides both the error label and its spacer. Otherwise the spacer is shown
     * and the text is styled with type 11 in red 500.
     */
    private fun setErrorText(errorText: TextData?) {
        if (errorText?.text.isNullOrEmpty()) {
            errorTextView.visibility = View.GONE
            errorSpace.visibility = View.GONE
        } else {
            errorSpace.visibility = View.VISIBLE
            val zTextData =
                ZTextData.Companion.createFromTextData(11, textData = errorText, color = R.color.sushi_red_500)
            errorTextView.setTextData(zTextData)
        }
    }

    /**
     * Loads the checkbox Lottie composition from the URL asynchronously. On success it is set on
     * checkBoxLottie; on failure showCheckBox swaps back to the plain checkbox, so the row is
     * never left empty.
     */
    private fun setLottieWithFailureListener(lottieUrl: String?) {
        val lottieTaskResource: LottieTask<LottieComposition> = LottieCompositionFactory.fromUrl(checkBoxLottie.context, lottieUrl)
        val failureListener = LottieListener<Throwable> { showCheckBox() }
        lottieTaskResource.addListener { result ->
            checkBoxLottie.setComposition(result)
        }
        lottieTaskResource.addFailureListener(failureListener)
    }

    /**
     * Same loading pattern for the title Lottie, except that on failure the title Lottie view is
     * hidden.
     */
    private fun setBottomCheckboxTitleLottieWithFailureListener(lottieUrl: String?) {
        val lottieTaskResource: LottieTask<LottieComposition> = LottieCompositionFactory.fromUrl(this.titleLottieView?.context, lottieUrl)
        val failureListener = LottieListener<Throwable> { titleLottieView?.visibility = View.GONE }
        lottieTaskResource.addListener { result ->
            titleLottieView?.setComposition(result)
        }
        lottieTaskResource.addFailureListener(failureListener)
    }

    /**
     * Called on every setData, so the pill row's listener is replaced each time. Its callbacks
     * reach this view's current snippetData and interaction.
     */
    private fun setTipOptionViewListener(tipsSnippetDataType3: TipsSnippetDataType3?) {
        tipOptionsView.setListener(object : TipOptionViewHolder.TipOptionListener {

            override fun onTipClicked(data: ZTipPillViewData?, isSelected: Boolean) {
                // Deselecting a pill clears the shown flag, so the next bind with bottom-container
                // animation data plays the transition again.
                if (!isSelected) {
                    this@TipsSnippetType3View.snippetData?.hasShownBottomContainerAnimation = false
                }

                // Custom-card pills and fixed-amount pills are reported through separate
                // callbacks.
                if (data?.customTipCard == true) {
                    interaction?.onTipsSnippetType3CustomCardTipClicked(data, isSelected)
                } else {
                    interaction?.onTipsSnippetType3TipClicked(data, isSelected)
                }
            }

            // An explicit validation request forces error display. The typed-change path below
            // passes false and is debounced.
            override fun onValidateCustomTipAmount(data: ZTipPillViewData?) {
                validateCustomTipAmount(data, true)
            }

            override fun onCustomTipAmountChanged(data: ZTipPillViewData?) {
                debouncer.debounce {
                    validateCustomTipAmount(data, false)
                }
            }

            override fun onToggleKeyboard(view: View, isEditTextSelected: Boolean) {
                interaction?.onTipsSnippetType3ToggleKeyboard(isEditTextSelected, view, snippetData)
            }

            override fun onCustomCardTipAmountFocusChanged(data: ZTipPillViewData?, hasFocus: Boolean) {
                interaction?.onCustomCardTipAmountFocusChanged(hasFocus, data, snippetData)
            }

            override fun onCustomCardEditTextFocusChanged(data: ZTipPillViewData?, hasFocus: Boolean) {
                interaction?.onCustomCardEditTextFocusChanged(hasFocus, data, snippetData)
            }

            override fun onTipPillViewDataChanged(data: ZTipPillViewData?) {

            }

        })
    }

    /**
     * Shared fallback for Lottie end, cancel, load failure and a missing parent.
     * jumpDrawablesToCurrentState makes the checkbox appear already in its final state, without
     * its own state-change animation.
     */
    fun showCheckBox() {
        checkBox.run {
            jumpDrawablesToCurrentState()
            visibility = View.VISIBLE
        }
        checkBoxLottie.visibility = View.GONE
        interaction?.setShownSaveTipCheckboxAnimation(true)
    }

    /**
     * Plays the title Lottie only when all gates pass: it is not already running, it has not
     * completed before, the URL is not blank, and the checkbox listener has requested it. For
     * example, a fresh bind with a URL but no checkbox tap leaves it idle.
     */
    fun playTitleLottie() {
        // Skip while the title animation is still running
        if (titleLottieView?.isAnimating == true) return

        val hasTitleAnimationPerformed = snippetData?.tipCheckBoxData?.titleAnimationPerformed == true
        if (hasTitleAnimationPerformed) return

        val hasTitleAnimationData = snippetData?.tipCheckBoxData?.titleAnimationData?.url.isNullOrBlank()
        if (hasTitleAnimationData) return

        val shouldPlayTitleAnimation = snippetData?.tipCheckBoxData?.shouldPlayTitleAnimation == true
        if (shouldPlayTitleAnimation) {
            titleLottieView?.playAnimation()
        }
    }

    /**
     * Binds the checkbox without side effects. Removing the listener before setting isChecked
     * keeps the programmatic change from reaching checkChangeListener and the interaction
     * callbacks.
     */
    fun bindCheckBox(isChecked: Boolean, data: TextData?) {
        checkboxTitleView.visibility = View.VISIBLE
        checkboxTitleView.setTextData(
            ZTextData.Companion.createFromTextData(
                12,
                textData = data,
                color = R.color.sushi_grey_600
            )
        )
        checkBox.apply {
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
            setOnCheckedChangeListener(checkChangeListener)
        }

        checkboxTitleView.setOnClickListener { checkBox.performClick() }
        checkBoxLottie.setOnClickListener { checkBox.performClick() }

        resetButton.setButtonData(snippetData?.resetButton, R.dimen.dimen_0)

        // Once bound, the box counts as already revealed, so a later setData with the same data
        // takes the direct path instead of replaying the transition.
        snippetData?.hasShownBottomContainerAnimation = true
    }

    /**
     * The Lottie replaces the checkbox only when all four conditions hold: checked, an animation
     * URL exists, the listener reports it has not been shown, and the value changed. Otherwise the
     * plain checkbox is shown and the Lottie hidden.
     */
    fun updateCheckboxAnimation(isChecked: Boolean, hasCheckedValueChanged: Boolean) {
        val checkbox = checkBox
        val checkboxLottie = checkBoxLottie
        val checkBoxLottieUrl = snippetData?.tipCheckBoxData?.animationData?.url
        val shouldCheckBoxAnimationPlay = isChecked
                && checkBoxLottieUrl != null
                && interaction?.haveShownSaveTipCheckboxAnimation() == false
                && hasCheckedValueChanged
        if (shouldCheckBoxAnimationPlay) {
            // INVISIBLE rather than GONE keeps the checkbox's space in the layout while the Lottie
            // sits in its place.
            checkbox.visibility = View.INVISIBLE

            val primaryColor = ThemeUtils.getColorFromAttr(R.attr.themeColor050, context)
            val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_nano)
            val borderColor = resources.getColor(R.color.sushi_grey_200)
            val strokeWidth = context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt()

            checkboxLottie.apply {
                setBackgroundColorAndStroke(
                    primaryColor,
                    cornerRadius,
                    borderColor,
                    strokeWidth
                )

                visibility = View.VISIBLE
                // Resets to the first frame before the new composition arrives. The transition end
                // listener starts playback, and a load failure falls back to showCheckBox.
                setFrame(0)
                setLottieWithFailureListener(snippetData?.tipCheckBoxData?.animationData?.url)
            }
        } else {
            checkboxLottie.visibility = View.GONE
            checkbox.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the save box and builds its accessibility text from the checkbox title plus a checked
     * or unchecked suffix, so it must run after bindCheckBox has set both.
     */
    fun updateBottomContainer() {
        val data = snippetData
        val container = saveTipBox

        container.setBackgroundRadius(data?.bottomRadius?.toFloat() ?: 0f)

        container.visibility = View.VISIBLE

        AccessibilityUtils.setAccessibilityText(
            container,
            "${checkboxTitleView.text}${resources.getString(if (checkBox.isChecked) R.string.accessibility_checked else R.string.accessibility_unchecked)}"
        )
        AccessibilityUtils.setAccessibilityRole(container, 934890)


        // When the colour resolves, the inner let ends in an assignment and so yields Unit. A
        // missing separator colour, or one that fails to resolve, yields null and falls through to
        // hiding the stroke and its spacer.
        data?.bottomSeparator?.colorData?.let { separatorColorData ->
            separatorColorData.let { colorData ->
                val separatorColor = context.getColorFromData(colorData)

                separatorColor?.let { color ->
                    strokeView.visibility = View.VISIBLE
                    strokeView.setBackgroundColor(color)
                    separatorSpace.visibility = View.VISIBLE
                }
            }
        } ?: run {
            strokeView.visibility = View.GONE
            separatorSpace.visibility = View.GONE
        }
        // Without a resolvable bottom container colour, the background drawable is removed
        // entirely.
        val backgroundColor = context?.getColorOrNull(data?.bottomContainer?.bgColor)
        if (backgroundColor != null) {
            container.setBackgroundColor(backgroundColor)
        } else {
            container.background = null
        }
    }

    /**
     * Does nothing unless both the text-field config and the entered text are non-null. Limits
     * fall back to 1 and Int.MAX_VALUE. With min 10 and max 500, "5" disables save and shows the
     * min error, "600" shows the max error, "50" enables save, and "abc" or "" disables save with
     * no error.
     */
    fun validateCustomTipAmount(data: ZTipPillViewData?, forceShowError: Boolean) {
        val inputTextData = data?.textfield
        val enteredAmountText = data?.customTipAmount
        if (enteredAmountText != null && inputTextData != null) {
            val minAmount =
                inputTextData.minTipLimitData?.amount ?: inputTextData.minTipLimit ?: 1
            val maxAmount =
                inputTextData.maxTipLimitData?.amount ?: inputTextData.maxTipLimit ?: Int.MAX_VALUE

            if (enteredAmountText.isEmpty()) {
                // Empty input never shows an error, even when forced. It only disables save.
                interaction?.saveButtonState(
                    false,
                    data,
                    snippetData?.isCustomTipCurrentlySelected == true,
                    forceShowError
                )
                setErrorText(null)
            } else {
                if (enteredAmountText.isDecimalNumber() && enteredAmountText.toDouble().isValidTip()) {
                    val customAmount = enteredAmountText.toDouble()
                    val isTipAmountWithinRange = (customAmount >= minAmount
                            && customAmount <= maxAmount)
                    // The save button state is reported before the range error is chosen, so the
                    // host learns of an out-of-range amount even when no error text is configured.
                    interaction?.saveButtonState(
                        isTipAmountWithinRange,
                        data,
                        snippetData?.isCustomTipCurrentlySelected == true,
                        forceShowError
                    )
                    setErrorText(null)
                    // The min-specific error text is preferred over the generic one. The shake and
                    // early return happen only when one of them has text; otherwise the method
                    // continues and clears the error below.
                    if (customAmount < minAmount) {
                        if (inputTextData.minTipLimitData?.errorText?.text.isNullOrEmpty().not() || inputTextData.errorText?.text.isNullOrEmpty().not()) {
                            setErrorText(
                                inputTextData.minTipLimitData?.errorText
                                    ?: inputTextData.errorText
                            )
                            AnimatorUtil.shake(
                                10f,
                                2,
                                errorTextView
                            ).start()
                            return
                        }
                    }

                    // Mirrors the minimum check for the upper limit, using the max-specific text
                    // first and then the generic one.
                    if (customAmount > maxAmount) {
                        if (inputTextData.maxTipLimitData?.errorText?.text.isNullOrEmpty().not() || inputTextData.errorText?.text.isNullOrEmpty().not()) {
                            setErrorText(
                                inputTextData.maxTipLimitData?.errorText
                                    ?: inputTextData.errorText
                            )
                            AnimatorUtil.shake(
                                10f,
                                2,
                                errorTextView
                            ).start()
                            return
                        }
                    }

                    setErrorText(null)

                } else {
                    setErrorText(null)
                    interaction?.saveButtonState(
                        false,
                        data,
                        snippetData?.isCustomTipCurrentlySelected == true,
                        forceShowError
                    )
                }
            }
        }
    }


    /**
     * Applies the same gates as playTitleLottie, but resumes the title animation rather than
     * restarting it. This pairs with the pause in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skip while the title animation is still running
        if (titleLottieView?.isAnimating == true) return

        val hasTitleAnimationPerformed = snippetData?.tipCheckBoxData?.titleAnimationPerformed == true
        if (hasTitleAnimationPerformed) return

        val hasTitleAnimationData = snippetData?.tipCheckBoxData?.titleAnimationData?.url.isNullOrBlank()
        if (hasTitleAnimationData) return

        val shouldPlayTitleAnimation = snippetData?.tipCheckBoxData?.shouldPlayTitleAnimation == true
        if (shouldPlayTitleAnimation) {
            titleLottieView?.resumeAnimation()
        }
    }

    /**
     * Cancelling the pending debounced validation stops it from calling the interaction after the
     * view is detached. The title Lottie is paused so it can resume when the view is attached
     * again.
     */
    override fun onDetachedFromWindow() {
        debouncer.debounceJob?.cancel(null)
        debouncer.debounceJob = null
        titleLottieView?.pauseAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Null data is stored too, which clears what the listeners will later read, but it leaves
     * every view as it was.
     */
    override fun setData(data: TipsSnippetDataType3?) {
        snippetData = data
        if (data == null) return

        errorTextView.visibility = View.GONE
        // Reset on every bind. The pill loop below sets it again if any custom card arrives with a
        // positive amount.
        snippetData?.isCustomTipCurrentlySelected = false

        topImageView.apply {
            setAspectRatio(data.topImageData, R.dimen.dimen_12, R.dimen.dimen_12)
            setImageData(data.topImageData)
        }
        titleView.setTextData(
            ZTextData.Companion.createFromTextData(
                24,
                textData = data.titleData,
                colorId = R.attr.color_text_default
            )
        )
        subtitleView.setTextData(
            ZTextData.Companion.createFromTextData(
                12,
                textData = data.subtitleData,
                color = R.color.sushi_grey_600
            )
        )

        // checkboxTitle takes precedence over the title inside tipCheckBoxData. The checked state
        // defaults to true when tipCheckBoxData gives none.
        val checkboxTitleData = data.checkboxTitle ?: data.tipCheckBoxData?.title
        val isDefaultChecked = data.tipCheckBoxData?.isChecked ?: true

        if (checkboxTitleData?.text.isNullOrEmpty()) {
            checkboxTitleView.visibility = View.GONE
            checkBox.visibility = View.GONE
            checkBoxLottie.visibility = View.GONE
            resetButton.setButtonData(data.resetButton, R.dimen.dimen_0)
            updateBottomContainer()
        } else {
            // The first reveal with animation data is posted so it runs after this view is laid
            // out and attached. That lets playBottomContainerTransition find a parent to animate.
            if (data.bottomContainer?.animationData != null && data.hasShownBottomContainerAnimation == false) {
                post {
                    playBottomContainerTransition(isDefaultChecked, checkboxTitleData)
                }
            } else {
                // Passing false as isChecked fails the animation condition, so this always resets
                // to the plain checkbox.
                updateCheckboxAnimation(false, isDefaultChecked)
                bindCheckBox(isDefaultChecked, checkboxTitleData)
                updateBottomContainer()
                playTitleLottie()
            }
        }

        // Entry 0 of states supplies only the selected colours and entry 1 only the unselected
        // ones. A missing entry or colour keeps the current value.
        val selectedState = data.states?.let { getOrNull(0, it) }?.selected
        val unselectedState = data.states?.let { getOrNull(1, it) }?.unselected
        tipOptionsView.defaultBgColor = unselectedState?.bgColor ?: tipOptionsView.defaultBgColor
        tipOptionsView.defaultBorderColor = unselectedState?.borderColor ?: tipOptionsView.defaultBorderColor
        tipOptionsView.selectedBgColor = selectedState?.bgColor ?: tipOptionsView.selectedBgColor
        tipOptionsView.selectedBgBorderColour = selectedState?.borderColor ?: tipOptionsView.selectedBgBorderColour
        val pillButtons = data.pillButtons
        if (pillButtons == null) {
            tipOptionsView.visibility = View.GONE
            rightGradientView.visibility = View.GONE
        } else {
            tipOptionsView.visibility = View.VISIBLE
            rightGradientView.visibility = View.VISIBLE
            pillButtons.forEach { option ->
                option.run {
                    currency = data.currency
                    snippetId = data.identificationData?.id
                    // A custom card with a positive amount is restored as typed text truncated to
                    // an integer. For example, 49.9 becomes "49", and prepareCustomTipData then
                    // parses it back, so amount becomes 49.0.
                    if (this.customTipCard == true && amount != null && amount!! > 0.0) {
                        customTipAmount = amount?.toInt()?.toString().orEmpty()
                        snippetData?.isCustomTipCurrentlySelected = true
                        prepareCustomTipData(this)
                    }
                }
            }
            // disableDeselect defaults to true when the data leaves it null.
            tipOptionsView.setData(pillButtons, data.disableDeselect ?: true)
            // RIGHT_LEFT starts at the right edge in the surface colour and fades to transparent
            // toward the left.
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(surfaceColor, transparentColor)
            )
            rightGradientView.background = gradient
        }

        setTipOptionViewListener(data)

        val shouldSkipTextWrap = data.topContainerData?.shouldSkipTextWrap ?: false
        val topTitleLayoutParams = topTitleView.layoutParams
        val topSubtitleLayoutParams = topSubtitleView.layoutParams

        if (shouldSkipTextWrap) {
            (topTitleLayoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth =
                wrappedTextMargin
            (topSubtitleLayoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth =
                wrappedTextMargin
        } else {
            (topTitleLayoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth =
                defaultTextMargin
            (topSubtitleLayoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth =
                defaultTextMargin
        }

        val topTitleTextData = data.topContainerData?.titleData
        topTitleTextData?.let {
            topTitleView.visibility = View.VISIBLE

            val topTitleStringData = it.text

            val topTitleColor = context.getColorFromData(it.color)
                ?: ContextCompat.getColor(this.context, R.color.sushi_black)

            val suffixIcon = it.suffixIcon?.code
            val prefixIcon = it.prefixIcon?.code

            // The prefix marker is placed before the title and the suffix marker after it. The
            // icon code list is filled in that same order, prefix first.
            val newText = StringBuilder()
            val newImageList: ArrayList<String> = ArrayList()

            if (prefixIcon.isNullOrEmpty().not()) {
                newText.append("$  ")
                newImageList.add(prefixIcon!!)
            }

            newText.append(topTitleStringData)

            if (suffixIcon.isNullOrEmpty().not()) {
                newText.append("  $")
                newImageList.add(suffixIcon!!)
            }

            val iconBitmapTypeface = TextIconSupportUtils.applyIconSpansDefault(
                topTitleView.context,
                newText,
                newImageList.toTypedArray(),
                textSize = dimenToPixelSize(R.dimen.sushi_textsize_300, topTitleView.context),
                fontColor = topTitleColor
            )
            topTitleView.setText(iconBitmapTypeface)

            // Title clicks report the suffix icon's clickAction, read from the bound data when the
            // click happens.
            topTitleView.setOnClickListener(
                { topTitleTextData?.suffixIcon?.clickAction },
                { action -> interaction?.onTipsSnippetType3SuffixIconClicked(action) }
            )

            val topTitleTextSizeData = it.font
            // Without font data the text view type falls back to 45. maxLines below falls back to
            // 3.
            topTitleView.setTextViewType(if (topTitleTextSizeData != null) topTitleTextSizeData.convertToEnum() else 45)
            topTitleView.setTextColor(
                context.getColorFromData(it.color) ?: ContextCompat.getColor(
                    this.context,
                    R.color.sushi_grey_900
                )
            )
            topTitleView.maxLines = it.maxLines?.toInt() ?: 3

        } ?: run { topTitleView.visibility = View.GONE }

        titleIconView.setIconData(data.topContainerData?.rightIconData)

        topSubtitleView.setTextData(
            ZTextData.Companion.createFromTextData(
                22,
                textData = data.topContainerData?.subtitle1Data,
                color = R.color.sushi_grey_600
            )
        )

        // The background Lottie and image are independent: either, both or neither may show. Both
        // are clipped to the top radius, which defaults to 0.
        if (data.topContainerData?.imageData == null) {
            backgroundLottieView.visibility = View.GONE
            backgroundImageView.visibility = View.GONE
        } else {
            if (data.topContainerData?.imageData?.animationData?.url.isNullOrEmpty()) {
                backgroundLottieView.visibility = View.GONE
            } else {
                backgroundLottieView.apply {
                    visibility = View.VISIBLE
                    setAnimationFromUrl(data.topContainerData?.imageData?.animationData?.url)
                    playAnimation()
                }
            }
            if (data.topContainerData?.imageData?.url.isNullOrEmpty()) {
                backgroundImageView.visibility = View.GONE
            } else {
                backgroundImageView.apply {
                    visibility = View.VISIBLE
                    setImageDataWithRadius(data.topContainerData?.imageData, imageCornerRadius)
                }

            }

            val topRadius = data.topRadius ?: 0f
            backgroundImageView.setClipToOutline(true)
            backgroundLottieView.setClipToOutline(true)
            setOutlineCornerRadius(topRadius, 0, backgroundImageView)
            setOutlineCornerRadius(topRadius, 0, backgroundLottieView)
        }
        val subtitle2TextData = data.subtitle2ContainerData?.titleData

        subtitle2View.setStaticTextData(
            ZTextData.Companion.createFromTextData(
                11,
                textData = subtitle2TextData,
                colorId = R.attr.color_text_default
            )
        )
        // The container copies whatever visibility setStaticTextData left on the text. The border
        // and fill are applied only when it is visible.
        subtitle2Container.visibility = subtitle2View.visibility

        if (subtitle2Container.visibility == View.VISIBLE) {
            val backgroundColor = context.getColorFromData(data.subtitle2ContainerData?.bgColor) ?: ContextCompat.getColor(this.context, R.color.color_transparent)
            val radius =
                context.resources.getDimension(R.dimen.sushi_spacing_macro)
            val borderColor = context.getColorFromData(data.subtitle2ContainerData?.borderColor) ?: ContextCompat.getColor(this.context, R.color.color_transparent)
            val borderWidth =
                context.resources.getDimension(R.dimen.dimen_point_five).toInt()

            subtitle2Container.setBackgroundColorAndStroke(
                backgroundColor,
                radius,
                borderColor,
                borderWidth
            )
        }

        // Runs after the checkbox branch above and overrides it. When both the checkbox title and
        // the reset button text are empty, the whole save box is hidden, even though
        // updateBottomContainer had made it visible.
        val checkboxData = data.checkboxTitle ?: data.tipCheckBoxData?.title
        val shouldCheckboxHide =
            checkboxData?.text.isNullOrEmpty() && data.resetButton?.text.isNullOrEmpty()
        if (shouldCheckboxHide) {
            checkBox.visibility = View.INVISIBLE
            checkBoxLottie.visibility = View.GONE
            saveTipBox.visibility = View.GONE
            interaction?.setShownSaveTipCheckboxAnimation(false)
        }

        // The title Lottie view is shown before its composition loads. A load failure hides it
        // again.
        val titleAnimationUrl = data.tipCheckBoxData?.titleAnimationData?.url
        if (!titleAnimationUrl.isNullOrEmpty()) {
            titleLottieView?.visibility = View.VISIBLE
            setBottomCheckboxTitleLottieWithFailureListener(titleAnimationUrl)
        } else {
            titleLottieView?.visibility = View.GONE
        }
    }

    /**
     * The duration defaults to 1000 ms. Ordering 0 makes the fade and the bounds change run
     * together. The checkbox is bound and the box updated before the transition on the parent is
     * started.
     */
    private fun playBottomContainerTransition(
        isChecked: Boolean,
        checkboxTitleData: TextData?,
    ) {
        val animationDuration = snippetData?.bottomContainer?.animationData?.containerAnimationConfig?.duration?.toLong() ?: 1000L
        val transitionSet = TransitionSet().apply {
            this.addTransition(Fade())
            this.addTransition(ChangeBounds())
            this.setOrdering(0)
            setInterpolator(FastOutSlowInInterpolator())
            this.setDuration(animationDuration)
            addListener(fadeInTransitionListener)
        }
        updateCheckboxAnimation(true, isChecked)
        bindCheckBox(isChecked, checkboxTitleData)
        updateBottomContainer()

        // Without a ViewGroup parent no transition runs and its end listener never fires. The
        // checkbox and title animation are therefore started directly.
        val parentView = parent as? ViewGroup
        if (parentView != null) {
            TransitionManager.beginDelayedTransition(parentView, transitionSet)
        } else {
            showCheckBox()
            playTitleLottie()
        }
    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val ZERO = 0
        /**
         * Gives a custom card its fixed suffix icon and parses the amount back from
         * customTipAmount. Text that is empty or not a decimal number sets the amount to null.
         */
        private fun prepareCustomTipData(data: ZTipPillViewData) {
            val suffixIconData = IconData("e98f", color = ColorData("grey", "900"))
            data.suffixIconData = suffixIconData
            val customTipAmount = data.customTipAmount
            data.amount = if (!customTipAmount.isNullOrEmpty() && customTipAmount.isDecimalNumber()) {
                customTipAmount.toDouble()
            } else {
                null
            }
        }
    }
}
