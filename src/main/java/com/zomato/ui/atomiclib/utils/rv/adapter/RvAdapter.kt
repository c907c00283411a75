package com.zomato.ui.atomiclib.utils.rv.adapter

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The universal adapter that screens extend with an adapter of their own (a screen's adapter
 * passes its renderers up); it fills its list in one call through [init].
 */
open class RvAdapter @JvmOverloads constructor(
    renderers: List<*>? = emptyList<Any>(),
) : UniversalAdapter(renderers) {

    /** Puts list in place of the current items; notify = false leaves notifying to the caller. */
    fun init(list: List<UniversalRvData>?, notify: Boolean) {
        setItems(list, notify)
    }

    /** Hands the adapter on to those that ask it about its items (a view type manager). */
    class AdapterCallback(val adapter: RvAdapter)
}
