package com.zomato.ui.lib.organisms.snippets.textfield.type3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.application.edition.commons.filters.type2.FilterClickListener
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Amount field snippet: the button of the data stands in place of the field until it is tapped
 * (FilterClickListener type 17 then shows the field and opens the keyboard). What is typed is
 * checked against the data's minimum and maximum amount and the field's validation regex; the end
 * icon, when the data enables it, clears the field (ClickDispatcher kind 21).
 */
class TextFieldSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextFieldSnippetType3Data> {

    var textFieldSnippetType3Data: TextFieldSnippetType3Data? = null
        private set

    /** Main-thread handler the end icon click posts its follow-up on; cleared when detached. */
    val uiHandler: Handler = Handler(Looper.getMainLooper())

    private val preTextFieldText: ZTextView
    val placeholderView: ZButton
    val textInputLayout: ZTextInputField
    val editText: EditText

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            val text = editable?.toString().orEmpty()
            updateEndIcon(text)
            textInputLayout.error = if (text.isEmpty() || isValid(text)) null else textFieldSnippetType3Data?.textField?.errorText?.text
        }
    }

    init {
        inflate(context, R.layout.layout_text_field_snippet_type_3, this)
        orientation = VERTICAL
        preTextFieldText = findViewById(R.id.pre_textfield_text)
        placeholderView = findViewById(R.id.placeholder_button)
        textInputLayout = findViewById(R.id.text_input_layout)
        editText = textInputLayout.editText
        // The field takes amounts, checked against min_enter_amount and max_enter_amount.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        textInputLayout.setTextWatcher(textWatcher)
        placeholderView.setOnClickListener(FilterClickListener(this, 17))
    }

    override fun setData(data: TextFieldSnippetType3Data?) {
        textFieldSnippetType3Data = data
        ViewUtils2.setTextData(preTextFieldText, data?.pre_textfieldText)
        placeholderView.setButtonData(data?.buttonData)
        // The button stands in for an empty field; once something is typed (or with no button),
        // the field itself is shown.
        val showPlaceholder = data?.buttonData != null && editText.text.isNullOrEmpty()
        // setButtonData has already shown or hidden the button by its own data.
        if (!showPlaceholder) placeholderView.visibility = View.GONE
        textInputLayout.visibility = if (showPlaceholder) View.GONE else View.VISIBLE
        editText.visibility = textInputLayout.visibility
        updateEndIcon(editText.text?.toString().orEmpty())
    }

    /**
     * With end_icon_enabled the clear icon shows while the field holds text; its click goes to
     * ClickDispatcher kind 21, which clears the text and removes the icon again.
     */
    private fun updateEndIcon(text: String) {
        if (textFieldSnippetType3Data?.isEndIconEnabled == true && text.isNotEmpty()) {
            if (textInputLayout.endIconMode != TextInputLayout.END_ICON_CLEAR_TEXT) {
                textInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                textInputLayout.setEndIconOnClickListener(ClickDispatcher(this, 21))
            }
        } else {
            textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    /** The amount lies within the data's bounds (each optional) and matches the field's regex. */
    private fun isValid(text: String): Boolean {
        val data = textFieldSnippetType3Data
        val amount = text.toLongOrNull() ?: return false
        if (data?.minAmount?.let { amount < it } == true) return false
        if (data?.maxAmount?.let { amount > it } == true) return false
        val regex = data?.textField?.validationRegex
        return regex.isNullOrEmpty() || Regex(regex).matches(text)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiHandler.removeCallbacksAndMessages(null)
    }
}
