/*
 * Forwards each edit in the phone field to the snippet's interaction from onTextChanged; the other
 * two callbacks do nothing.
 */
package com.application.zomato.eduikit.phonenumber.type1

import android.text.Editable
import android.text.TextWatcher

class PhoneNumberTextWatcher(
    private val view: PhoneNumberSnippetView
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // With ISD text "+91" and typed "98765", the host receives "+91-98765".
        val fullPhoneNumber = "${view.isdCodeView?.text}-${s?.toString()}"
        view.interaction?.onPhoneTextChanged(
            phoneNum = fullPhoneNumber,
            data = view.phoneData
        )
    }
}
