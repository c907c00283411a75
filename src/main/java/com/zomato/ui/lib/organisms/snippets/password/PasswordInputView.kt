/*
 * Builds a password form field from PasswordData: an inflated layout with a title, a subtitle, a
 * text input, an eye icon and a separate error text. The constructor sets up the input and wires
 * the eye icon to switch masking on and off. setData then applies a bound PasswordData in a fixed
 * order: texts, filters and sizes, editability, icon, padding, focus, IME action, content, lines
 * and error colors. It ends by showing or clearing the initial error. validate, showError and
 * resetErrorState read the last bound data and the color fields to move the field between its
 * error and normal looks, and a main-thread handler holds the delayed keyboard call until the view
 * is detached.
 */
package com.zomato.ui.lib.organisms.snippets.password

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.ArrowKeyMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.password.PasswordData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import com.zomato.sushilib.utils.theme.ThemeUtils

import kotlin.math.max

import ticketnew.android.ui.R

/**
 * interaction receives tap and focus callbacks for fields that carry a clickAction. inputFilter,
 * when given, goes first in the filter list built on each active bind.
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: FormFieldInteraction? = null,
    private val inputFilter: InputFilter? = null,
) : FrameLayout(context, attrs, defStyle), DataBindable<PasswordData> {

    /**
     * Carries the delayed soft-keyboard call posted by setData. onDetachedFromWindow empties it,
     * so a pending call does not run after the view leaves the window.
     */
    private val handler = Handler(Looper.getMainLooper())
    var initialized = true
    /**
     * The unfocused box stroke color in the normal look, and the fallback unfocused hint color in
     * the error look.
     */
    private var inactiveColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_300)
    /**
     * The error-look color for both the box stroke and the hint, the same in every view state.
     */
    private var accentColor: Int = ContextCompat.getColor(context, R.color.sushi_red_700)
    /**
     * Fallback for the error text and box-stroke error color when the bound errorText color cannot
     * be resolved.
     */
    private var errorTextColor: Int = ContextCompat.getColor(context, R.color.sushi_red_500)
    /**
     * Fallback unfocused hint color in the normal look when the placeholder color cannot be
     * resolved.
     */
    private var defaultColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_400)
    /**
     * Fallback for the focused stroke and hint color, and for the typed text color when
     * textColorData does not resolve.
     */
    private @ColorInt var textColor: Int = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT)
    /**
     * Shown while the password is visible. eyeIconData is shown while the password is masked, and
     * it is the icon bound at construction.
     */
    val toggleIconData = IconData(code = "e844", size = 16, color = ColorData(bucket = BucketData(ColorToken.COLOR_ICON_BRAND)))
    val eyeIconData = IconData(code = "e843", size = 16, color = ColorData(bucket = BucketData(ColorToken.COLOR_ICON_BRAND)))

    /**
     * inflate attaches the layout to this view, so the findViewById lookups below resolve inside
     * it.
     */
    private val rootView: View = inflate(context, R.layout.password_textbox, this)

    val inputField: ZTextInputField = findViewById(R.id.edit_text)
    private val titleView = findViewById<StaticTextView>(R.id.title)
    private val eyeIconView = findViewById<StaticIconView>(R.id.eye_icon)
    private val errorTextView = findViewById<StaticTextView>(R.id.error_text)
    private val subtitleView = findViewById<StaticTextView>(R.id.subtitle_tv)

    private lateinit var textWatcher: PasswordTextWatcher

    /**
     * The last bound PasswordData. It is read by validate, the error methods, applyAlignment,
     * touch interception and the movement-method choice.
     */
    var data: PasswordData? = null
        private set
    /**
     * Copied from data.text on each setData, then written into the edit text during the same bind.
     */
    var textValue: String? = null

    init {
        val padding = ViewUtils2.getDimensionPixelSize(R.dimen.size_8, context)
        inputField.apply {
            // Type 23 is also the last fallback in textStyle and in the prefix size, so an unbound
            // field starts at the size a bind uses when no font is given.
            setZTextViewType(23)
            this.setMaxLines(1)
            this.editText.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(23)).toFloat(),
                )
                // data is still null while the constructor runs, so this resolves to
                // IME_ACTION_DONE. setData applies the bound action later.
                val imeOptions = ZImeInputTypeData.fromImeAction(data?.imeAction)
                    ?: ZImeInputTypeData.IME_ACTION_DONE
                ViewUtils2.applyImeAction(inputField, imeOptions)
                // The bottom padding is reduced by size_3 once here. setData's padding step keeps
                // the current values, so the reduction carries through every bind.
                setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom - ViewUtils2.getDimensionPixelSize(R.dimen.size_3, context),
                )
                setOnEditorActionListener(PasswordEditorActionListener(this, 0))
            }
            this.prefixTextView.setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom - ViewUtils2.getDimensionPixelSize(R.dimen.size_3, context),
            )
            setEditTextFocusListener(HorizontalButtonListener(this@PasswordInputView))
        }
        eyeIconView.apply {
            setPadding(padding, padding, padding, padding)
            // toggles between showing and masking the password
            setOnClickListener {
                with(inputField.editText) {
                    // The selection end is saved because swapping the transformation method makes
                    // the TextView rebuild its displayed text. Setting it back afterwards keeps
                    // the cursor where the user left it.
                    val selection = selectionEnd
                    // If the text is masked, drop the transformation and show toggleIconData.
                    // Otherwise mask it again and show eyeIconData.
                    if (transformationMethod is PasswordTransformationMethod) {
                        transformationMethod = null
                        eyeIconView.bindIcon(toggleIconData)
                    } else {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                        eyeIconView.bindIcon(eyeIconData)
                    }
                    setSelection(selection)
                }
            }
        }.bindIcon(eyeIconData)

        // Kept in a field so setData can detach this same instance while it writes text and attach
        // it again afterwards.
        textWatcher = PasswordTextWatcher(this)
    }

    /**
     * There are three cases. A clickAction or the read-only flag makes the field non-editable with
     * TYPE_NULL input. A clickActionRequestFocus makes it non-editable but routes taps to
     * PasswordFieldClickListener. Otherwise it is a normal editable field. Only the last two cases
     * apply alignment and the bound input type.
     */
    private fun setupEditText(data: PasswordData) {
        rootView.isHapticFeedbackEnabled = true
        val clickAction = data.clickAction
        val isReadOnly = data.isReadOnly
        with(inputField) {
            if (clickAction != null || isReadOnly == true) {
                setEditable(false)
                setInputType(InputType.TYPE_NULL)
                hint = data.placeholder?.text ?: ""
                // Listeners are added only when the field has a clickAction and is not read-only.
                // A read-only field with a clickAction therefore reacts to neither. A tap and a
                // focus gain both hand the same action to interaction.
                clickAction?.let { cA ->
                    if (isReadOnly != true) {
                        editText.setOnClickListener {
                            interaction?.handleClickAction(cA)
                        }
                        editText.setOnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                interaction?.handleFocusChange(cA)
                            }
                        }
                    }
                }
            } else {
                if (data.clickActionRequestFocus != null) {
                    hint = data.placeholder?.text ?: ""
                    isHintEnabled = true
                    setEditable(false)

                    editText.setOnClickListener(PasswordFieldClickListener(this, data, this@PasswordInputView))
                    applyAlignment(this)
                    ViewUtils2.applyInputType(this, data.inputType)
                } else {
                    hint = data.placeholder?.text ?: ""
                    isHintEnabled = true
                    setEditable(true)
                    applyAlignment(this)
                    ViewUtils2.applyInputType(this, data.inputType)
                }
            }
        }
    }

    /**
     * Reads this.data rather than a parameter, so setData must store the new data before calling
     * setupEditText. A null or empty alignment resets gravity to NO_GRAVITY.
     */
    private fun applyAlignment(field: ZTextInputField) {
        if (!data?.placeholder?.alignment.isNullOrEmpty()) {
            field.editText.gravity = ViewUtils2.gravityForAlignment(data?.placeholder?.alignment)
        } else {
            field.editText.gravity = Gravity.NO_GRAVITY
        }
    }

    /**
     * With the default error view, the input layout's own error is turned off. Otherwise the
     * colors are rebuilt: the stroke is inactiveColor when unfocused and focusedBoxStrokeColor (or
     * textColor) when focused, and both hint lists use the placeholder color (or defaultColor)
     * when unfocused. The separate error text is hidden in both cases.
     */
    fun resetErrorState() {
        val shouldUseDefaultColors = data?.shouldUseDefaultErrorView == true
        with(errorTextView) {
            with(inputField) {
                if (shouldUseDefaultColors) {
                    isErrorEnabled = false
                    error = null
                    errorTextView.visibility = View.GONE
                } else {
                    val focusedColor = context?.let { ViewUtils2.resolveColor(it, data?.focusedBoxStrokeColor) } ?: textColor
                    val colorList = createStateColorList(inactiveColor, focusedColor)
                    val defaultColorList = createStateColorList(
                        context?.let { ViewUtils2.resolveColor(it, data?.placeholder?.color) } ?: defaultColor,
                        context?.let { ViewUtils2.resolveColor(it, data?.focusedBoxStrokeColor) } ?: textColor,
                    )

                    setDefaultHintTextColor(defaultColorList)
                    setHintTextColor(defaultColorList)
                    setBoxStrokeColorStateList(colorList)
                    errorTextView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * There are two looks. With shouldUseDefaultErrorView and a null errorText, the input layout's
     * own error shows data.errorText or the formatted fallback string. In every other case
     * errorTextView is shown and the stroke and hint turn accentColor. A null or blank errorText
     * there keeps the message bound in setData, which validate relies on when it passes null.
     */
    fun showError(
        errorText: String?,
    ) {
        val shouldUseDefaultColors = data?.shouldUseDefaultErrorView == true
        with(errorTextView) {
            with(inputField) {
                when {
                    shouldUseDefaultColors && errorText == null -> {
                        isErrorEnabled = true
                        error = data?.errorText?.text
                            ?: resources.getString(R.string.formfield_error_text, data?.placeholder?.text)

                        errorTextView.visibility = View.GONE
                    }
                    else -> {
                        if (!errorText.isNullOrBlank()) {
                            errorTextView.setText(errorText)
                        }

                        // With one argument the color is the same in all states; for example,
                        // createStateColorList(accentColor) gives accentColor whether the field is
                        // focused or not.
                        val errorColorList = createStateColorList(accentColor)
                        val errorDefaultColorList = createStateColorList(context?.let {
                            ViewUtils2.resolveColor(it, data?.placeholder?.color)
                        } ?: inactiveColor)

                        val errorHintTextColorList = createStateColorList(accentColor)
                        setDefaultHintTextColor(
                            errorDefaultColorList,
                        )

                        setHintTextColor(
                            errorHintTextColorList,
                        )

                        setBoxStrokeColorStateList(errorColorList)
                        errorTextView.visibility = View.VISIBLE

                        // The shake runs on the error text only, for 400 ms.
                        if (data?.shouldShowShakeAnimation == true) {
                            LayoutAnimationHelper.shake(errorTextView, 400L)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the bound text fails validationRegex, after showing the error, and false
     * otherwise, after resetting the error state. With no regex it returns false. The value
     * checked is data.text.text from the last bind. Example: regex "[0-9]{4}" with text "12a4"
     * returns true, and empty text also returns true because isValidInput rejects blank input.
     */
    fun validate(): Boolean {
        data?.validationRegex?.let {
            if (!it.isValidInput(Editable.Factory.getInstance().newEditable(data?.text?.text ?: ""))) {
                showError(
                    errorText = null,
                )
                return true
            }
        }
        resetErrorState()
        return false
    }

    override fun onDetachedFromWindow() {
        // Drops the keyboard call that setData posts when shouldConsumeFocus is true.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Returning true for a read-only field takes every touch away from the children, so neither
     * the input nor the eye icon receives one.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean =
        when (data?.isReadOnly) {
            true -> true
            else -> super.onInterceptTouchEvent(event)
        }

    /**
     * A null argument returns at once, leaving the previous binding and view state as they were.
     */
    override fun setData(data: PasswordData?) {
        if (data == null) return
        this.data = data
        textValue = data.text?.text

        // set title
        val title = data.title
        if (title != null) {
            // The title and subtitle use text type 23, and the error text below uses type 22.
            val titleData = ZTextData.createFromTextData(23, title, color = R.attr.color_text_primary)
            titleView.bindText(titleData)
        } else {
            titleView.visibility = View.GONE
        }

        // set subtitle
        val subtitle = data.subtitle
        if (subtitle != null) {
            subtitleView.visibility = View.VISIBLE
            val subtitleData = ZTextData.createFromTextData(23, subtitle, color = R.attr.color_text_secondary)
            subtitleView.bindText(subtitleData)
        } else {
            subtitleView.visibility = View.GONE
        }

        // set error text
        val errorText = data.errorText ?: TextData(resources.getString(R.string.formfield_error_text, data.placeholder?.text))
        val errorTextData = ZTextData.createFromTextData(22, errorText, color = R.attr.color_text_accent_red_intense)
        errorTextView.bindText(errorTextData)

        // set input filters
        val filters = mutableListOf<InputFilter>()
        inputFilter?.let { filters += it }

        // A "capitals" input type adds an AllCaps filter. The filter list is installed only on the
        // active path below.
        if (data.inputType?.contains("capitals") == true) filters.add(InputFilter.AllCaps())

        with(inputField.editText) {
            // textStyle picks the size from the text font, then the placeholder font, then type
            // 23.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle(data))
            val resolvedTextColor = ViewUtils2.resolveTextColor(context, data.textColorData)
            inputField.setEditTextColor(resolvedTextColor ?: textColor)
        }

        val prefixtext = data.prefixText
        // A non-blank prefix turns off the expanded hint so the hint does not sit over the prefix.
        // The prefix size comes from the prefix font, then the text font, then the placeholder
        // font, then type 23.
        if (prefixtext != null && !prefixtext.text.isNullOrBlank()) {
            inputField.apply {
                setPrefixText(prefixtext.text)
                setPrefixTextColor(
                    createStateColorList(
                        ViewUtils2.resolveColor(inputField.context, prefixtext.color)
                            ?: ThemeUtils.getColorFromAttr(R.attr.color_text_primary, inputField.context),
                    ),
                )
                val prefixTextSize = prefixtext.font?.let {
                    context.resources.getDimensionPixelOffset(
                        ZTextView.getTextSizeRes(
                            ViewUtils2.getTextViewType(it),
                        ),
                    ).toFloat()
                }
                val textSize = data.text?.font?.let {
                    context.resources.getDimensionPixelOffset(
                        ZTextView.getTextSizeRes(
                            ViewUtils2.getTextViewType(it),
                        ),
                    ).toFloat()
                } ?: resources.getDimension(
                    ZTextView.getTextSizeRes(data.placeholder?.font?.let { ViewUtils2.getTextViewType(it) } ?: 23),
                )
                prefixTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    prefixTextSize ?: textSize,
                )
                isExpandedHintEnabled = false
            }
        } else {
            inputField.isExpandedHintEnabled = true
        }

        // An inactive field is only made non-editable with its hint set. setupEditText and the
        // filter reset are skipped.
        when (data.isInactive) {
            true -> {
                inputField.apply {
                    setEditable(false)
                    val placeHolderText = data.placeholder?.text
                    when (placeHolderText) {
                        null -> {
                            hint = ""
                            isHintEnabled = false
                        }
                        else -> {
                            hint = placeHolderText
                            isHintEnabled = true
                        }
                    }
                }
            }
            else -> {
                setupEditText(data)
                // Filters are installed only on the active path, replacing any from a previous
                // bind. An inactive field keeps whatever filters it already had.
                inputField.editText.filters = filters.toTypedArray()
            }
        }

        // Setting isAllCaps replaces the TextView's transformation method: all-caps when true,
        // none when false. That would drop the masking, so for non-capitals the earlier
        // PasswordTransformationMethod is put back. With capitals the all-caps transformation
        // stays in place.
        val isCapitals = data.inputType?.contains("capitals") == true
        val previousTransformation = inputField.editText.transformationMethod
        inputField.editText.isAllCaps = isCapitals
        if (!isCapitals && previousTransformation is PasswordTransformationMethod) {
            inputField.editText.transformationMethod = previousTransformation
        }

        /**
         * Set left icon
         */

        val startIconCode = data.leftIcon?.code
        // A null drawable clears any start icon left by a previous bind.
        val startIcon = when {
            startIconCode != null ->
                ViewUtils2.getIconFontDrawable(
                    startIconCode,
                    data.leftIcon?.size,
                    ViewUtils2.resolveTextColor(context, data.leftIcon?.color),
                    context,
                    inputField,
                )
            else -> null
        }
        inputField.setStartIconDrawable(startIcon)

        // Set padding
        data.helpTextPadding?.let {
            with(inputField.editText) {
                setPadding(
                    it.start ?: paddingStart,
                    it.top ?: paddingTop,
                    it.end ?: paddingEnd,
                    it.bottom ?: paddingBottom,
                )
            }
        } ?: run {
            with(inputField.editText) {
                setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }
        }

        // Focus is requested at once, and the keyboard is opened 500 ms later through handler.
        when (data.shouldConsumeFocus) {
            true -> {
                inputField.editText.requestFocus()
                handler.postDelayed({ ViewUtils2.showSoftKeyboard(inputField.editText, inputField.context) }, 500L)
            }
            else -> {
                inputField.editText.clearFocus()
            }
        }

        // apply imeoptions
        val imeOptions = ZImeInputTypeData.fromImeAction(data.imeAction) ?: ZImeInputTypeData.IME_ACTION_DONE
        ViewUtils2.applyImeAction(inputField, imeOptions)

        // set textual content
        inputField.removeTextWatcher(textWatcher)
        // The field is emptied and the value appended into its existing editable. A null textValue
        // leaves the field empty.
        textValue?.let { text ->
            inputField.editText.setText(SpannableStringBuilder(""))
            (inputField.editText.text as? SpannableStringBuilder)?.append(SpannableStringBuilder(text))
        } ?: inputField.editText.setText(SpannableStringBuilder(""))

        // Posted to the view's queue so the cursor goes to the end after this bind finishes. For
        // example, text "abc" gives selection 3 and an empty field gives 0.
        inputField.editText.post {
            inputField.editText.setSelection(inputField.editText.text?.length ?: 0)
        }
        inputField.setTextWatcher(textWatcher)

        // set movement method (used when disabling field)
        setDisableMovementMethod(data.disableMovementMethod)

        // make room for the eye icon once laid out
        post { setupEditTextPadding(this) }

        // min/max lines
        inputField.setMinLines(data.minLines ?: 1)
        // Both line limits default to 1, which gives a single-line field.
        inputField.setMaxLines(data.maxLines ?: 1)

        // set error text color(s)

        val errorTextColor = context?.let { ViewUtils2.resolveColor(it, data.errorText?.color) } ?: this.errorTextColor
        val errorTextColorList = createStateColorList(
            _default = errorTextColor,
        )

        inputField.apply {
            setErrorTextColor(errorTextColorList)
            setBoxStrokeErrorColor(errorTextColorList)
        }

        // An initialErrorText is shown at once. Because it is non-null, showError takes its
        // errorTextView path. Otherwise the field starts in the normal look.
        data.initialErrorText?.text?.let(::showError) ?: run { resetErrorState() }

        inputField.editText.setOnTouchListener(PasswordTouchListener(this))
    }

    /**
     * The movement method is removed only when disableMovementMethod is true and the field is
     * inactive. Every other bind sets arrow-key movement again.
     */
    private fun setDisableMovementMethod(disableMovementMethod: Boolean?) {
        val movementMethod = when {
            disableMovementMethod == true && data?.isInactive == true -> null
            else -> ArrowKeyMovementMethod.getInstance()
        }
        inputField.editText.movementMethod = movementMethod
    }

    /**
     * ColorStateList uses the first state set that matches, so the order matters. Focused and
     * enabled gets _focused, and the empty set at the end catches every other state with _default.
     * Example: (grey, red) shows red only while the field is focused and enabled.
     */
    private fun createStateColorList(
        _default: Int,
        _focused: Int = _default,
    ): ColorStateList {
        val colors = listOf(
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to _focused,
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to _default,
            intArrayOf(android.R.attr.state_active) to _default,
            intArrayOf(-android.R.attr.state_enabled) to _default,
            intArrayOf() to _default,
        )

        val states = colors.map { it.first }.toTypedArray()
        val colorInts = colors.map { it.second }.toIntArray()
        return ColorStateList(states, colorInts)
    }

    /**
     * The text font takes precedence over the placeholder font. Type 23 is used when neither is
     * set.
     */
    private fun textStyle(data: PasswordData): Float {
        val textViewType = data.text?.font?.let { ViewUtils2.getTextViewType(it) }
            ?: data.placeholder?.font?.let { ViewUtils2.getTextViewType(it) }
            ?: 23
        return resources.getDimension(ZTextView.getTextSizeRes(textViewType))
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        // Widens the end padding of the input so the text does not run under the eye icon.
        fun setupEditTextPadding(view: PasswordInputView) {
            // The measured width is 0 before layout, which is why setData posts this call. End
            // padding only grows: an icon of 48 px over a padding of 16 px gives 48, and a later
            // call with 40 px leaves it at 48.
            val paddingEndRight = view.eyeIconView.getMeasuredWidth()
            with(view.inputField.editText) {
                val newPaddingEnd = max(paddingEndRight, paddingEnd)
                if (paddingEnd != newPaddingEnd) {
                    setPadding(paddingStart, paddingTop, newPaddingEnd, paddingBottom)
                }
            }
        }

        // Blank input never passes; otherwise the input has to match the pattern.
        private fun String.isValidInput(input: Editable?): Boolean {
            val regex = this.toRegex()
            // Regex.matches needs the whole input to fit the pattern, not just a part. A null
            // input counts as valid.
            return if (input != null && !input.isBlank()) {
                regex.matches(input)
            } else {
                input == null || (!input.isBlank() && input.isNotEmpty())
            }
        }
    }

    /** Focuses the input field and opens the soft keyboard for it. */
    fun setFocus() = ViewUtils2.showSoftKeyboard(inputField.editText, context)
}
