package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.LayoutType

/**
 * Case numbers of the snippet curator's `when`s over [LayoutType], indexed by the constant's
 * ordinal; 0 means the constant has no case. The curator's cases: 1 vertical list, 2 grid, 3 tab,
 * 4 horizontal (carousel), 5 staggered horizontal, 6 wrap-content grid, 7 text.
 */
object EnumMappings {
    @JvmField
    val layoutTypeOrdinalMap: IntArray = IntArray(LayoutType.values().size).apply {
        this[LayoutType.LAYOUT_TYPE_GRID.ordinal] = 2
        this[LayoutType.LAYOUT_TYPE_CAROUSEL.ordinal] = 4
    }
}
