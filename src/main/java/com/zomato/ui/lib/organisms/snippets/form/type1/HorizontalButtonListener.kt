package com.zomato.ui.lib.organisms.snippets.form.type1

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The keyboard's "done" key on a type-1 form snippet's input submits the typed text. */
class HorizontalButtonListener(private val view: FormSnippetType1View) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        view.submitInput()
        return true
    }
}
