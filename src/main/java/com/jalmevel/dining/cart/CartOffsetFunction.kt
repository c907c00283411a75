package com.jalmevel.dining.cart

import androidx.recyclerview.widget.RecyclerView

/**
 * View holder rule for the top gap of the cart list (applyOffsetOnVH). The cart decides its top
 * padding by position alone, so no view holder asks for it here; the result is always false.
 */
class CartOffsetFunction : (RecyclerView.ViewHolder) -> Boolean {
    override fun invoke(holder: RecyclerView.ViewHolder): Boolean = false
}
