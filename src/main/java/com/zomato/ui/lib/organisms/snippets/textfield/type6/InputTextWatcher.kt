package com.zomato.ui.lib.organisms.snippets.textfield.type6

import android.text.Editable
import android.text.TextWatcher

/**
 * The watcher the type 6 text field keeps on its input. It is built without the view, and neither
 * the snippet's data nor its interaction takes the typed text, so a change has nobody to go to.
 */
class InputTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
