/*
 * Callback told when an ItemHolder, with any type arguments, reports an action.
 */
package com.zomato.ui.atomiclib.utils.rv

interface HolderListener {
    fun onHolderAction(holder: ItemHolder<*, *>)
}
