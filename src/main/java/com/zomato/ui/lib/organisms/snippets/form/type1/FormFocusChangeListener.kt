package com.zomato.ui.lib.organisms.snippets.form.type1

import android.view.View

/** Keeps a type-1 form snippet's hint in step with its input's focus. */
class FormFocusChangeListener(private val view: FormSnippetType1View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        view.updateHintForFocus(hasFocus)
    }
}
