package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A view (or holder) that shows one item of type T; ViewRendererHolder hands each bound item to it.
 */
interface DataBindable<T> {
    fun setData(data: T?)
}

/** The same binding contract under the names other views use. */
typealias DataBinder<T> = DataBindable<T>

typealias ViewDataBinder<T> = DataBindable<T>
