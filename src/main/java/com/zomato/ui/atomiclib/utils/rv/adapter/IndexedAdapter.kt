package com.zomato.ui.atomiclib.utils.rv.adapter

/**
 * A UniversalAdapter whose pages are counted by index, as pagers and their indicators use it.
 */
open class IndexedAdapter @JvmOverloads constructor(
    renderers: List<*> = emptyList<Any>(),
) : UniversalAdapter(renderers)
