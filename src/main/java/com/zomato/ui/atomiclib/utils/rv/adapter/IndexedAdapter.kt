package com.zomato.ui.atomiclib.utils.rv.adapter

/**
 * A UniversalAdapter whose pages are counted by index, as pagers and their indicators use it.
 */
open class IndexedAdapter @JvmOverloads constructor(
    renderers: List<*> = emptyList<Any>(),
) : UniversalAdapter(renderers) {

    /** The index in items of the item shown at an adapter (pager) position; pages repeat the items in order. */
    fun getActualPosition(position: Int): Int =
        if (items.isEmpty()) position else Math.floorMod(position, items.size)
}
