/*
 * Forwards each text change in the chatbot input to the fragment so the placeholder follows the
 * current text; the other two callbacks do nothing.
 */
package com.application.edition.commons.chatbot

import android.text.Editable
import android.text.TextWatcher

class ChatbotTextWatcher(val fragment: EdChatbotFragment) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence gives a null string, which is passed on as is.
        val s = sequence?.toString()
        with(EdChatbotFragment.Companion) { fragment.setPlaceholderVisibility(s) }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
