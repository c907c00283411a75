/*
 * Keeps a ZInputType2Data's text in step with an edit field and shows or clears the field's error
 * after each edit. The text is always stored first. A non-empty text must match the data's
 * validation regex as a whole: a match clears the host edit text's error, a miss shows the data's
 * error text. Empty text leaves the error as it was.
 */
package com.zomato.ui.atomiclib.molecules

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.atomiclib.data.inputtext.ZInputType2Data

/**
 * [TextWatcher] for [ZInputType2Data] that stores the text and applies regex validation on every change.
 */
class RegexValidationWatcher(
    private val data: ZInputType2Data,
    private val host: RegexValidationHost
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        data.setText(s.toString())
        if (s.isNotEmpty()) {
            val text = s.toString()
            // With no regex this returns and leaves the error as it was. The Regex is rebuilt on
            // every edit.
            val isValid = data.inputTextData?.validationRegex?.let { Regex(it).matches(text) } ?: return
            if (isValid) host.inputField.editText.error = null
            else host.inputField.editText.error = data.inputTextData?.errorText?.text
        }
    }
}
