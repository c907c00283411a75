package com.zomato.ui.atomiclib.utils.rv.data

import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Marker for every item that a UniversalAdapter can show; the adapter picks the renderer by the
 * item's class.
 */
interface UniversalRvData

/**
 * The span the item takes in the 12-column grid of SpanLayoutConfigGridLayoutManager (its
 * ItemSpanProvider share of a row); null for an item without a span layout.
 */
fun UniversalRvData.getLargestSpanSize(): Int? =
    (this as? ItemSpanProvider)?.getItemSpan(SpanLayoutConfigGridLayoutManager.DEFAULT_SPAN_COUNT)
