/*
 * Resizes the snippet's edit text after every edit. Empty text gets the pixel size resolved for
 * style 22. Any other text, or a null Editable, gets the size for style 23. The size is resolved
 * against the snippet's resources and applied in COMPLEX_UNIT_PX.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.zomato.ui.atomiclib.atom.ZTextView

class FormInputTextWatcher(private val snippet: FormSnippetType1View) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        // A null Editable gets the non-empty size and returns early, so the emptiness check below
        // never sees null.
        p0 ?: run {
            snippet.inputField.getEditText().setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                GoogleWalletCallbacks.resolveTextSize(ZTextView.TextStyleHelper, 23,
                    snippet.context.resources
                ).toFloat()
            )
            return
        }
        // Whitespace-only text counts as non-empty here and gets style 23.
        if (p0.toString().isEmpty()) {
            snippet.inputField.getEditText().setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                GoogleWalletCallbacks.resolveTextSize(ZTextView.TextStyleHelper, 22,
                    snippet.context.resources
                ).toFloat()
            )
        } else {
            snippet.inputField.getEditText().setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                GoogleWalletCallbacks.resolveTextSize(ZTextView.TextStyleHelper, 23,
                    snippet.context.resources
                ).toFloat()
            )
        }
    }
}
