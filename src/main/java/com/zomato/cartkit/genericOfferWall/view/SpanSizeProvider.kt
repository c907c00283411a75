/*
 * Lets the span-configured grid layout manager read the adapter item at a position, taken straight
 * from the fragment's adapter.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanSizeProvider(private val fragment: GenericOfferWallFragment)
  : SpanLayoutConfigGridLayoutManager.ItemProvider {
  override fun getItemAt(pos: Int): Any? {
    return fragment.adapter.getItem(pos)
  }
}
