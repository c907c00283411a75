/*
 * Renders a bindable phone-number input row: a text field with an optional "+ISD" prefix, a clear
 * icon, a subtitle and an animated error line. setData stores the PhoneNumberData, seeds its
 * requestObject and inputData with the current number and ISD code, sets up editability and
 * filters, and installs a TextWatcher. On each text change the watcher writes the trimmed text
 * back into that same data object, resets the colours, reruns regex validation and passes the data
 * to PhoneNumberListener.onTextChanged. Colours are built by createColorStateList:
 * updateStrokeColors applies the normal look and showError the red error look, and whichever runs
 * last decides what is shown.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.application.edition.login.ui.fragment.ClickRouter
import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.google.android.material.textfield.TextInputLayout
import com.zomato.dining.sneakpeek.SneakPeakTouchListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.PhoneNumberDataStateInfo
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import ticketnew.android.ui.R

/**
 * [PhoneNumberEditSnippet] is a UI component that handles phone number input with validation.
 *
 * @param context The context used to inflate this component.
 * @param attrs The attributes used for inflating this component.
 * @param defStyleAttr The style attribute for this component.
 * @param listener Listener for phone number input events.
 * @param inputFilter Input filter for controlling input on the phone number field.
 */
class PhoneNumberEditSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: PhoneNumberListener? = null,
    private val inputFilter: InputFilter? = null
) : LinearLayout(context, attrs, defStyleAttr),
    DataBindable<PhoneNumberData> {


    /**
     * Interface for receiving text changes and data requests from the [PhoneNumberEditSnippet].
     */
    interface PhoneNumberListener {
        /**
         * Called when the phone number text changes.
         * @param data Updated [PhoneNumberData] data object.
         */
        fun onTextChanged(data: PhoneNumberData)

        /**
         * Requests [PhoneNumberData] from the listener.
         * @param data [PhoneNumberData] data object to be updated.
         */
        fun onDataRequested(data: PhoneNumberData)

        /**
         * Called when the focus changes.
         * @param hasFocus Focus of the edit text box.
         */
        fun onFocusChanged(hasFocus: Boolean)
    }

    /**
     * The data from the last setData call. updatePrefix, isCountryPickerEnabled and the colour
     * methods read it, so they reflect whatever was bound most recently.
     */
    var phoneNumberData: PhoneNumberData? = null
    private val initialText: String = ""
    private val countryPrefix: String = "+"
    private val prefixIconCode: String = "e92d"
    private val animationDuration: Long = 400L
    var size: Float = ViewUtils2.getDimension(R.dimen.size22, context)
    val helper = AccordionSnippetType4ClickListener(this,17)
    /**
     * These colours are resolved once at construction and reused by every colour-state update
     * below.
     */
    val colorGrey300 = resources.getColor(R.color.sushi_grey_300)
    val colorRed700 = resources.getColor(R.color.sushi_red_700)
    val colorGrey400 = resources.getColor(R.color.sushi_grey_400)
    /**
     * View.inflate with this as root attaches the layout to this LinearLayout and returns it, so
     * the findViewById lookups below search the inflated children.
     */
    private val rootView: View? = View.inflate(context, R.layout.phone_number_edit_view, this)
    val editTextField: ZTextInputField = findViewById(R.id.edit_text)
    private val errorText: ZTextView = findViewById(R.id.error_text)
    val subtitleText: ZTextView = findViewById(R.id.subtitle)
    val crossIcon: ZIconFontTextView = findViewById(R.id.cross_icon)

    init {
        val padding = ViewUtils2.getDimen(R.dimen.size_8, context)
        // This gives a numeric keyboard with a DONE action until setupEditText applies the
        // imeAction from the data.
        editTextField.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // Inside this apply, the unqualified calls (setPadding, setOnClickListener, setTextSize,
        // content description) target crossIcon. The edit-text calls are explicitly qualified.
        crossIcon.apply {
            editTextField.setZTextViewType(23)
            editTextField.setMaxLines(1)
            editTextField.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, GoogleWalletCallbacks.resolveTextSize(
                    ZTextView.Companion, 23, context.resources).toFloat())
            editTextField.editText.imeOptions = EditorInfo.IME_ACTION_DONE
            setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
            setOnClickListener(ClickRouter(this@PhoneNumberEditSnippet, 21))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.getDimen(R.dimen.dimen_13, context).toFloat())
            AccessibilityUtils.setContentDescriptionText(this,crossIcon.resources.getString(R.string.accessibility_cross_clear))
        }
        // Every focus change goes to the listener first. On focus loss, crossIcon is hidden
        // whenever isReadOnly is non-null, whatever its value. When isReadOnly is null, the icon
        // keeps its current visibility.
        editTextField.setEditTextFocusListener {
            listener?.onFocusChanged(it)
            if (!it){
                phoneNumberData?.isReadOnly?.let {
                    if (it){
                        crossIcon.setVisibility(View.GONE)
                    }else{
                        crossIcon.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * setData calls this only for data that is not inactive. Read-only data gets a non-editable
     * field but still receives the hint and IME setup.
     */
    private fun setupEditText(data: PhoneNumberData){
        rootView?.isHapticFeedbackEnabled = true
        editTextField.apply {
            setHintEnabled(true)
            if (data.isReadOnly == true){
                setEditable(false)
            }else{
                setEditable(true)
            }
            // The hint comes from phoneNumberData, which setData has already pointed at the same
            // object as data.
            setHint(phoneNumberData?.helpText?.text)
            editText.gravity = Gravity.NO_GRAVITY
            setMaxLines(1)
            // If fromImeAction cannot map the data's imeAction and returns null, the field falls
            // back to IME_ACTION_DONE.
            ViewUtils2.setImeInputType(this, ZImeInputTypeData.Companion.fromImeAction(data.imeAction)
                ?: ZImeInputTypeData.IME_ACTION_DONE)
        }
    }

    /**
     * Checks if the country picker functionality is enabled based on the phone number data.
     *
     * @return `true` if the country picker is enabled, otherwise `false`.
     */
    fun isCountryPickerEnabled(): Boolean {
        // Null flags count as false, so the picker is enabled when either flag is true.
        return phoneNumberData?.countryCodeChangeable == true || phoneNumberData?.enableCountryPicker ?: false
    }

    /**
     * Updates the stroke colors for the text input field based on the focus state.
     */
    fun updateStrokeColors() {
        // The focused colour comes from the data's focusedBoxStrokeColor. When that yields no
        // colour, it falls back to the COLOR_SURFACE_INVERSE token.
        val focusedColor = context?.let { ViewUtils2.getColorFromData(it, phoneNumberData?.focusedBoxStrokeColor) }
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_INVERSE)
        val defaultColor = colorGrey300

        // The stroke is grey 300 when unfocused and focusedColor when focused. The hint uses grey
        // 400 when unfocused.
        val states = createColorStateList(defaultColor, focusedColor)

        val hintStates = createColorStateList(colorGrey400, focusedColor)

        editTextField.apply {
            defaultHintTextColor = hintStates
            defaultHintTextColor = null
            hintTextColor = hintStates
            setBoxStrokeColorStateList(states)
        }
        // Because this hides the error, every call, including the one on each text change, clears
        // a displayed error unless showError runs afterwards.
        errorText.visibility = View.GONE
    }

    /**
     * Updates the prefix display of the text input field based on the country ISD code.
     */
    fun updatePrefix() {
        // A null or 0 ISD code hides the prefix. For example, a code of 91 shows "+91".
        val countryIsdCode = phoneNumberData?.countryIsdCode ?: 0
        editTextField.apply {
            if (countryIsdCode != 0) {
                prefixTextView.apply {
                    this.visibility = View.VISIBLE
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, GoogleWalletCallbacks.resolveTextSize(
                        ZTextView.Companion, 23, this@PhoneNumberEditSnippet.context.resources).toFloat())
                    setPrefixText("$countryPrefix${phoneNumberData?.countryIsdCode}")
                    setTextColor(ViewUtils2.getColorFromToken(this@PhoneNumberEditSnippet.context, ColorToken.COLOR_TEXT_PRIMARY))
                    // The end icon built from prefixIconCode appears only when a picker flag is
                    // set. Otherwise it is cleared, so rebinding with a picker turned off removes
                    // it.
                    if (isCountryPickerEnabled()) {
                        ViewUtils2.setEndIcon(this, ViewUtils2.parseIconCode(prefixIconCode))
                    } else {
                        ViewUtils2.setEndIcon(this, null)
                    }
                }

            } else {

                prefixTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Displays an error message in the error text view.
     *
     * @param errorTextData The error text data to display. If null, default error text will be shown.
     */
    fun showError(errorTextData: TextData?) {
        // Without explicit text, the message is formfield_error_text formatted with the field's
        // help text.
        val text = errorTextData ?: TextData(resources.getString(R.string.formfield_error_text,
            phoneNumberData?.helpText?.text))

        ViewUtils2.setTextData(
            errorText,
            ZTextData.Companion.createFromTextData(
                type = 22,
                textData = text,
                color = R.color.sushi_red_700
            )
        )
        // Update the stroke and hint colors for the edit text field
        editTextField.apply {
            updateStrokeAndHintColors(this)
        }
        errorText.visibility = View.VISIBLE
        // The error line is animated in over animationDuration, which is 400 ms.
        LayoutAnimationHelper.showWithAnimation(errorText, duration = animationDuration)
    }
    private fun updateStrokeAndHintColors(editTextField: TextInputLayout) {

        // The error look uses red for the stroke in every state and red for the hint text.
        val errorStrokeStates = createColorStateList(colorRed700)

        val hintColors = createColorStateList(colorGrey300)
        val errorStates = createColorStateList(colorRed700)


        editTextField.apply {
            defaultHintTextColor = hintColors
            defaultHintTextColor = null
            hintTextColor = errorStates
            setBoxStrokeColorStateList(errorStrokeStates)
        }
    }
    /**
     * Sets the data for the snippet.
     *
     * @param data The data to set.
     */
    override fun setData(data: PhoneNumberData?) {
        // The data is stored before the null check, so setData(null) clears the bound data but
        // leaves all views as they were.
        phoneNumberData = data


        if (data == null) {
            return
        }
        // Each bind replaces any earlier requestObject with a new PhoneNumberDataStateInfo, seeded
        // with the current number and ISD code.
        data.requestObject = PhoneNumberDataStateInfo()
        data.requestObject?.let { it.phoneNumber = phoneNumberData?.value?.text }
        data.requestObject?.let { it.countryIsdCode = phoneNumberData?.countryIsdCode }
        // When inputData is present, it mirrors the same values under the keys phone_number and
        // country_isd_code. The watcher keeps phone_number in sync after that.
        phoneNumberData?.inputData?.put("phone_number", phoneNumberData?.value?.text)
        phoneNumberData?.inputData?.put("country_isd_code", phoneNumberData?.countryIsdCode)

        // The error text is chosen in this order: initialErrorText, then errorText, then the
        // default message. Only showError makes it visible.
        ViewUtils2.setTextData(
            errorText,
            ZTextData.Companion.createFromTextData(
                type = 22,
                textData = data.initialErrorText ?: data.errorText ?: TextData(resources.getString(R.string.formfield_error_text,
                    phoneNumberData?.helpText?.text)) ,
                color = R.color.sushi_red_700
            )
        )
        ViewUtils2.setTextDataAndVisibility(
            subtitleText,
            ZTextData.Companion.createFromTextData(
                type = 11,
                textData = phoneNumberData?.subtitle,
                color = R.color.sushi_grey_600
            )
        )

        // An initial error is shown at once. The watcher shows it again on the next text change
        // and then clears it.
        data.initialErrorText?.let { showError(it) }

        // Only the constructor's inputFilter is applied, and only to fields that are not inactive.
        // Otherwise the edit text keeps whatever filters it already had.
        val filters = mutableListOf<InputFilter>()
        inputFilter?.let { filters.add(it) }
        // Inactive data only turns off editing and skips setupEditText, so the hint, IME action
        // and filters are not applied.
        if (data.isInactive == true){
            editTextField.setEditable(false)
        }else{
            setupEditText(data)
            if (filters.isNotEmpty()) {
                editTextField.editText.filters = filters.toTypedArray()
            }
        }
        // Each bind installs a watcher that captures this particular data object and writes every
        // edit into it.
        editTextField.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                //dynamic delete cross added
                if (editable.isNullOrBlank()) {
                    if (phoneNumberData?.isReadOnly == true) {
                        crossIcon.visibility = View.VISIBLE
                    } else crossIcon.visibility = View.GONE
                } else crossIcon.visibility = View.VISIBLE

                //update phone number in data object
                data.let {
                    val value = it.value
                    if (value != null) {
                        // The text is trimmed before it is stored, so " 98765 " becomes "98765".
                        // If the data has no value yet, it gets a new TextData.
                        value.text = java.lang.String.valueOf(editable).trim()
                    } else {
                        it.value = TextData(java.lang.String.valueOf(editable).trim())
                    }
                    it.requestObject?.phoneNumber = java.lang.String.valueOf(editable).trim()
                    it.inputData?.put("phone_number", java.lang.String.valueOf(editable).trim())
                }

                // This resets the normal colours and hides the error before the steps below decide
                // whether to show one.
                updateStrokeColors();

                // Setting initialErrorText to null after showing it means the initial error is
                // re-shown on one text change only.
                if (phoneNumberData?.initialErrorText != null) {
                    showError(phoneNumberData?.initialErrorText)
                    phoneNumberData?.initialErrorText = null
                }
                // Without a validationRegex, the input counts as valid even when blank. With one,
                // blank input is invalid and non-blank input must match the whole pattern.
                data.isValid = data.validationRegex?.let { isValidInput(it, editable) }
                    ?: true
                // The final cross-icon state is hidden for read-only data or blank text, and
                // visible otherwise.
                if (phoneNumberData?.isReadOnly == true) {
                    crossIcon.visibility = View.GONE
                } else if (editable == null || editable.isBlank()) {
                    crossIcon.visibility = View.GONE
                } else crossIcon.visibility = View.VISIBLE

                // Notify listener
                listener?.onTextChanged(data)
            }
        })
        // Set initial text
        data.value?.text?.let {
            editTextField.editText.text = SpannableStringBuilder(it)
        } ?: run {
            editTextField.editText.text = SpannableStringBuilder(initialText)
        }
        // updatePrefix reads phoneNumberData, which at this point already refers to data.
        updatePrefix()
        // The prefix becomes clickable, focusable and touch-handled only when a picker flag is
        // set. Otherwise its touch listener is removed, so no handler is left over from an earlier
        // bind.
        editTextField.prefixTextView.apply {
            if (isCountryPickerEnabled()) {
                isClickable = true
                isFocusable = true
                isFocusableInTouchMode = true
                setOnTouchListener(SneakPeakTouchListener(this@PhoneNumberEditSnippet, 2))
            }else{
                setOnTouchListener(null)
                isFocusable = false
                isClickable = false
                isFocusableInTouchMode = false
            }
        }
    }

    /**
     * Android uses the first state spec that matches the view's state, so the focused-and-enabled
     * entry must come before the catch-all empty spec at the end. Called with one argument, both
     * colours are equal and every state gets that single colour.
     */
    private fun createColorStateList(defaultStrokeColor: Int, focusedStrokeColor: Int = defaultStrokeColor): ColorStateList {
        val stateList = arrayOf(
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to focusedStrokeColor,
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to defaultStrokeColor,
            intArrayOf(android.R.attr.state_active) to defaultStrokeColor,
            intArrayOf(-android.R.attr.state_enabled) to defaultStrokeColor,
            intArrayOf() to defaultStrokeColor
        )
        // The pairs are split into the parallel state and colour arrays that the ColorStateList
        // constructor expects.
        return ColorStateList(stateList.map { it.first }.toTypedArray(), stateList.map { it.second }.toIntArray())
    }

    companion object {
        @JvmStatic
        fun isValidInput(validationRegex: String?, editable: Editable?): Boolean {
            val regex = validationRegex?.let { Regex(it) }
            return when {
                editable == null -> true
                regex != null && editable.isBlank().not() -> regex.matches(editable)
                else -> !editable.isBlank() && editable.isNotEmpty()
            }
        }
    }

    /** Focuses the input field and opens the soft keyboard for it. */
    fun setFocus() = ViewUtils2.showSoftKeyboard(editTextField.editText, context)
}
