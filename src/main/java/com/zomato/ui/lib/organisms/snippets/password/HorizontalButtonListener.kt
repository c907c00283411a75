package com.zomato.ui.lib.organisms.snippets.password

import android.view.View

/** Tells the password field's form interaction each time its edit text gains or loses focus. */
class HorizontalButtonListener(val snippet: PasswordInputView) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        snippet.interaction?.onFocusChange(hasFocus)
    }
}
