package com.jalmevel.dining.cart

import androidx.recyclerview.widget.RecyclerView

/**
 * Per view holder spacing of the cart list (spacingForViewHolder). No cart view holder sets its
 * own spacing, so the result is always null and the position's spacing applies.
 */
class CartFmcgOffsetProvider : (RecyclerView.ViewHolder) -> Int? {
    override fun invoke(holder: RecyclerView.ViewHolder): Int? = null
}
