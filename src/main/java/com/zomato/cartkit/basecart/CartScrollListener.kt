package com.zomato.cartkit.basecart

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.KeyboardHelper

/**
 * Scroll listener of the cart list: once the user starts dragging the list, the soft keyboard of
 * a cart input field is put away so it does not cover the rows being scrolled to.
 */
class CartScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            KeyboardHelper.hideSoftInput(recyclerView, recyclerView.context)
        }
    }
}
