/*
 * On every change to the snippet view's field, chooses which text to report, recomputes validity,
 * shows or hides the error text, and calls onInputChanged. It works only through the view's public
 * fields and replaces view.data with a copy each time.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.quavaren.snippetregistrykt.protos.InputType

class TextFieldTextWatcher(private val view: TextFieldSnippetView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val field = view.data?.textFieldData
        val isSelectorType = field?.inputTypeData?.type == InputType.INPUT_TYPE_SELECTOR_BOTTOM_SHEET
        val isDropDownType = field?.inputTypeData?.type == InputType.INPUT_TYPE_DROPDOWN

        // Dropdown and selector fields keep the last chosen value
        val text = view.lastText?.let {
            // For selector and dropdown types, once lastText is set, later changes to the field
            // are not reported; other types always report the current text.
            if (isSelectorType || isDropDownType) {
                it
            } else {
                s.toString()
            }
        } ?: kotlin.run {
            s.toString()
        }

        view.lastText = text

        // Empty input always hides the error. With validation set, isValidState comes from
        // isInputValid, so an empty field fails a regex that needs at least one character.
        if (TextUtils.isEmpty(s)) {
            val isValidationSet = view.data?.textFieldData?.validationData != null
            if (isValidationSet) {
                view.data = view.data?.copy(isValidState = view.isInputValid())
                view.errorView?.visibility = View.GONE
            } else {
                view.data = view.data?.copy(isValidState = true)
                view.errorView?.visibility = View.GONE
            }
        } else {
            if (view.isInputValid()) {
                view.data = view.data?.copy(isValidState = true)
                view.errorView?.visibility = View.GONE
            } else {
                view.data = view.data?.copy(isValidState = false)
                // Clearing lastText makes onInputChanged receive null for invalid input.
                view.lastText = null
                // The error is shown only if non-empty error text was bound in setData.
                if (!TextUtils.isEmpty(view.errorView?.text)) {
                    view.errorView?.visibility = View.VISIBLE
                } else {
                    view.errorView?.visibility = View.GONE
                }
            }
        }

        // Reports lastText, not s, so the value chosen above, or null after a failed check, is
        // what the interaction receives.
        view.interaction?.onInputChanged(view.lastText, view.data)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
