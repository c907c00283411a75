package com.zomato.ui.lib.organisms.snippets.form.type1

import android.view.View

/** The action button of a type-1 form snippet was tapped with some text typed in [inputFieldText]. */
interface FormSnippetInteraction {
    fun onFormActionButtonClicked(type: ZFormSnippetDataType1?, inputFieldText: CharSequence, button: View?)
}
