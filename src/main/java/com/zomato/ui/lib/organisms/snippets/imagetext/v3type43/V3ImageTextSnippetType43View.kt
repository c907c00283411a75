/*
 * Binds a V3ImageTextSnippetDataType43 model into a snippet card with a title, subtitles, a
 * background image or Lottie, images, buttons, a preference checkbox, an optional tip checkbox and
 * an amount input field. setData stores the model in currentData and binds every child view. The
 * text watcher, editor action, keyboard footer payload, transition and Lottie callbacks all read
 * that same currentData, so they act on the model bound last. Amount input is held to a fixed
 * prefix and to min/max limits. Errors go through showErrorState and clearErrorState, which toggle
 * subtitle3, the field border and the checkbox and notify InteractionListener. The tip checkbox
 * appears at once, or on its first reveal through a parent transition and then a Lottie that swaps
 * back to the real checkbox when it ends.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import co.touchlab.kermit.h_2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.application.edition.commons.SnippetClickListener
import com.application.edition.commons.SupplierDispatcher
import com.application.edition.commons.bottomsheet.app_theme.AppThemeSwitchFunction
import com.application.edition.commons.bottomsheet.app_theme.ClickDispatcher
import com.application.zomato.eduikit.accordiansnippet.type3.EduSnippetClickHandler
import com.application.zomato.eduikit.billboardsnippets.hubs.BillboardHubsIconFunction
import com.application.zomato.eduikit.billboardsnippets.type1.ClickDispatcher as BillboardClickDispatcher
import com.application.zomato.eduikit.billboardsnippets.type2.MultiTypeClickListener
import com.application.edition.login.ui.fragment.SnippetClickHandler
import com.application.zomato.eduikit.imagetext.type6.ImageTextClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicProvider
import com.zomato.dining.utils.LottieResultListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.DashedBorderData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.snippets.KeyboardFooterData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztiptagview.TipLimitData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

/**
 * interaction receives every outward event and is also asked whether the tip-checkbox Lottie was
 * already shown; when it is null, events are dropped and that Lottie never plays.
 * enableKeyboardAction == true sets the IME done action, installs the editor-action listener and
 * makes handleEditorAction report validity; null or false skips all three.
 */
class V3ImageTextSnippetType43View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
    val enableKeyboardAction: Boolean? = false,
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType43> {
    /**
     * Last model passed to setData, including null. Every method other than setData reads it
     * through safe calls, so with no model they skip the work or fall back to defaults such as the
     * 9999 maximum.
     */
    var currentData: V3ImageTextSnippetDataType43? = null
    /**
     * A single instance is reused across binds; setupTipCheckBox detaches and reattaches it around
     * programmatic isChecked changes.
     */
    val tipCheckBoxListener: ImageTextType43CheckedChangeListener
    /**
     * Text that must always lead the input field. It is set from textField.preTextfieldText in
     * setupTextfield and is empty when that is absent. The watcher and handleEditorAction reset
     * the field to this text whenever the content stops starting with it.
     */
    var prefixText: String
    /**
     * Formatter for valid whole amounts, built once in init and used only by setCommaSeperated.
     */
    val amountFormat: DecimalFormat
    val textInputField: ZTextInputField
    val title: ZTextView
    val bgImage: ZRoundedImageView
    val bgLottie: ZLottieAnimationView
    val subtitle1: ZTextView
    val subtitle2: ZTextView
    val subtitle3: ZTextView
    val checkBox: ZCheckBox
    /**
     * Views typed as nullable from here on are looked up the same way, but every use goes through
     * a null check or a safe call, so the layout may omit them.
     */
    val tipCheckBox: ZCheckBox?
    val tipCheckBoxTitle: StaticTextView?
    val tipCheckBoxLottie: ZLottieAnimationView?
    val button: ZButton?
    val leftImageView: ZRoundedImageView?
    val topTitleView: StaticTextView?
    val topRightImageView: ZRoundedImageView?
    val bottomButton: ZButton?
    val subtitle4: StaticTextView?
    val subtitle2LeftImageView: ZRoundedImageView?
    val bottomSeparator: ZSeparator?
    val inputFieldsContainer: LinearLayout?
    val tipCheckBoxTitleLottie: ZLottieAnimationView?
    val checkBoxListener: ImageTextType43TipCheckedListener?

    interface InteractionListener {

        // Called with true at the end of showErrorState and with false at the end of
        // clearErrorState.
        fun onErrorStateChanged(state: Boolean)
        fun onTopRightImageClicked(topRightImage: ImageData)
        fun onSnippetClicked(clickAction: ActionItemData?)
        fun onPreferenceCheckBoxClick(isSelected: Boolean, clickAction: ActionItemData?, data: V3ImageTextSnippetDataType43?)
        fun onBottomButtonClickHandled(bottomButton: ActionItemData?)
        fun onZV3ImageTextSnippetType43CheckboxToggled(isSelected: Boolean, data: V3ImageTextSnippetDataType43?, id: String?)
        fun onZV3ImageTextSnippetType43ButtonClickHandled(data: V3ImageTextSnippetDataType43?, id: String?)
        fun onZV3ImageTextSnippetType43TitleClicked(clickAction: ActionItemData?)
        // Called by handleKeyboardFooterPayload for CANCEL, after the field has been reset from
        // currentData.
        fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?)
        // Called at the end of the bottom-container transition with identificationData.id.
        fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?)
        fun onZV3ImageTextSnippetType43FocusChanged(isFocused: Boolean, data: V3ImageTextSnippetDataType43?)
        // Sent only when enableKeyboardAction is true and handleEditorAction gets action 6 with
        // non-empty input. actionItemData is the button2Data click action of a KeyboardFooterData
        // held in textField.clickAction, or null.
        fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(isValid: Boolean,
                                                                  actionItemData: ActionItemData?,)
        // Called after a SAVE payload; entryId is the field text minus everything up to and
        // including the prefix.
        fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data: V3ImageTextSnippetDataType43?,
                                                                           entryId: String,
                                                                           payload: KeyboardFooterPayload,)
        // Queried by setupTipCheckBoxLottie; only an explicit false lets the tip Lottie play, so a
        // null interaction or true skips it.
        fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean

        // Set to true by showTipCheckBox each time the real tip checkbox is revealed.
        fun setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(shownZV3ImageTextSnippetType43BottomCheckboxAnimation: Boolean,)
    }

    init {
        tipCheckBoxListener = ImageTextType43CheckedChangeListener(this)
        prefixText = ""
        // java.text.DecimalFormat groups by the interval after the last separator. So with
        // default-locale symbols for a comma-grouping locale, 1234567 becomes 1,234,567. FLOOR
        // rounding would cut, not round, any fraction beyond two digits.
        val format = DecimalFormat("##,##,##0.##", DecimalFormatSymbols.getInstance())
        format.roundingMode = RoundingMode.FLOOR
        amountFormat = format
        // Inflation must come before every findViewById below; the layout's ids decide which of
        // the nullable views exist.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_43, this)
        textInputField = findViewById(R.id.text_input_field_layout)
        title = findViewById(R.id.title)
        bgImage = findViewById(R.id.bg_image)
        bgLottie = findViewById(R.id.bg_lottie)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        checkBox = findViewById(R.id.check_box)
        tipCheckBox = findViewById(R.id.tip_check_box)
        tipCheckBoxTitle = findViewById(R.id.tip_check_box_title)
        tipCheckBoxLottie = findViewById(R.id.tip_check_box_lottie)
        button = findViewById(R.id.button)
        leftImageView = findViewById(R.id.left_image_view)
        topTitleView = findViewById(R.id.top_title_view)
        topRightImageView = findViewById(R.id.top_right_image_view)
        bottomButton = findViewById(R.id.bottom_button)
        if (topRightImageView != null) {
            // The supplier is read at click time, so a click sees the topRightImage of whatever
            // model is bound then, not the one present at init.
            ViewUtils2.setClickHandlers(topRightImageView, { currentData?.topRightImage }, SnippetClickHandler(this, 15))
        }

        subtitle4 = findViewById(R.id.subtitle4)
        subtitle2LeftImageView = findViewById(R.id.subtitle2_left_image_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        inputFieldsContainer = findViewById(R.id.input_fields_container)
        tipCheckBoxTitleLottie = findViewById(R.id.tip_check_box_title_lottie)
        textInputField.setEndIconVisible(false)
        textInputField.setZTextViewType(23)
        // Gives the edit text equal top and bottom padding and zero horizontal padding.
        textInputField.editText?.setPadding(
            0,
            ViewUtils2.getDimenPixelSize(R.dimen.size_7, context),
            0,
            ViewUtils2.getDimenPixelSize(
                R.dimen.size_7, context,),)
        textInputField.editText?.gravity = 17
        textInputField.gravity = 17
        ViewUtils2.setDimenSpacing(
            textInputField,
            null,
            R.dimen.sushi_spacing_pico,
            null,
            R.dimen.sushi_spacing_micro,
        )
        val amountWatcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int,) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int,) {
                // Every edit clears any error state before checking again, including the setText
                // calls made by setupTextfield and removeLastChar.
                clearErrorState()
                // Keeps the prefix. When an edit removes or changes it, the whole field is reset
                // to just the prefix with the cursor at the end. Example: with prefix AB, deleting
                // B leaves A, which is replaced by AB. The reset re-enters this watcher, but AB
                // then passes this check.
                if (!sequence.toString().startsWith(prefixText, false)) {
                    textInputField.editText.setText(prefixText)
                    Selection.setSelection(textInputField.editText.text, textInputField.editText.length())
                }
                // Non-empty text is reduced to its digits. When nothing is left, for example when
                // the field holds only a non-digit prefix, showErrorState runs with null limit
                // data.
                if (sequence != null && sequence.length != 0) {
                    var value: String = sequence.toString()
                    val parts = value.split(*charArrayOf())
                    val builder = StringBuilder()
                    val integerPart = ViewUtils3.getSafely(0, parts)
                    if (integerPart != null) {
                        value = integerPart
                    }
                    builder.append(Regex("[^0-9]").replace(value, ""))
                    val decimalPart = ViewUtils3.getSafely(1, parts)
                    val decimalSuffix = if ((decimalPart?.length ?: 0) > 0) "." + ViewUtils3.getSafely(1, parts) else ""
                    if (builder.append(decimalSuffix).toString() == "") {
                        showErrorState(null)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        }
        // editText starts INVISIBLE (4); setupTextfield makes it visible once a model with a
        // textField is bound.
        textInputField.editText?.let { editText ->
            editText.visibility = 4
            if (enableKeyboardAction == true) {
                // Matches the IME done action that handleEditorAction checks for.
                editText.imeOptions = 6
            }
            // Typed keys are limited to digits, so separators and a decimal point reach the field
            // only through setText.
            editText.keyListener = DigitsKeyListener.getInstance("0123456789")
            editText.addTextChangedListener(amountWatcher)
        }
        textInputField.editText?.onFocusChangeListener = ImageTextType43FocusListener(this)
        if (enableKeyboardAction == true) {
            textInputField.editText?.setOnEditorActionListener(ImageTextType43EditorActionListener(this))
        }
        ViewUtils2.setClickHandlers(title, BillboardHubsIconFunction(this, 5), EduSnippetClickHandler(this, 20))

        // checkBoxListener is created here but attached to checkBox only in setupCheckbox;
        // handleKeyboardFooterPayload also invokes it directly.
        checkBoxListener = ImageTextType43TipCheckedListener(this)
        button?.setOnClickListener(ClickDispatcher(this, 14))
        ViewUtils2.setClickHandlers(this, AppThemeSwitchFunction(this, 11), BillboardClickDispatcher(this, 15))
        if (bottomButton != null) {
            ViewUtils2.setClickHandlers(bottomButton, SupplierDispatcher(this, 7), MultiTypeClickListener(this, 13))
        }

        // When the tip-checkbox Lottie ends or is cancelled, showTipCheckBox swaps back to the
        // real checkbox and records that the animation was shown.
        tipCheckBoxLottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {
                showTipCheckBox()
            }

            override fun onAnimationEnd(animator: Animator) {
                showTipCheckBox()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        tipCheckBoxTitleLottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Marks the title animation as done on the bound model, so playTitleAnimation and
                // onAttachedToWindow won't start it again for this model.
                currentData?.tipCheckBoxData?.titleAnimationPerformed = true
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
    }

    private fun animateBottomContainer(isChecked: Boolean) {
        // Animates the first reveal of the tip checkbox. The duration comes from
        // containerAnimationConfig in milliseconds and defaults to 1000.
        val duration = currentData?.bottomContainer?.animationData?.containerAnimationConfig?.duration?.toLong() ?: 1000L
        val transitionSet = TransitionSet().apply {
            addTransition(Fade())
            addTransition(ChangeBounds())
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setInterpolator(FastOutSlowInInterpolator())
            setDuration(duration)
            addListener(getFadeInTransitionListener())
        }
        // beginDelayedTransition records the parent's current state, so it must run before the
        // visibility changes made by the two setup calls below; those changes are then animated
        // with Fade and ChangeBounds together. Without a ViewGroup parent nothing is animated, and
        // the checkbox and title animation are shown directly.
        val viewGroup = parent as? ViewGroup
        if (viewGroup != null) {
            TransitionManager.beginDelayedTransition(viewGroup, transitionSet)
        } else {
            showTipCheckBox()
            playTitleAnimation()
        }
        // hasShown true lets setupTipCheckBoxLottie pick the Lottie path when a URL exists, the
        // interaction reports false and isChecked is true. The Lottie then starts from the
        // transition-end listener.
        setupTipCheckBoxLottie(true, isChecked)
        setupTipCheckBox(isChecked, currentData?.tipCheckBoxData?.title)
    }

    /**
     * Validates the entered amount when the IME "done" action (6) is pressed.
     */
    fun handleEditorAction(actionId: Int): Boolean {
        // Only action 6 is reported as handled; other actions return false. For action 6 the
        // result is true even when validation fails or the input is empty.
        var handled = true
        var isValid = false
        if (actionId == 6) {
            // input is the trimmed field text, and removeLastChar writes a shortened copy of it
            // back, so surrounding spaces are dropped at the same time.
            val input = textInputField.inputText?.trim()?.toString() ?: ""
            clearErrorState()
            if (!input.startsWith(prefixText, false)) {
                textInputField.editText.setText(prefixText)
                Selection.setSelection(textInputField.editText.text, textInputField.editText.length())
            }
            // Empty input skips validation and the keyboard-action callback.
            if (input.length != 0) {
                val parts = input.split(*charArrayOf())
                val builder = StringBuilder()
                val integerPart = ViewUtils3.getSafely(0, parts) ?: input
                // Keeps digits only, so prefix letters and the commas written by setCommaSeperated
                // are stripped; 1,500 yields 1500.
                builder.append(Regex("[^0-9]").replace(integerPart, ""))
                val decimalPart = ViewUtils3.getSafely(1, parts)
                val amountText = builder
                    .append(if ((decimalPart?.length ?: 0) > 0) "." + ViewUtils3.getSafely(1, parts) else "")
                    .toString()
                if (amountText == "") {
                    showErrorState(null)
                }
                // Integer path, worked with the defaults max 9999 and min 1. 1500 is in range, is
                // reformatted to 1,500 and is valid. 12000 is above max, loses its last char to
                // become 1200 and shows maxValueLimitData. 0 is below min, becomes empty and shows
                // minValueLimitData.
                val amount = amountText.toIntOrNull()
                if (amount != null) {
                    val lastChar = input.lastOrNull()
                    if (lastChar == null || lastChar != '.') {
                        val decimals = ViewUtils3.getSafely(1, parts)
                        if ((decimals?.length ?: 0) <= 0) {
                            // Both bounds are inclusive; the minimum comes from
                            // minValueLimitData.amount and defaults to 1.
                            if (amount <= getMaxAmount() &&
                                amount >= (currentData?.textField?.minValueLimitData?.amount ?: 1)) {
                                setCommaSeperated(amount)
                                Selection.setSelection(textInputField.editText.text, textInputField.editText.length())
                                isValid = true
                            } else {
                                removeLastChar(input)
                                val limitData = if (amount > getMaxAmount()) {
                                    currentData?.textField?.maxValueLimitData
                                } else {
                                    currentData?.textField?.minValueLimitData
                                }
                                showErrorState(limitData)
                            }
                        } else {
                            // Taken for a non-empty second part. With more than two characters the
                            // last one is trimmed. An amount above max is trimmed, shows the max
                            // error and returns before the keyboard callback. Otherwise the input
                            // counts as valid.
                            if ((decimals?.length ?: 0) > 2) {
                                removeLastChar(input)
                            } else if (amount > getMaxAmount()) {
                                removeLastChar(input)
                                showErrorState(currentData?.textField?.maxValueLimitData)
                                return handled
                            }
                            isValid = true
                        }
                    } else {
                        // Input ending in a dot. If the text before it already has a dot, as in
                        // 1.2., the trailing one is trimmed. Inputs shorter than three chars, as
                        // in 5., always lose the dot. Either way the input counts as valid.
                        if (input.length >= 3) {
                            val withoutLastChar = input.substring(0, input.length - 1)
                            if (withoutLastChar.contains('.')) {
                                removeLastChar(input)
                            }
                        } else {
                            removeLastChar(input)
                        }
                        isValid = true
                    }
                } else {
                    // Reached when the digit string is empty or does not fit in an Int, for
                    // example eleven digits. A trailing dot is trimmed and counts as valid.
                    // Otherwise validity needs a non-blank amountText or raw input that parses as
                    // an Int.
                    val lastChar = input.lastOrNull()
                    if (lastChar == null || lastChar != '.') {
                        if (!amountText.isBlank() || input.toIntOrNull() != null) {
                            isValid = true
                        }
                    } else {
                        removeLastChar(input)
                        isValid = true
                    }
                }
                // The action comes from KeyboardFooterData only when textField.clickAction carries
                // that type; otherwise null is sent alongside isValid.
                if (enableKeyboardAction == true) {
                    interaction?.onZV3ImageTextSnippetType43KeyboardActionButtonTapped(
                        isValid,
                        (currentData?.textField?.clickAction?.actionData as? KeyboardFooterData)?.button2Data?.clickAction
                    )
                }
            }
        } else {
            handled = false
        }
        return handled
    }

    fun handleKeyboardFooterPayload(keyboardFooterPayload: KeyboardFooterPayload) {
        // Commits or discards the field text from the keyboard footer; errors are cleared first in
        // both cases.
        clearErrorState()
        if (keyboardFooterPayload.action == KeyboardFooterPayload.Action.SAVE) {
            val inputText = textInputField.editText.text?.toString() ?: ""
            // SAVE keeps only the text after the first occurrence of the prefix, so with prefix AB
            // the text AB250 is stored as 250. Text without the prefix is kept whole.
            val newInput = if (prefixText.isNotEmpty()) {
                if (inputText.contains(prefixText)) {
                    inputText.substring(inputText.indexOf(prefixText) + prefixText.length)
                } else {
                    inputText
                }
            } else {
                inputText
            }
            // The stripped value is written back into the bound model, so a later rebind shows it.
            currentData?.textField?.valueText?.text = newInput
            // checkBoxListener runs once in either branch. It is called directly when the box is
            // already checked. Otherwise checking the box fires it, provided setupCheckbox
            // attached it for a checkbox model.
            if (checkBox.isChecked) {
                checkBoxListener?.onCheckedChanged(checkBox, true)
            } else {
                checkBox.isChecked = true
            }
            interaction?.onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
                currentData, newInput, keyboardFooterPayload
            )
        } else {
            // Any other action restores the field from currentData and drops unsaved edits; only
            // CANCEL also notifies the interaction.
            setupTextfield(currentData)
            if (keyboardFooterPayload.action == KeyboardFooterPayload.Action.CANCEL) {
                interaction?.onZV3ImageTextSnippetType43KeyboardCancel(currentData)
            }
        }
    }

    fun clearErrorState() {
        // Undoes showErrorState: hides subtitle3 (8 is GONE), restores the normal border,
        // re-enables checkBox under disableOnErrorState, and reports false.
        subtitle3.visibility = 8
        setupTextFieldBorder(currentData?.textField, false)
        if (currentData?.checkbox?.disableOnErrorState == true) {
            checkBox.isEnabled = true
        }
        interaction?.onErrorStateChanged(false)
    }

    fun removeLastChar(number: String) {
        // Drops the last char of number and puts the cursor at the end. number must be non-empty;
        // callers pass non-empty editor input. Nothing changes when a positive maxValueCharLimit
        // is set, and that same limit is the LengthFilter maximum in setupTextfield.
        val charLimit = currentData?.textField?.maxValueLimitData?.maxValueCharLimit
        if (charLimit != null && charLimit.toInt() > 0) {
            return
        }
        textInputField.editText.setText(number.substring(0, number.length - 1))
        Selection.setSelection(textInputField.editText.text, textInputField.editText.length())
    }

    fun showTipCheckBox() {
        // Reveals the real tip checkbox and hides its Lottie. jumpDrawablesToCurrentState makes
        // the checkbox drawables skip their state transition. The interaction is then told the
        // animation was shown, which stops setupTipCheckBoxLottie from picking the Lottie path
        // again.
        tipCheckBox?.jumpDrawablesToCurrentState()
        tipCheckBox?.visibility = 0
        tipCheckBoxLottie?.visibility = 8
        interaction?.setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(
            true
        )
    }

    fun playTitleAnimation() {
        val lottieView = this.tipCheckBoxTitleLottie
        // Restarts the title Lottie only when all of these hold: it is not already running, the
        // model has a non-blank titleAnimationData url, shouldPlayTitleAnimation is true and
        // titleAnimationPerformed is not true.
        if (lottieView == null || !lottieView.isAnimating) {
            val lottieData = currentData?.tipCheckBoxData?.titleAnimationData
            if (lottieData != null && lottieData.url != null && lottieData.url?.isNotBlank() == true) {
                if (currentData?.tipCheckBoxData?.titleAnimationPerformed != true &&
                    currentData?.tipCheckBoxData?.shouldPlayTitleAnimation == true &&
                    lottieView != null) {
                    lottieView.playAnimation()
                }
            }
        }
    }

    /**
     * Draws the edit text's background with a surface fill. The border color is the error token,
     * or else the first borderConfig color, falling back to the moderate token. Width and radius
     * come from borderConfig dp values, or else the pico and mini dimens. Dash values are passed
     * only for DashedBorderData and are null otherwise.
     */
    fun setupTextFieldBorder(data: V3ImageTextSnippetDataType43.NumberInputTextData?, isError: Boolean) {
        val borderColor: ColorData?
        // Border color logic
        val colorInt = if (isError) {
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_ERROR)
        } else {
            borderColor = data?.borderConfig?.colors?.firstOrNull()
            ViewUtils2.getColorFromData(context, borderColor)?.toInt()
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
        }

        // Background color
        val tertiaryColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

        // Border width
        val borderWidth = data?.borderConfig?.width?.let {
            ViewUtils2.floatDpToPxInt(it)
        } ?: ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_pico, context)

        // Corner radius
        val cornerRadius = data?.borderConfig?.radius?.let {
            ViewUtils2.floatDpToPx(it)
        } ?: ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_mini, context).toFloat()

        val dashWidth = (data?.borderConfig?.borderData as? DashedBorderData)?.dashWidth

        val dashGap = (data?.borderConfig?.borderData as? DashedBorderData)?.dashGap

        ViewUtils2.setBorderBackground(
            textInputField.editText,
            tertiaryColor,
            cornerRadius,
            colorInt,
            borderWidth,
            dashGap,
            dashWidth,
        )
    }

    /**
     * Binds the tip title and checked state. The listener is removed while isChecked is set, so
     * this programmatic change never reaches tipCheckBoxListener. Marking
     * hasShownBottomContainerAnimation makes a later setData with the same model skip the animated
     * entrance.
     */
    fun setupTipCheckBox(isChecked: Boolean, titleData: TextData?) {
        if (tipCheckBoxTitle != null) {
            StaticViewUtils.bindText(
                tipCheckBoxTitle,
                ZTextData.createFromTextData(
                    12, titleData, null,
                    null, null, null, null, 0, R.color.sushi_grey_600,)
            )
        }
        tipCheckBox?.setOnCheckedChangeListener(null)
        tipCheckBox?.isChecked = isChecked
        tipCheckBox?.setOnCheckedChangeListener(tipCheckBoxListener)
        tipCheckBoxTitle?.setOnClickListener(ImageTextClickListener(this, 16))
        tipCheckBoxLottie?.setOnClickListener(SnippetClickListener(this, 17))
        currentData?.hasShownBottomContainerAnimation = true
    }

    /**
     * Picks between the tip Lottie and the plain checkbox. On the Lottie path the checkbox goes
     * INVISIBLE (4) so it keeps its layout space, and the Lottie is shown at frame 0 while its
     * composition loads by URL. Every other case hides the Lottie and shows the checkbox, which is
     * what setData gets by passing false.
     */
    fun setupTipCheckBoxLottie(hasShown: Boolean, isChecked: Boolean) {
        val animationUrl = this.currentData?.tipCheckBoxData?.animationData?.url
        if (hasShown &&
            animationUrl != null &&
            interaction?.hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation() == false &&
            isChecked) {
            tipCheckBox?.visibility = 4
            tipCheckBoxLottie?.visibility = 0
            tipCheckBoxLottie?.setFrame(0)
            setLottieWithFailureListener(currentData?.tipCheckBoxData?.animationData?.url)
        } else {
            tipCheckBoxLottie?.visibility = 8
            tipCheckBox?.visibility = 0
        }
    }

    fun showErrorState(limitData: TipLimitData?) {
        // Shows limitData.errorText in subtitle3; a null limitData binds null text.
        ViewUtils2.setZTextData(
            subtitle3,
            ZTextData.createFromTextData(
                11, limitData?.errorText, null,
                null, null, null, null, R.attr.themeColor700,
                R.color.sushi_red_700,)
        )
        // The error border and the impression happen only when subtitle3 is visible after the
        // bind.
        if (subtitle3.visibility == 0) {
            setupTextFieldBorder(currentData?.textField, true)
            // The impression goes through AtomicProvider.instance only when AtomicInit.provider is
            // set.
            val provider = if (AtomicInit.provider != null) AtomicProvider.instance else null
            provider?.trackImpression(limitData)
        }
        // checkBox is disabled here and re-enabled in clearErrorState, both only under
        // disableOnErrorState.
        if (currentData?.checkbox?.disableOnErrorState == true) {
            checkBox.isEnabled = false
        }
        interaction?.onErrorStateChanged(true)
    }

    override fun onAttachedToWindow() {
        val lottieView = this.tipCheckBoxTitleLottie
        super.onAttachedToWindow()
        // Same guards as playTitleAnimation, but this resumes instead of restarting, so an
        // animation paused by onDetachedFromWindow continues from where it stopped.
        if (lottieView == null || !lottieView.isAnimating) {
            val lottieData = currentData?.tipCheckBoxData?.titleAnimationData
            if (lottieData != null && lottieData.url != null && lottieData.url?.isNotBlank() == true) {
                if (currentData?.tipCheckBoxData?.titleAnimationPerformed != true &&
                    currentData?.tipCheckBoxData?.shouldPlayTitleAnimation == true &&
                    lottieView != null) {
                    lottieView.resumeAnimation()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val lottieView = this.tipCheckBoxTitleLottie
        // Pairs with onAttachedToWindow; pausing keeps the title Lottie's progress so it can be
        // resumed.
        lottieView?.pauseAnimation()
    }

    override fun setData(data: V3ImageTextSnippetDataType43?) {
        // currentData is replaced before anything else, even with null. A null model returns early
        // and leaves every view as previously bound.
        this.currentData = data
        if (data == null) {
            return
        }
        inputFieldsContainer?.visibility = if (data.shouldHideTextFieldContainer != true) 0 else 8
        ViewUtils2.setZTextData(
            subtitle3,
            ZTextData.createFromTextData(
                11, data.subtitle3Data, null,
                null, null, null, null, R.attr.themeColor700,)
        )
        ViewUtils2.setImageData(
            bgImage, ZImageData.createFromImageData(currentData?.bgImage), 1.7f
        )
        // A non-empty animation URL on bgImage shows and plays bgLottie; otherwise bgLottie is
        // GONE.
        val bgLottieUrl = currentData?.bgImage?.animationData?.url
        if (bgLottieUrl != null && bgLottieUrl.length != 0) {
            bgLottie.visibility = 0
            bgLottie.setAnimationFromUrl(currentData?.bgImage?.animationData?.url)
            bgLottie.playAnimation()
        } else {
            bgLottie.visibility = 8
        }
        val titleTextData = ZTextData.createFromTextData(
            33, currentData?.titleData, null,
            null, null, null, null, 0, R.color.sushi_grey_900,)
        ViewUtils2.setZTextData(title, titleTextData)
        // Title spacing: an explicit titlePrefixIconSpacing wins. With no prefix or suffix icon
        // code, micro spacing is used. Otherwise compound drawables are cleared and the icons are
        // built into the text itself.
        if (currentData?.titlePrefixIconSpacing != null) {
            title.compoundDrawablePadding = currentData?.titlePrefixIconSpacing
                ?: ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_micro, context)
        } else if (currentData?.titleData?.suffixIcon?.code.isNullOrEmpty() &&
            currentData?.titleData?.prefixIcon?.code.isNullOrEmpty()) {
            title.compoundDrawablePadding = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_micro, context)
        } else {
            title.setTextDrawableStart(null)
            title.setTextDrawableEnd(null)
            val titleText = title.text
            val textColor = ViewUtils2.getColorFromData(context, currentData?.titleData?.color)
                ?: ContextCompat.getColor(context, R.color.sushi_black)
            val suffixCode = currentData?.titleData?.suffixIcon?.code
            val prefixCode = currentData?.titleData?.prefixIcon?.code
            val textSize = title.textSize
            // The icon tint falls back from the suffix icon color to the prefix icon color, then
            // the title color, then black.
            val iconColor = ViewUtils2.getColorFromData(context, currentData?.titleData?.suffixIcon?.color)
                ?: ViewUtils2.getColorFromData(context, currentData?.titleData?.prefixIcon?.color)
                ?: ViewUtils2.getColorFromData(context, currentData?.titleData?.color)
                ?: ContextCompat.getColor(context, R.color.sushi_black)
            title.text = ViewUtils2.getTextWithIcons(
                context,
                titleText,
                textColor,
                suffixCode,
                prefixCode,
                textSize,
                true,
                intArrayOf(iconColor),
            )
        }
        ViewUtils2.setZTextData(
            subtitle1,
            ZTextData.createFromTextData(
                12, currentData?.subtitle1Data, null,
                null, null, null, null, 0, R.color.sushi_grey_700,)
        )
        ViewUtils2.setZTextData(
            subtitle2,
            ZTextData.createFromTextData(
                13, currentData?.subtitle2Data, null,
                null, null, null, null, 0, R.color.sushi_grey_900,)
        )
        // setupTextfield runs its setText calls through the watcher, which clears any error state
        // left from a previous model.
        setupTextfield(data)
        setupCheckbox(data)
        button?.setButtonData(currentData?.button, R.dimen.dimen_0)

        // A non-empty title animation URL shows the title Lottie and starts loading it; otherwise
        // that Lottie is GONE.
        currentData?.tipCheckBoxData?.titleAnimationData?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            tipCheckBoxTitleLottie?.visibility = 0
            setBottomCheckboxTitleLottieWithFailureListener(url)
        } ?: (tipCheckBoxTitleLottie?.apply {
            visibility = 8
        })
        // A missing tipCheckBoxData.isChecked counts as checked here.
        val isChecked = currentData?.tipCheckBoxData?.isChecked ?: true
        val tipTitleText = currentData?.tipCheckBoxData?.title?.text
        // With no tip title text, the title, checkbox and Lottie of the tip row are all hidden.
        if (tipTitleText == null || tipTitleText.isEmpty()) {
            tipCheckBoxTitle?.visibility = 8
            tipCheckBox?.visibility = 8
            tipCheckBoxLottie?.visibility = 8
        } else {
            val bottomAnimationData = currentData?.bottomContainer?.animationData
            // The animated entrance happens only when bottomContainer.animationData exists and the
            // model has not recorded it as shown. setupTipCheckBox sets that flag, so later binds
            // of the same model skip the animation.
            if (bottomAnimationData == null ||
                currentData?.hasShownBottomContainerAnimation == true) {

                setupTipCheckBoxLottie(false, isChecked)
                setupTipCheckBox(isChecked, currentData?.tipCheckBoxData?.title)
                playTitleAnimation()
            } else {
                try {
                    // Posted to run after this bind returns. animateBottomContainer reads parent
                    // at that time and shows the checkbox directly if there is none. An exception
                    // from post falls back to the immediate setup.
                    post { animateBottomContainer(isChecked) }
                } catch (e: Exception) {
                    setupTipCheckBoxLottie(false, isChecked)
                    setupTipCheckBox(isChecked, currentData?.tipCheckBoxData?.title)
                    playTitleAnimation()
                }
            }
        }
        this.setupBackground(data)
        StaticViewUtils.bindText(
            topTitleView,
            ZTextData.createFromTextData(35, currentData?.toptitle),
            0, 0, true, false, true,
        )
        ViewUtils2.setImageSize(
            topRightImageView, currentData?.topRightImage, R.dimen.size_42, R.dimen.size_42
        )
        if (topRightImageView != null) {
            ViewUtils2.bindImage(topRightImageView, currentData?.topRightImage)
        }
        ViewUtils2.setImageSize(leftImageView, currentData?.leftImage, R.dimen.size_42, R.dimen.size_42)
        if (leftImageView != null) {
            ViewUtils2.bindImage(leftImageView, currentData?.leftImage)
        }
        bottomButton?.setButtonData(currentData?.bottomButton, R.dimen.dimen_0)
        if (bottomButton != null) {
            // The icon tint falls back from the prefix icon color to the suffix icon color, then
            // the button color, then themeColor500; a null result clears the tint.
            val tintColor = context?.let { ViewUtils2.resolveColorData(it, currentData?.bottomButton?.prefixIcon?.color) }
                ?: context?.let { ViewUtils2.resolveColorData(it, currentData?.bottomButton?.suffixIcon?.color) }
                ?: context?.let { ViewUtils2.resolveColorData(it, currentData?.bottomButton?.color) }
                ?: context?.let { ThemeUtils.getThemeColor(R.attr.themeColor500, it) }
            bottomButton.setCompoundDrawableTintList(
                if (tintColor != null) ColorStateList.valueOf(tintColor.toInt()) else null
            )
        }
        // The impression is tracked only when isTracked is explicitly false and h_2.b is non-null.
        if (currentData?.isTracked == false && h_2.b != null) {
            AtomicProvider.instance.trackImpression(currentData)
        }
        ViewUtils2.setImageSize(subtitle2LeftImageView, currentData?.bottomLeftImage, R.dimen.size_42, R.dimen.size_42)
        if (subtitle2LeftImageView != null) {
            ViewUtils2.bindImage(subtitle2LeftImageView, currentData?.bottomLeftImage)
        }
        StaticViewUtils.bindText(
            subtitle4,
            ZTextData.createFromTextData(35, currentData?.subtitle4Data),
            0, 0, true, false, true,
        )
        val separatorConfig = currentData?.bottomSeparator
        // A separator config shows and styles bottomSeparator; without one it is GONE.
        if (separatorConfig != null) {
            if (bottomSeparator != null) {
                ViewUtils2.setupSeparator(bottomSeparator, separatorConfig)
            }
            bottomSeparator?.visibility = 0
        } else {
            bottomSeparator?.visibility = 8
        }

        // The border is reset to the non-error style on every bind.
        this.setupTextFieldBorder(data.textField, false)
        AccessibilityUtils.setScreenReaderFocusable(this, true)
        AccessibilityUtils.setImportantForAccessibility(this, 1)
        // Screen reader text falls back from the model's contentDescription to the title text and
        // then the top title text. Each subtitle likewise prefers its own contentDescription over
        // its text.
        AccessibilityUtils.setAccessibilityText(
            this, currentData?.contentDescription?.accessibilityTextToRead ?: currentData?.titleData?.text
            ?: currentData?.toptitle?.text)
        AccessibilityUtils.setImportantForAccessibility(subtitle1, 1)
        AccessibilityUtils.setAccessibilityText(
            subtitle1, currentData?.subtitle1Data?.contentDescription?.accessibilityTextToRead ?: currentData?.subtitle1Data?.text)
        AccessibilityUtils.setAccessibilityRole(subtitle1, null)
        AccessibilityUtils.setImportantForAccessibility(subtitle2, 1)
        AccessibilityUtils.setAccessibilityText(
            subtitle2, currentData?.subtitle2Data?.contentDescription?.accessibilityTextToRead ?: currentData?.subtitle2Data?.text)
        AccessibilityUtils.setAccessibilityRole(subtitle2, null)
        AccessibilityUtils.setImportantForAccessibility(subtitle3, 1)
        AccessibilityUtils.setAccessibilityText(
            subtitle3, currentData?.subtitle3Data?.contentDescription?.accessibilityTextToRead ?: currentData?.subtitle3Data?.text)
        AccessibilityUtils.setAccessibilityRole(subtitle3, null)
    }

    private fun getFadeInTransitionListener(): Transition.TransitionListener {
        return object : Transition.TransitionListener {
            /**
             * The two-argument overloads forward to the single-argument ones, so the work sits in
             * one place whichever overload is invoked.
             */
            override fun onTransitionStart(transition: Transition, isReverse: Boolean) {
                onTransitionStart(transition)
            }

            override fun onTransitionEnd(transition: Transition, isReverse: Boolean) {
                onTransitionEnd(transition)
            }

            override fun onTransitionStart(transition: Transition) {
            }

            /**
             * At transition end, a visible, idle tip Lottie starts playing, and its own end
             * listener later reveals the checkbox. Otherwise the checkbox is set up and shown now,
             * with a null isChecked treated as unchecked. The title animation and the completion
             * callback run in both cases.
             */
            override fun onTransitionEnd(transition: Transition) {
                val lottieView = tipCheckBoxLottie
                if (lottieView != null && !lottieView.isAnimating && lottieView.visibility == 0) {
                    lottieView.playAnimation()
                } else {
                    val titleData = currentData?.tipCheckBoxData?.title
                    setupTipCheckBox(currentData?.tipCheckBoxData?.isChecked == true, titleData)
                    showTipCheckBox()
                }
                playTitleAnimation()
                interaction?.onZV3ImageTextSnippetType43BottomAnimationCompleted(currentData?.identificationData?.id)
            }

            override fun onTransitionCancel(transition: Transition) {
                // A cancelled transition reveals the checkbox directly, so it is not left hidden
                // behind the Lottie.
                showTipCheckBox()
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        }
    }

    /**
     * Binds the amount field; it is GONE unless both data and data.textField exist.
     */
    private fun setupTextfield(data: V3ImageTextSnippetDataType43?) {
        val maxLength: Int

        prefixText = data?.textField?.preTextfieldText?.text ?: ""
        val textField = data?.textField
        if (data != null && textField != null) {
            // The length cap is a positive maxValueCharLimit, else textField.maxLength, else 500.
            val charLimit = currentData?.textField?.maxValueLimitData?.maxValueCharLimit
            if (charLimit != null && charLimit.toInt() > 0) {
                maxLength = charLimit.toInt()
            } else {
                maxLength = currentData?.textField?.maxLength ?: 500
            }

            // Existing LengthFilters are removed before the new one is added. Otherwise filters
            // from earlier binds would pile up, and the shortest would still cap input.
            textInputField.filters = textInputField.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
            textInputField.addFilters(InputFilter.LengthFilter(maxLength))
            textInputField.setEnabled(data.textField?.isEnabled ?: true)
            textInputField.visibility = 0
            textInputField.editText.visibility = 0
            textInputField.editText.setText(prefixText)
            textInputField.editText.textAlignment = 4
            // The field text becomes the prefix plus the saved value, so AB and 250 give AB250.
            // The cursor goes to the end and focus is cleared.
            val modifiedString = StringBuilder().append(prefixText).append(textField.valueText?.text ?: "")
            textInputField.editText.setText(modifiedString.toString())
            Selection.setSelection(textInputField.editText.text, textInputField.editText.length())
            textInputField.editText.clearFocus()
            textInputField.clearFocus()
            textInputField.gravity = ViewUtils2.getGravity(textField.alignment ?: "center")
        } else {
            textInputField.visibility = 8
        }
    }

    private fun setupCheckbox(data: V3ImageTextSnippetDataType43) {
        // The listener is detached first, so restoring isChecked from data does not fire
        // checkBoxListener. It is reattached only when a checkbox model exists.
        this.checkBox.setOnCheckedChangeListener(null)
        if (data.checkbox != null) {
            this.checkBox.isEnabled = data.checkbox?.isEnabled ?: true
            this.checkBox.visibility = 0
            this.checkBox.isChecked = data.checkbox?.isChecked == true
            this.checkBox.setOnCheckedChangeListener(this.checkBoxListener)
            checkBox.gravity = ViewUtils2.getGravity(
                data.checkbox?.alignment ?: "center",
            )
        } else {
            checkBox.visibility = 8
        }
    }

    private fun setupBackground(imgData: V3ImageTextSnippetDataType43) {
        // Corner radii are dp values. topCornerRadius and bottomCornerRadius override the shared
        // cornerRadius for their edges. Without a resolvable bgColor the background is removed.
        // bgImage always gets the shared radius, which is 0 when absent.
        val radius = imgData.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val bgColor = ViewUtils2.getColorFromData(context, imgData.bgColor)
        if (bgColor != null) {
            val radius2 = if (imgData.topCornerRadius != null) {
                ViewUtils2.dpToPxFloat(imgData.topCornerRadius!!.toInt())
            } else {
                radius
            }
            val radius3 = if (imgData.bottomCornerRadius != null) {
                ViewUtils2.dpToPxFloat(imgData.bottomCornerRadius!!.toInt())
            } else {
                radius
            }
            ViewUtils2.setRoundedCornerBackground(this, bgColor.toInt(), radius2, radius3)
        } else {
            setBackground(null)
        }

        ViewUtils2.setCornerRadius(radius, 0, bgImage)
    }

    private fun setLottieWithFailureListener(lottieUrl: String?) {
        // Loads the tip Lottie composition from lottieUrl. The failure listener is stored in a Ref
        // holder that is also passed to its own constructor, so the listener can reach its own
        // instance along with the pending result.
        val result = LottieCompositionFactory.fromUrl(this.tipCheckBoxLottie?.context, lottieUrl)
        val listenerRef = Ref.ObjectRef<LottieListener<Throwable>>()
        listenerRef.element = ImageTextType43LottieFailureListener(this, listenerRef, result)
        result.addListener(ImageTextType43CompositionListener(this, 0))
        result.addFailureListener(listenerRef.element)
    }

    private fun setCommaSeperated(int: Int) {
        // Writes the grouped form of int, for example 1500 as 1,500. setText is skipped when the
        // text already matches, which avoids an extra watcher pass.
        val string = "" + amountFormat.format(int)
        if (string != textInputField.editText.text.toString()) {
            textInputField.editText.setText(string)
        }
    }

    private fun setBottomCheckboxTitleLottieWithFailureListener(lottieUrl: String) {
        // Same loading pattern as setLottieWithFailureListener, applied to the tip title Lottie.
        val result = LottieCompositionFactory.fromUrl(tipCheckBoxTitleLottie?.context, lottieUrl)
        val listenerRef = Ref.ObjectRef<LottieListener<Throwable>>()
        listenerRef.element = ImageTextType43BottomLottieFailureListener(this, listenerRef, result)
        result.addListener(LottieResultListener(this, 1) as LottieListener<LottieComposition>)
        result.addFailureListener(listenerRef.element)
    }

    private fun getMaxAmount(): Int {
        // Upper bound for amounts: maxValueLimitData.amount, or 9999 when that is absent.
        val number = this.currentData?.textField?.maxValueLimitData?.amount ?: 9999
        return number
    }

    companion object Companion {

    }
}
