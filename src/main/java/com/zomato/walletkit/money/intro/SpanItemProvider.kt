/*
 * Lets the grid layout manager look up the item at a position in the fragment's current adapter,
 * and gives null while that adapter is unset.
 */
package com.zomato.walletkit.money.intro

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanItemProvider(private val fragment: ZomatoMoneyIntroPageFragment) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? =
        fragment.adapter?.getItem(position)
}
