package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * An item that asks for a share of a grid row through its spanLayoutConfig.
 */
interface ItemSpanProvider {
    var spanLayoutConfig: SpanLayoutConfig?

    /**
     * Span of this item in a grid of totalSpan columns: the row is split in layoutSectionCount
     * equal parts.
     */
    fun getItemSpan(totalSpan: Int): Int = defaultItemSpan(this, totalSpan)

    companion object {
        /** The span getItemSpan gives by default, for implementers that override it and fall back. */
        @JvmStatic
        fun defaultItemSpan(provider: ItemSpanProvider, totalSpan: Int): Int {
            val sections = provider.spanLayoutConfig?.layoutSectionCount ?: return totalSpan
            return if (sections <= 1) totalSpan else (totalSpan / sections).coerceAtLeast(1)
        }
    }
}
