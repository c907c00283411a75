package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

/**
 * Size of one cell of a staggered horizontal grid: how many spans it covers and its height in rows.
 */
data class StaggeredItemSize(
    val spanSize: Int,
    val height: Int
)
