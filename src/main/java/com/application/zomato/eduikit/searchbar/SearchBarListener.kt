/*
 * Callbacks a host implements for search text, icon and focus events.
 */
package com.application.zomato.eduikit.searchbar

interface SearchBarListener {
    fun onTextChanged(text: String)
    fun onLeftIconClicked()
    fun onRightIconClicked()
    fun onFocusChanged(hasFocus: Boolean)
}
