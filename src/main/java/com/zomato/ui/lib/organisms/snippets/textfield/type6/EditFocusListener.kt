package com.zomato.ui.lib.organisms.snippets.textfield.type6

import android.view.View

/**
 * Focus listener of the type 6 text field's inner edit text. The snippet's interaction has no
 * focus callback and the field's look does not change with focus, so focus changes are not passed
 * on.
 */
class EditFocusListener(val view: TextFieldSnippetType6View) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}
}
