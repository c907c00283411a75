/*
 * Renders one editable form field from a TextFieldData model and writes the user's edits back into
 * that same model. setData copies the model into the title, subtitle, error text, icons, side
 * button, prefix and edit text, and chooses one of four editing modes. Its last text write goes
 * through setInputText, which detaches the text watcher, so a bind is not reported as an edit.
 * Each later edit runs through the watcher, which trims the text, optionally re-inserts
 * separators, recomputes isValueChanged and isValid, toggles the clear icon and side button, and
 * reports the model to the FormFieldInteraction. A padding pass posted after layout widens the
 * edit text's end padding so text does not run under whichever end view is widest.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.ArrowKeyMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The interaction is taken as a public JvmField and can also be replaced later through
 * setInteraction. The optional inputFilter is applied by setData only in the non-inactive branch,
 * together with the all-caps filter.
 */
class TextBoxSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: FormFieldInteraction? = null,
    private val inputFilter: InputFilter? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextFieldData> {

    /**
     * Text of the model as it was when setData ran; the watcher compares the trimmed edit against
     * it to decide isValueChanged.
     */
    private var previousText: String? = null
    var currentData: TextFieldData? = null
    /**
     * Main-looper handler that onDetachedFromWindow clears.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val emptyText = ""
    val inflatedView: View
    val inputField: ZTextInputField
    private val endIconContainer: LinearLayout
    private val titleView: ZTextView
    private val iconView: ZIconFontTextView
    private val rightIconView: ZIconFontTextView
    private val rightIconSeparator: View
    val progressBar: ProgressBar
    val sideButton: ZButton
    private val errorTextView: ZTextView
    private val subtitleView: ZTextView
    private val clearIconView: ZIconFontTextView
    private val iconContainer: FrameLayout

    /**
     * setData looks for this substring in data.inputType to add an all-caps filter and set
     * isAllCaps.
     */
    private val capitalsInputType = "capitals"
    private val buttonPadding = ViewUtils.getDimensionPixelOffset(R.dimen.size_8, context).toFloat()
    private val defaultPadding = ViewUtils.getDimensionPixelOffset(R.dimen.size_4, context)
    /**
     * Eight entries, every one equal to buttonPadding, passed to the rounded background of the
     * left icon container.
     */
    private val cornerRadii =
        floatArrayOf(buttonPadding, buttonPadding, buttonPadding, buttonPadding, buttonPadding, buttonPadding, buttonPadding, buttonPadding)
    private val shakeDuration = 400L
    private val defaultStrokeColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
    private val errorStrokeColor = ContextCompat.getColor(context, R.color.sushi_red_700)
    private val errorTextColor = ContextCompat.getColor(context, R.color.sushi_red_500)
    private val hintColor = ContextCompat.getColor(context, R.color.sushi_grey_400)
    private val defaultTextColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT)

    init {
        inflatedView = View.inflate(context, R.layout.form_field_textbox, this)
        inputField = findViewById(R.id.edit_text)
        endIconContainer = findViewById(R.id.edit_text_end_icon_container)
        titleView = findViewById(R.id.title)
        iconView = findViewById(R.id.icon)
        rightIconView = findViewById(R.id.right_icon)
        rightIconSeparator = findViewById(R.id.right_icon_separator)
        progressBar = findViewById(R.id.progressBar)
        sideButton = findViewById(R.id.side_button)
        errorTextView = findViewById(R.id.error_text)
        subtitleView = findViewById(R.id.subtitle_tv)
        clearIconView = findViewById(R.id.cross_icon)
        iconContainer = findViewById(R.id.icon_container)

        // Runs at construction, before any setData, so currentData is still null here and the IME
        // action below always falls back to IME_ACTION_DONE; setData applies the model's action
        // later.
        inputField.setZTextViewType(23)
        inputField.setMaxLines(1)
        val editText = inputField.getEditText()
        editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            GoogleWalletCallbacks.getTextSizeForType(ZTextView.Companion, 23, context.resources).toFloat()
        )
        ViewUtils.setImeInputType(
            inputField,
            ZImeInputTypeData.fromString(currentData?.imeAction) ?: ZImeInputTypeData.IME_ACTION_DONE
        )
        // Trims size_3 off the current bottom padding of the edit text, and below does the same
        // for the prefix view, so both sit lower in the box by the same amount.
        editText.setPadding(
            editText.paddingStart, editText.paddingTop, editText.paddingEnd,
            editText.paddingBottom - ViewUtils.getDimensionPixelOffset(R.dimen.size_3, context)
        )
        editText.setOnEditorActionListener(TextBoxDoneActionListener(editText))
        inputField.getPrefixTextView().setPadding(
            inputField.paddingStart, inputField.paddingTop, inputField.paddingEnd,
            inputField.paddingBottom - ViewUtils.getDimensionPixelOffset(R.dimen.size_3, context)
        )

        val iconPadding = buttonPadding.toInt()
        clearIconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        // Goes through inputField.setText rather than setInputText, so an attached watcher sees
        // the clear as a user edit and updates the model to empty text.
        clearIconView.setOnClickListener { inputField.setText("") }
        clearIconView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context).toFloat()
        )
        AccessibilityUtils.setAccessibilityLabel(clearIconView, "CLEAR TEXT")
        iconContainer.setOnClickListener { inputField.getEditText().requestFocus() }
        rightIconView.setOnClickListener { inputField.getEditText().performClick() }
        ViewUtils.setClickListeners(
            sideButton,
            { currentData?.rightButton },
            { currentData?.let { interaction?.handleFormField(it) } }
        )
        iconView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ViewUtils.getDimensionPixelOffset(R.dimen.size_27, context).toFloat()
        )
        // Losing focus triggers validation, so a regex error can appear as soon as the user leaves
        // the field.
        inputField.setEditTextFocusListener { hasFocus -> if (!hasFocus) validateInput() }
    }

    /**
     * Only attached by setInputText, so before the first setData or setInputText call typing does
     * not reach the model.
     */
    private val textWatcher = object : TextWatcher {

        // Set while the watcher writes the reformatted text back into the field, so a nested
        // afterTextChanged from that write skips the reformat block and cannot recurse.
        var updating = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // The model always stores the trimmed text; the field itself keeps any leading or
            // trailing spaces the user typed.
            currentData?.let {
                if (it.text == null) {
                    it.text = TextData(editable.toString().trim())
                } else {
                    it.text?.text = editable.toString().trim()
                    // isValueChanged is false when the trimmed text is empty or equals the text
                    // captured at bind time. When the model had no text, a new TextData is made
                    // and isValueChanged is left as it was.
                    it.isValueChanged = !it.text?.text.isNullOrEmpty() && it.text?.text != previousText
                }
            }
            if (!updating && currentData?.additionConfig != null) {
                updating = true
                val prefix = currentData?.additionConfig?.text ?: ""
                // Every occurrence of the separator is stripped, then the separator is re-inserted
                // before each character whose index is in insertionIntervals. Example: separator
                // "-", intervals [3, 6], content "1234567" gives "123-4567" after index 3 and
                // "123-456-7" after index 6.
                val content = currentData?.text?.text?.replace(prefix, "") ?: ""
                val result = StringBuilder()
                content.forEachIndexed { index, char ->
                    if (currentData?.additionConfig?.insertionIntervals?.contains(index) == true) {
                        result.append(prefix)
                    }
                    result.append(char)
                }
                inputField.setText(result)
                // Moves the cursor to the end, since rewriting the whole text would otherwise move
                // it away from where the user was typing.
                inputField.getEditText()?.setSelection(inputField.inputText.length)
                currentData?.text?.text = result.toString()
                updating = false
            }
            // Read-only hides the clear icon. With a right button, the clear icon and side button
            // swap on isValueChanged. Otherwise the clear icon shows only for non-blank text.
            if (currentData?.isReadOnly == true) {
                clearIconView.visibility = GONE
            } else if (currentData?.rightButton != null) {
                currentData?.let { textData ->
                    if (textData.isValueChanged) {
                        clearIconView.visibility = VISIBLE
                        sideButton.visibility = GONE
                    } else {
                        clearIconView.visibility = GONE
                        sideButton.visibility = VISIBLE
                    }
                }
            } else if (editable.isNullOrBlank()) {
                clearIconView.visibility = GONE
            } else {
                clearIconView.visibility = VISIBLE
            }

            // Validates the stored, trimmed and reformatted text rather than the raw editable;
            // with no regex the field is always treated as valid.
            currentData?.isValid = currentData?.let {
                if (it.validationRegex != null) {
                    isValidInput(it.validationRegex, Editable.Factory.getInstance().newEditable(it.text?.text ?: ""))
                } else {
                    true
                }
            }
            updateErrorView()
            currentData?.let {
                interaction?.handleFormField(it)
            }
            // Posted so the measured widths of the end views are current when the end padding is
            // recomputed.
            post { applyEditTextPadding(this@TextBoxSnippet) }
            // The regex error is shown only for non-blank text, and only when the model opts in
            // through showErrorStateOnRegexFail; blank text leaves whatever updateErrorView set.
            if (!currentData?.text?.text.isNullOrBlank() && currentData?.isValid != true && currentData?.showErrorStateOnRegexFail == true) {
                showErrorMessage(currentData?.errorText?.text)
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
        /**
         * Public entry to the padding pass; callers post it so the measured widths it reads are
         * already set.
         */
        @JvmStatic
        fun applyEditTextPadding(textBoxSnippet: TextBoxSnippet) = setupEdittextPadding(textBoxSnippet)

        /**
         * Checks the text against the regex as a full match, not a substring search. A null
         * editable counts as valid. A missing regex or blank text returns true only for non-blank
         * text, so blank text is always invalid here.
         */
        @JvmStatic
        fun isValidInput(regex: String?, editable: Editable?): Boolean {
            val regexLocal = regex?.toRegex()
            // Both null and blank inputs land in this branch; for a blank editable the expression
            // is false, for null it is true.
            return if (editable == null || regexLocal == null || editable.isBlank()) {
                editable == null || (!editable.isBlank() && editable.isNotEmpty())
            } else {
                editable.matches(regexLocal)
            }
        }

        /**
         * Builds a state list that uses [enabledColor] for the focused state unless bit 2 of [flags] is set,
         * in which case [defaultState] is used for every state.
         */
        @JvmStatic
        fun createStateColorList(snippet: TextBoxSnippet, defaultState: Int, enabledColor: Int, flags: Int): ColorStateList {
            // Only the value-2 bit is tested. Flag 12 leaves it clear, so the focused state gets
            // enabledColor; flag 14 sets it, so every state uses defaultState.
            val focusedColor = if ((flags and 2) != 0) defaultState else enabledColor
            return with(snippet) {
                ColorStateList(
                    listOf(
                        intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_active),
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf()
                    ).toTypedArray(), listOf(
                        focusedColor,
                        defaultState,
                        defaultState,
                        defaultState,
                        defaultState,
                    ).toIntArray()
                )
            }
        }

        /**
         * The end padding becomes the largest of the end icon container width, the side button
         * width plus its right margin, the progress bar width, and the current end padding.
         * Example: widths 0, 96 + 8, 48 and a current padding of 16 give 104. The current value is
         * one of the candidates, so this pass only ever keeps or raises the padding.
         */
        private fun setupEdittextPadding(textBoxSnippet: TextBoxSnippet) {
            // Measured widths are zero before the first layout pass, which is why every caller
            // posts this work.
            val endIconContainerWidth = textBoxSnippet.endIconContainer.measuredWidth
            val sideButtonWidth = textBoxSnippet.sideButton.measuredWidth
            val layoutParams = textBoxSnippet.sideButton.layoutParams as? ViewGroup.MarginLayoutParams
            val rightMargin = layoutParams?.rightMargin ?: 0
            val progressBarWidth = textBoxSnippet.progressBar.measuredWidth
            val editTextOriginalPadding = textBoxSnippet.inputField.getEditText()?.paddingEnd?:0

            // Find maximum width
            val maxEditTextPaddingEnd = listOf(
                endIconContainerWidth,
                sideButtonWidth + rightMargin,
                progressBarWidth,
                editTextOriginalPadding
            ).max()

            // Skips setPadding when nothing changed, avoiding a needless relayout.
            if (textBoxSnippet.inputField.getEditText()?.paddingEnd != maxEditTextPaddingEnd) {
                textBoxSnippet.inputField.getEditText()?.setPadding(
                    textBoxSnippet.inputField.getEditText()?.paddingStart ?: 0,
                    textBoxSnippet.inputField.getEditText()?.paddingTop?:0,
                    maxEditTextPaddingEnd,
                    textBoxSnippet.inputField.getEditText()?.paddingBottom ?: 0,
                )
            }
        }
    }

    /**
     * Returns the field to its non-error look. In default-error mode it clears the input layout's
     * own error. Otherwise it hides the custom error text and rebuilds the stroke and hint colors.
     */
    fun updateErrorView() {
        val shouldShowDefaultError = currentData?.shouldUseDefaultErrorView ?: false

        if (shouldShowDefaultError) {
            errorTextView.visibility = View.GONE
            inputField.isErrorEnabled = false
            inputField.error = null
        } else {
            // Flag 12 lets the focused state take focusedBoxStrokeColor, or the default text color
            // without one, while every other state uses the grey stroke.
            errorTextView.visibility = View.GONE

            val rightColor = context?.let {
                ViewUtils.getColorFromData(it, currentData?.focusedBoxStrokeColor) ?: defaultTextColor
            } ?: defaultTextColor
            val leftColor = defaultStrokeColor

            val stateList = createStateColorList(this, leftColor, rightColor, 12)

            val defaultHintLeftColor = context?.let {
                ViewUtils.getColorFromData(
                    it,
                    currentData?.placeholder?.color
                ) ?: hintColor
            } ?: hintColor
            val defaultHintRightColor = context?.let {
                ViewUtils.getColorFromData(it, currentData?.focusedBoxStrokeColor) ?: defaultTextColor
            } ?: defaultTextColor

            val defaultHintStateList =
                createStateColorList(this, defaultHintLeftColor, defaultHintRightColor, 12)

            // The default hint list is assigned and then set to null; the hint color that stays is
            // the one set next through setHintTextColor.
            inputField.defaultHintTextColor = (defaultHintStateList)
            inputField.defaultHintTextColor = null
            inputField.setHintTextColor(defaultHintStateList)
            inputField.setBoxStrokeColorStateList(stateList)
        }
    }

    /**
     * Draws the error state. In default-error mode with a null message, the input layout's
     * built-in error shows the model's error text or a formatted fallback. In every other case the
     * custom error text view is shown.
     */
    fun showErrorMessage(inputErrorText: String?) {

        val shouldShowDefaultError = currentData?.shouldUseDefaultErrorView ?: false

        val stateList: ColorStateList
        // A blank message becomes null, so the error view keeps the text setData gave it rather
        // than showing empty text.
        val errorMessage = inputErrorText?.takeIf { it.isNotBlank() }

        if (shouldShowDefaultError && inputErrorText == null) {
            errorTextView.visibility = View.GONE

            inputField.isErrorEnabled = true

            val defaultError = (currentData?.errorText?.text ?: resources.getString(R.string.formfield_error_text, currentData?.placeholder?.text))
            inputField.error = defaultError

        } else {
            errorMessage?.let {
                errorTextView.text = errorMessage
            }

            val leftColor = errorStrokeColor
            // Flag 14 paints the stroke and hint in the error color in every state, including
            // focused, so the box stays red while the user types.
            stateList = createStateColorList(this, leftColor, 0, 14)

            val defaultLineLeftColor =
                context?.let { ViewUtils.getColorFromData(it, currentData?.placeholder?.color) ?: defaultStrokeColor }
                    ?: defaultStrokeColor
            val defaultLineStateList = createStateColorList(this, defaultLineLeftColor, 0, 14)

            val hintStateList = createStateColorList(this, leftColor, 0, 14)

            inputField.setDefaultHintTextColor(defaultLineStateList)
            inputField.defaultHintTextColor = null
            inputField.setHintTextColor(hintStateList)
            inputField.setBoxStrokeColorStateList(stateList)

            errorTextView.visibility = View.VISIBLE

            // The shake runs for shakeDuration, 400 ms, each time this method is called with the
            // flag set.
            currentData?.shouldShowShakeAnimation?.let { shouldAnimate ->
                if (shouldAnimate) {
                    LayoutAnimationHelper(null).startShakeAnimation(errorTextView, shakeDuration)
                }
            }

        }
    }

    /**
     * Returns true only when a regex exists and the stored text fails it, after the error is
     * shown; every other path resets the error view and returns false.
     */
    fun validateInput(): Boolean {
        return if (currentData?.validationRegex != null) {
            if (!isValidInput(
                    currentData?.validationRegex,
                    Editable.Factory.getInstance()
                        .newEditable(currentData?.text?.text ?: "")
                )
            ) {
                showErrorMessage(null)
                true
            } else {
                updateErrorView()
                false
            }
        } else {
            updateErrorView()
            false
        }
    }

    fun setInputText(text: String?) {
            // The watcher is detached so that setting text here does not count as user input
            inputField.removeTextWatcher(textWatcher)
            // Replaces the content by assigning an empty builder and appending to it, and a null
            // text leaves the field empty. Neither path touches the model, so isValid and
            // isValueChanged keep their earlier values.
            text?.let {
                inputField.getEditText()?.text = SpannableStringBuilder(emptyText)
                (inputField.getEditText()?.text as? SpannableStringBuilder)?.append(SpannableStringBuilder(text))
            } ?: kotlin.run {
                inputField.getEditText()?.text = SpannableStringBuilder(emptyText)
            }
            // The padding pass is queued on the edit text after the new text is laid out.
            inputField.getEditText()?.post { applyEditTextPadding(this) }
            // Re-attaching here means the watcher stays active after the first bind.
            inputField.setTextWatcher(textWatcher)
    }

    /**
     * Drops anything queued on the shared handler so nothing runs against a detached view.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Intercepting sends every touch of a read-only field to this layout's own onTouchEvent
     * instead of its children, so the edit text, clear icon and side button get none of them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (currentData?.isReadOnly == true) {
            /* read-only fields keep touches away from the edit text */
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    fun setInteraction(interaction: FormFieldInteraction?) {
        this.interaction = interaction
    }

    /**
     * Replaces the done-action listener set at construction for this edit text.
     */
    fun setupFocusSearchForImeNext(focusSearchType: Int) {
        inputField.getEditText()?.setOnEditorActionListener(TextBoxFocusSearchEditorListener(focusSearchType))
    }

    fun getCurrentTextFieldData(): TextFieldData? = currentData


    fun getCurrentText(): CharSequence = inputField.inputText

    fun getEditText(): ZTextInputField = inputField

    /**
     * Null data is ignored and leaves the previous binding in place. The order matters:
     * previousText is taken before the text is written, the mode branch sets editability and
     * listeners before setInputText fills the field, and error state is drawn after the colors it
     * depends on.
     */
    override fun setData(data: TextFieldData?) {
        if (data == null) return
        currentData = data

        // Captured before setInputText below, so the watcher later treats the bound text as
        // unchanged.
        previousText = data.text?.text
        // Assigned directly, while the watcher is still attached from any earlier bind, so that
        // watcher can see this clear.
        if (data.shouldClearField == true) {
            inputField.getEditText()?.text = SpannableStringBuilder(emptyText)
        }

        // A missing title hides the view, while a present title relies on ViewUtils.setTextData to
        // show it.
        val title = data.title
        if (title != null) {
            val headerData = ZTextData.createFromTextData(
                23,
                title,
                textColorRes = R.color.sushi_grey_900
            )
            ViewUtils.setTextData(titleView, headerData)
        } else {
            titleView.visibility = View.GONE
        }

        // setting bottom text
        val subtitle = data.subtitle
        if (subtitle != null) {
            subtitleView.visibility = View.VISIBLE
            val subtitleData = ZTextData.createFromTextData(
                23,
                subtitle,
                textColorRes = R.color.sushi_grey_700
            )
            ViewUtils.setTextData(
                subtitleView,
                subtitleData,
                )
        } else {
            subtitleView.visibility = View.GONE
        }

        // setting error data on error text view
        val errorData = ZTextData.createFromTextData(
            22,
            data.errorText ?: TextData(resources.getString(R.string.formfield_error_text, currentData?.placeholder?.text)),
            textColorRes = R.color.sushi_red_700
        )
        // Without errorText from the model, the error view gets a string resource formatted with
        // the placeholder text.
        ViewUtils.setTextData(errorTextView, errorData)

        // setting left icon
        ViewUtils.setIconData(iconView, data.iconData)
        // The container is hidden when there is no icon, so the rounded background below is then
        // not visible.
        iconContainer.visibility = if (currentData?.iconData != null) VISIBLE else GONE

        // setting background round shape on icon
        val fillColor = ContextCompat.getColor(context, R.color.sushi_white)
        val storkeColor = ContextCompat.getColor(context, R.color.sushi_grey_400)
        val storkeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        ViewUtils.setRoundedRectangleBackground(iconContainer, fillColor, cornerRadii, storkeColor, storkeWidth)

        // setting right button
        val rightButton = currentData?.rightButton

        // Prefix and suffix icons that carry no size default to the sushi_textsize_400 dimension.
        if (rightButton != null) {
            sideButton.visibility = VISIBLE
            rightButton.prefixIcon?.let {
                it.size = it.size ?: resources.getDimensionPixelSize(R.dimen.sushi_textsize_400)
            }
            rightButton.suffixIcon?.let {
                it.size = it.size ?: resources.getDimensionPixelSize(R.dimen.sushi_textsize_400)
            }
            // A text-less button gets the smaller femto spacing, a labelled one micro spacing.
            val sideButtonSideSpacing = if (rightButton.text.isNullOrEmpty()) {
                R.dimen.sushi_spacing_femto
            } else {
                R.dimen.sushi_spacing_micro
            }
            sideButton.setButtonData(rightButton, sideButtonSideSpacing)
            // Without a click action the press animation is removed, so the button does not react
            // visually to taps.
            if (rightButton.clickAction == null) {
                sideButton.stateListAnimator = null
            }
            sideButton.setPadding(
                buttonPadding.toInt(), buttonPadding.toInt(),
                buttonPadding.toInt(), buttonPadding.toInt()
            )
        } else {
            sideButton.visibility = GONE
        }

        // With no layout config, the size_4 padding here replaces the size_8 padding set in the
        // branch above.
        val rightButtonPadding = currentData?.rightButtonLayoutConfigData
        if (rightButtonPadding != null) {
            ViewUtils.setLayoutConfig(sideButton, rightButtonPadding)
        } else {
            sideButton.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        }

        // Built here but applied only in the non-inactive branch further down.
        val inputFilters = mutableListOf<InputFilter>()
        inputFilter?.let { inputFilters.add(it) }
        if (data.inputType?.contains(capitalsInputType) == true) inputFilters.add(InputFilter.AllCaps())

        // Text size comes from the text's font, else the placeholder's font, else type 23.
        inputField.getEditText()?.apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(ZTextView.getTextSizeRes(data.text?.font?.let { textSize ->
                    ViewUtils.getTextViewType(textSize)
                }?: data.placeholder?.font?.let { textSize ->
                    ViewUtils.getTextViewType(textSize)
                } ?: 23))
            )
        }
        inputField.setEditTextColor(ViewUtils.resolveColorData(context, data.textColorData) ?: defaultTextColor)

        /*** setting prefix text from data ***/
        if (currentData?.prefixText != null && !currentData?.prefixText?.text.isNullOrBlank()) {
            // Flag 14 gives the prefix the same color in every state.
            inputField.setPrefixText(currentData?.prefixText?.text)
            inputField.setPrefixTextColor(
                createStateColorList(
                    this@TextBoxSnippet, inputField.context?.let {
                        ViewUtils.getColorFromData(it, currentData?.prefixText?.color) ?: ContextCompat.getColor(inputField.context
                            ?: context, R.color.sushi_grey_900)
                    } ?: ContextCompat.getColor(inputField.context, R.color.sushi_grey_900),
                    0,
                    14
                )
            )

            // Prefix size comes from the prefix font; if that is missing, from the text font, then
            // the placeholder font, then type 23.
            val defaultSelectedPrefixBoldSize = currentData?.prefixText?.font?.let {
                resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(ViewUtils.getTextViewType(it))).toFloat()
            }
            val defaultEnabledPrefixTextSize = currentData?.text?.font?.let {
                resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(ViewUtils.getTextViewType(it))).toFloat()
            } ?: resources.getDimension(ZTextView.getTextSizeRes(currentData?.placeholder?.font?.let {
                ViewUtils.getTextViewType(it)
            } ?: 23))

            inputField.getPrefixTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSelectedPrefixBoldSize ?: defaultEnabledPrefixTextSize)
            // Expanded hint is switched off while a prefix is shown and switched on in every other
            // case.
            inputField.setExpandedHintEnabled(false)
        } else {
            inputField.setExpandedHintEnabled(true)
        }

        // Inactive fields only become non-editable with a hint; they keep the earlier listeners,
        // input type and filters.
        if (data.isInactive == true) {
            inputField.setEditable(false)
            inputField.setHint(data.placeholder?.text ?: "")
            if (data.placeholder?.text != null) inputField.isHintEnabled = true
            else inputField.isHintEnabled = false
        } else {
            inflatedView?.isHapticFeedbackEnabled = true
            // Click-action and read-only fields get no keyboard input. Only a click action on a
            // field that is not read-only shows the clear icon and routes clicks and focus to the
            // interaction.
            if (data.clickAction != null || data.isReadOnly == true) {
                inputField.setEditable(false)
                inputField.setInputType(InputType.TYPE_NULL)
                inputField.setHint(data.placeholder?.text ?: "")
                data.clickAction?.let { clickAction ->
                    if (data.isReadOnly != true) {
                        clearIconView.visibility = VISIBLE
                        inputField.getEditText()?.setOnClickListener {
                            currentData?.let { interaction?.handleFormField(it) }
                        }
                        inputField.getEditText()?.setOnFocusChangeListener(
                            TextBoxFocusChangeListener(this, clickAction)
                        )
                    } else {
                        clearIconView.visibility = GONE
                    }
                }
            } else if (data.clickActionRequestFocus != null) {
                // This mode stays non-editable until the click listener acts, and still takes its
                // input type from the data.
                inputField.setHint(data.placeholder?.text ?: "")
                inputField.isHintEnabled = true
                inputField.setEditable(false)

                inputField.getEditText()?.setOnClickListener(TextBoxFieldClickListener(
                    inputField, data, this
                ))
                clearIconView.visibility = VISIBLE
                val alignment = currentData?.placeholder?.alignment
                if (!alignment.isNullOrEmpty()) {
                    inputField.getEditText()?.gravity = ViewUtils.getGravity(currentData?.placeholder?.alignment)
                } else {
                    inputField.getEditText()?.gravity = Gravity.NO_GRAVITY
                }
                ViewUtils.setInputTypeFromData(inputField, data.inputType)
            } else {

                // Ordinary editable mode. The clear icon shows unless shouldShowEndIcon is
                // explicitly false; the watcher may hide it on the next edit.
                inputField.setHint(data.placeholder?.text ?: "")
                inputField.isHintEnabled = true
                inputField.setEditable(true)
                if (data.shouldShowEndIcon != false) {
                    clearIconView.visibility = VISIBLE
                } else {
                    clearIconView.visibility = GONE
                }
                val alignment = currentData?.placeholder?.alignment
                if (!alignment.isNullOrEmpty()) {

                    inputField.getEditText()?.gravity = ViewUtils.getGravity(currentData?.placeholder?.alignment)
                } else {
                    inputField.getEditText()?.gravity = Gravity.NO_GRAVITY
                }
                ViewUtils.setInputTypeFromData(inputField, data.inputType)
            }

            // With no filters to apply, the field keeps its existing filters minus any AllCaps, so
            // turning capitals off on a rebind takes effect.
            if (inputFilters.isNotEmpty()) inputField.getEditText()?.filters = inputFilters.toTypedArray()
            else inputField.getEditText()?.let { it.filters = it.filters.filterNot { f -> f is InputFilter.AllCaps }.toTypedArray() }
        }

        // Set in every mode, including inactive, from the same substring check as the filter.
        inputField.getEditText()?.isAllCaps = data.inputType?.contains(capitalsInputType) == true
        // A start icon is drawn only when leftIcon and its code are both present; otherwise the
        // start icon is cleared.
        inputField.setStartIconDrawable(
            if (currentData?.leftIcon != null && currentData?.leftIcon?.code != null) ViewUtils.getIconFontDrawable(
                currentData?.leftIcon?.code!!,
                currentData?.leftIcon?.size,
                ViewUtils.resolveColorData(context, currentData?.leftIcon?.color),
                context,
                inputField
            ) else null
        )
        // Each side that the model leaves null keeps the current padding of that side.
        if (currentData?.helpTextPadding != null) {
            inputField.getEditText()?.setPadding(
                currentData?.helpTextPadding?.start ?: inputField.getEditText()?.paddingStart?:0,
                currentData?.helpTextPadding?.top ?: inputField.getEditText()?.paddingTop?:0,
                currentData?.helpTextPadding?.end ?: inputField.getEditText()?.paddingEnd?:0,
                currentData?.helpTextPadding?.bottom ?: inputField.getEditText()?.paddingBottom ?: 0
            )
        } else {
            inputField.getEditText()?.setPadding(
                inputField.getEditText()?.paddingStart ?: 0, inputField.getEditText()?.paddingTop
                    ?: 0, inputField.getEditText()?.paddingEnd ?: 0, inputField.getEditText()?.paddingBottom
                    ?: 0
            )
        }
        //code to focus the EditText and open the keyboard automatically
        if (data.shouldConsumeFocus == true) {
            inputField.getEditText()?.requestFocus()
            // The keyboard is requested 500 ms after focus.
            postDelayed({
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    inputField.getEditText(), InputMethodManager.SHOW_IMPLICIT
                )
            }, 500)
        } else {
            inputField.getEditText()?.clearFocus()
        }
        // The model's IME action, falling back to done, replaces the default applied at
        // construction.
        ViewUtils.setImeInputType(
            inputField,
            ZImeInputTypeData.fromString(data.imeAction) ?: ZImeInputTypeData.IME_ACTION_DONE
        )
        // Runs after all listeners and modes are set, and with the watcher detached, so binding is
        // not reported to the interaction.
        setInputText(data.text?.text)
        ViewUtils.setZIconData(
            rightIconView,
            ZIconData.create(data.rightIconData)
        )
        // The separator follows whatever visibility setZIconData gave the right icon.
        rightIconSeparator.visibility = rightIconView.visibility

        // Arrow-key movement is removed only when both disableMovementMethod and isInactive are
        // true.
        inputField.getEditText()?.movementMethod = if (data.disableMovementMethod == true && data.isInactive == true) {
            null
        } else {
            ArrowKeyMovementMethod.getInstance()
        }
        post { applyEditTextPadding(this) }
        // Both line counts default to 1 when the model gives none.
        currentData?.minLines?.let { minLines -> inputField.setMinLines(minLines) } ?: inputField.setMinLines(1)
        currentData?.maxLines?.let { maxLines -> inputField.setMaxLines(maxLines) } ?: inputField.setMaxLines(1)
        val errorColor =
            context?.let { ViewUtils.getColorFromData(it, currentData?.errorText?.color) ?: errorTextColor } ?: errorTextColor
        // Flag 14 keeps the error text and error stroke in the error color in every state.
        inputField.setErrorTextColor(createStateColorList(this, errorColor, 0, 14))
        inputField.setBoxStrokeErrorColor(createStateColorList(this, errorColor, 0, 14))

        /** Show the initial error if one is given */
        if (data.initialErrorText?.text != null && data.initialErrorText != null) {
            // An initial error is drawn right away; otherwise the normal colors are drawn.
            showErrorMessage(inputErrorText = data.initialErrorText?.text)
        }else{
            updateErrorView()
        }


        // On ACTION_UP a click is performed for click-action fields; returning false lets normal
        // touch handling go on.
        inputField.getEditText()?.setOnTouchListener { view, event ->
            if (currentData?.clickAction != null && event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            return@setOnTouchListener false
        }
        // Redone as the last step, so this placeholder/focused hint list is the one left after
        // binding, whatever the error methods above set.
        inputField.setHintTextColor(
            createStateColorList(
                this,
                context?.let { ViewUtils.getColorFromData(it, currentData?.placeholder?.color) ?: hintColor }
                    ?: hintColor,
                context?.let { ViewUtils.getColorFromData(it, currentData?.focusedBoxStrokeColor) ?: defaultTextColor }
                    ?: defaultTextColor,
                12
            )
        )
    }

    /** Focuses the input field and opens the soft keyboard for it. */
    fun setFocus() = ViewUtils2.showSoftKeyboard(inputField.editText, context)
}
