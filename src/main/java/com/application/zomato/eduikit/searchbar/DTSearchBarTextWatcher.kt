/*
 * Keeps DTSearchBar in step with its input by showing the right icon and hiding the flipper for
 * non-empty text, and reversing that for empty text when placeholders exist.
 */
package com.application.zomato.eduikit.searchbar

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class DTSearchBarTextWatcher(private val view: DTSearchBar) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isEmpty() == true) {
            view.binding?.rightIcon?.visibility = View.GONE
            if (!view.searchBarData?.placeholderArray.isNullOrEmpty()) {
                view.binding?.flipper?.visibility = View.VISIBLE
            }
        } else {
            view.binding?.rightIcon?.visibility = View.VISIBLE
            view.binding?.flipper?.visibility = View.GONE
        }
        // For example, going from "pizza" to "pizza " trims to the same value, so no callback
        // fires, though lastText is still rewritten.
        val current = s.toString().trim()
        if (current != view.lastText) {
            view.listener?.onTextChanged(current)
        }
        view.lastText = current
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
