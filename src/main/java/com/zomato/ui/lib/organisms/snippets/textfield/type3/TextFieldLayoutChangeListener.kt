package com.zomato.ui.lib.organisms.snippets.textfield.type3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Added to the snippet's edit text when it is shown before a layout pass has finished: on the
 * first layout it removes itself, then takes focus and opens the keyboard, which a view not yet
 * laid out cannot do.
 */
class TextFieldLayoutChangeListener(
    private val snippet: TextFieldSnippetType3
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        snippet.editText.apply {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
