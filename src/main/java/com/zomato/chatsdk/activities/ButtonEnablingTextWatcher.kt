package com.zomato.chatsdk.activities

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the text sheet's typed text in its data (what submit hands on) and enables submit only
 * while the text is not blank.
 */
class ButtonEnablingTextWatcher(private val fragment: TextInputBottomSheetChatSDKFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.fragmentData?.editableText = s?.toString()
        fragment.submitButton?.isEnabled = !s.isNullOrBlank()
    }
}
