/*
 * Supplies the grid layout manager with each position's item from this view's adapter, or null
 * without one.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type18

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class InfoRailType18SpanLookup(val view: InfoRailType18View) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAtPosition(position: Int): Any? = view.adapter?.getItem(position)
}
