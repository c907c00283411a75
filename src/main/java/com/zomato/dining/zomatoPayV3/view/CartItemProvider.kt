/*
 * Gives SpanLayoutConfigGridLayoutManager the item that the fragment's adapter holds at a
 * requested position.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class CartItemProvider(
    val fragment: ZomatoPayV3CartFragment
) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? = fragment.adapter.getItem(position)
}
