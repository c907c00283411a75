/*
 * Each branch casts target without a check, so a target whose type does not match index throws
 * ClassCastException when the runnable runs.
 */
package com.application.zomato.gooutandroid.edp

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * Shared runnable: [index] 0 hides the EDP loader view, any other value focuses
 * the text box input and opens the keyboard.
 */
class EdpDelayedAction(val target: Any?, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                (target as EDPFragment).binding?.ncv?.visibility = View.GONE
            }
            else -> {
                val textBox = target as TextBoxSnippet
                val field = textBox.inputField
                if (field != null) {
                    // Focus is requested before showSoftInput because SHOW_IMPLICIT acts on the
                    // focused view. When inputField is null, both steps are skipped and the
                    // runnable does nothing.
                    field.editText.requestFocus()
                    val current = textBox.inputField!!
                    val inputMethodManager = current.editText.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(current.editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
