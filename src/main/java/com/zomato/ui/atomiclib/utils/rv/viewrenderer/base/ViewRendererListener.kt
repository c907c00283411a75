package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

/**
 * Told by a rail when it needs more items of data (load more).
 */
interface ViewRendererListener<T> {
    fun onLoadMore(data: T?) {}
}
