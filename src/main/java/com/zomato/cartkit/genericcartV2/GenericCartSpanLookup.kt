/*
 * Lets the grid layout manager read each row's data from the fragment's adapter, yielding null
 * when there is no adapter.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

internal class GenericCartSpanLookup(
  private val fragment: GenericCartFragment
) : SpanLayoutConfigGridLayoutManager.SpanLookup {
  override fun getItemAt(position: Int) = fragment.adapter?.getItem(position) as UniversalRvData?
}
