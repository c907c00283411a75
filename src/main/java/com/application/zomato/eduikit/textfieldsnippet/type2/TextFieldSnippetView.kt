/*
 * Binds an EdTextFieldSnippetDataType2 into a title, an icon, error text and an edit field, then
 * sets the field's keyboard type, capitalization and tap behaviour from the proto input type.
 * setData stores the data before calling setUpEditText, because the setup reads this.data. Both
 * typing and setText go through TextFieldTextWatcher, which replaces data with a copy that holds
 * the new isValidState and reports to TextFieldInteraction. Date, selector and dropdown types
 * disable the field and take taps through an overlay click handler. The date type builds a
 * MaterialDatePicker, hands it to the interaction, and writes the chosen date back into the field.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.PopupWindow
import androidx.core.graphics.ColorUtils
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.quavaren.snippetregistrykt.protos.InputType
import com.quavaren.snippetregistrykt.protos.TextField
import com.quavaren.snippetregistrykt.protos.ValidationType
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.zomato.sushilib.utils.theme.SushiThemeUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R
import java.util.Calendar
import java.util.TimeZone
import android.text.InputType as AndroidInputType

/** View for a single text field snippet of type 2. Supports text, number, date,
 * dropdown and bottom sheet selector input types as set in the proto data.
 * The field is drawn with a stroked rounded background.
 */
class TextFieldSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_FLAGS,
    @JvmField val interaction: TextFieldInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextFieldSnippetDataType2> {
    var titleView: StaticTextView? = null
    var errorView: StaticTextView? = null
    var iconView: StaticIconView? = null
    var inputField: TextInputEditText? = null
    var clickHandler: View? = null
    /**
     * The text watcher replaces this with copies, so it always holds the latest isValidState, not
     * the object passed to setData.
     */
    @JvmField var data: EdTextFieldSnippetDataType2? = null
    /**
     * Shared with the text watcher. It is the value last reported to onInputChanged; the watcher
     * sets it to null when the input fails validation.
     */
    var lastText: String? = null
    var popupWindow: PopupWindow? = null
    /** The view whose width the dropdown popup takes: the input field. */
    val dropdownAnchor: View? get() = inputField

    override fun getLayoutId(): Int = R.layout.text_field_snippet_type_2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        errorView = view.findViewById(R.id.error_text)
        iconView = view.findViewById(R.id.icon)
        inputField = view.findViewById(R.id.text_input_field)
        clickHandler = view.findViewById(R.id.click_handler)
        // Done hides the keyboard; other editor actions keep the default handling.
        inputField?.setOnEditorActionListener(TextFieldEditorActionListener(this))

        inputField?.addTextChangedListener(TextFieldTextWatcher(this))
        // The icon tint follows focus: primary colour while the field has focus, grey otherwise.
        inputField?.onFocusChangeListener = View.OnFocusChangeListener { view, _ ->
            if (view.hasFocus()) {
                iconView?.setIconColorResource(R.color.color_interaction_primary)
            } else {
                iconView?.setIconColorResource(R.color.sushi_grey_500)
            }
        }
    }

    /**
     * A null argument clears data but leaves the views showing whatever was bound before.
     */
    override fun setData(data: EdTextFieldSnippetDataType2?) {
        this.data = data
        data?.apply {
            titleView?.let { AtomicViewBinder.bindStaticTextView(it, titleData) }
            iconView?.let { StaticViewUtils.bindIcon(it, iconData) }

            // The error text is bound on every call but starts hidden; only the text watcher makes
            // it visible, and only for invalid, non-empty input.
            val errorText = data.textFieldData?.errorTitle
            errorView?.let { AtomicViewBinder.bindStaticTextView(it, errorText) }
            errorView?.visibility = View.GONE

            // This must follow the assignment to this.data, because setUpEditText reads the input
            // type and disabled flag from this.data.
            setUpEditText(data)
        }
    }

    private fun setUpEditText(data: EdTextFieldSnippetDataType2) {
        // Alpha 40 out of 255 gives about 16% opacity. The same colour serves as the hint colour
        // and as the background stroke.
        val hintColor = ColorUtils.setAlphaComponent(
            SushiThemeUtils.getColorFromThemeRes(R.attr.color_surface_inverse, context),
            40,
        )

        inputField?.hint = data.textFieldData?.placeholder?.text ?: ""
        inputField?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.getTextSize(null, 23))
        inputField?.setHintTextColor(hintColor)
        inputField?.let {
            ViewUtils2.setRoundedRectBackgroundWithStroke(
                it,
                resources.getColor(R.color.color_transparent),
                resources.getDimension(R.dimen.dimen_12),
                hintColor,
                resources.getDimensionPixelOffset(R.dimen.corner_stroke_one),
            )
        }
        inputField?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.dimen_16),
            resources.getDimensionPixelOffset(R.dimen.dimen_11),
            resources.getDimensionPixelOffset(R.dimen.dimen_16),
            resources.getDimensionPixelOffset(R.dimen.dimen_11),
        )

        // setText runs the text watcher, so binding a value already sends onInputChanged and
        // updates isValidState in data.
        inputField?.setText(data.textFieldData?.value?.text)
        inputField?.setTextColor(SushiThemeUtils.getColorFromThemeRes(R.attr.color_text_primary, context))

        // The capitalization block below replaces this with a text type only when a
        // capitalization type is set.
        when (this.data?.textFieldData?.inputTypeData?.type) {
            InputType.INPUT_TYPE_NUMBER -> {
                inputField?.inputType = AndroidInputType.TYPE_CLASS_NUMBER
            }
            else -> inputField?.inputType = AndroidInputType.TYPE_CLASS_TEXT
        }

        // Focus is only requested here, never cleared, so a field bound with isFocused false keeps
        // any focus it already has.
        if (data.textFieldData?.isFocused == true) {
            inputField?.requestFocus()
        }

        when (data.textFieldData?.autoCapitalizeType) {
            TextField.AutoCapitalizeType.TYPE_SENTENCES -> {
                // Assigns the cap flag together with the TYPE_CLASS_TEXT class bits, replacing any
                // class set above.
                inputField?.inputType = AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            TextField.AutoCapitalizeType.TYPE_WORDS -> {
                inputField?.inputType = AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            TextField.AutoCapitalizeType.TYPE_ALL_CHARACTERS -> {
                inputField?.inputType = AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            else -> Unit
        }

        // A disabled EditText takes no taps, so the three picker-like types show the overlay click
        // handler to receive them.
        when (this.data?.textFieldData?.inputTypeData?.type) {
            InputType.INPUT_TYPE_DROPDOWN -> {
                inputField?.isEnabled = false
                clickHandler?.setOnClickListener {
                }
                clickHandler?.visibility = View.VISIBLE
            }
            InputType.INPUT_TYPE_SELECTOR_BOTTOM_SHEET -> {
                inputField?.isEnabled = false
                clickHandler?.setOnClickListener {
                    (data.textFieldData?.selectorBottomSheetData as? DTSelectorBottomSheetData)?.let {
                        interaction?.onBottomSheetSelected(
                            it,
                            data.identificationData as? EdIdentificationData,
                        )
                    }
                }
                clickHandler?.visibility = View.VISIBLE
            }
            InputType.INPUT_TYPE_DATE -> {
                inputField?.isEnabled = false
                clickHandler?.setOnClickListener {
                    showDatePicker()
                }
                clickHandler?.visibility = View.VISIBLE
            }
            else -> {
                // A missing isDisabled flag counts as enabled.
                val isDisabled = this.data?.textFieldData?.isDisabled ?: false
                inputField?.isEnabled = !isDisabled
                // The listener is cleared and the overlay hidden, so a view that was earlier bound
                // as a date or selector type does not keep its old tap behaviour.
                clickHandler?.setOnClickListener(null)
                clickHandler?.visibility = View.GONE
            }
        }
    }

    /**
     * Falls back to ".*", which matches any text, so a regex validation with no pattern always
     * passes.
     */
    private val matchPattern get() = data?.textFieldData?.validationData?.regex_validation_data?.regex ?: ".*"

    /**
     * Rebuilt on each read, so the range runs from 1 January 1900 (UTC, at the current time of
     * day) up to the moment the picker is built; later dates cannot be picked.
     */
    private val constraint: CalendarConstraints
        get() {
            val constraintsBuilderRange = CalendarConstraints.Builder()
            val calendarStart = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // Calendar.set(year, month, date) with a zero-based month: 1900, January, day 1.
            calendarStart[1900, 0] = 1
            val minDate = calendarStart.timeInMillis
            constraintsBuilderRange.setStart(minDate)

            val calendarEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val maxDate = calendarEnd.timeInMillis
            constraintsBuilderRange.setEnd(maxDate)

            return constraintsBuilderRange.build()
        }

    /**
     * The picker is built here but not shown; showing it is left to onDatePickerShown, so with no
     * interaction it never appears.
     */
    fun showDatePicker() {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.ThemeMaterialCalendar)
            .setCalendarConstraints(constraint).setTitleText("Select Date")
            .build()

        // headerText is the picker's formatted selected date. Writing it into the field runs the
        // text watcher, which validates it and reports it.
        datePicker.addOnPositiveButtonClickListener {
            lastText = datePicker.headerText
            inputField?.setText(datePicker.headerText)
        }
        interaction?.onDatePickerShown(datePicker)
    }

    /**
     * Only the regex validation type checks anything; every other type, and a null text, counts as
     * valid.
     */
    fun isInputValid(): Boolean {
        if (data?.textFieldData?.validationData?.type == ValidationType.VALIDATION_TYPE_REGEX) {
            val text = inputField?.text ?: return true
            // Regex.matches needs the whole text to match. For example, the pattern [0-9]{6}
            // rejects 12345 and 1234567 but accepts 123456.
            return Regex(matchPattern).matches(text)
        }
        return true
    }

    /**
     * Callbacks for the hosting screen: validation changes, selector taps, text changes, and
     * showing the date picker built by showDatePicker.
     */
    interface TextFieldInteraction {
        fun onValidationChanged(areAllValidated: Boolean, data: EdTextFieldSnippetDataType2?)
        fun onBottomSheetSelected(bottomSheetData: DTSelectorBottomSheetData?, identificationData: EdIdentificationData?)
        fun onInputChanged(text: CharSequence?, data: EdTextFieldSnippetDataType2?)
        fun onDatePickerShown(picker: MaterialDatePicker<Long>)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
