/*
 * Passes each list item update event to the fragment's adapter through UniversalAdapterUtils,
 * using the view model's handler as the callback.
 */
package com.zomato.dining.search.view

import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapterUtils

class ItemUpdateObserver(private val fragment: DiningSearchV14Fragment) : TypedObserver<Any?> {
    override fun onChanged(item: Any?) {
        // A null event makes the !! assertion throw.
        UniversalAdapterUtils.handleItemUpdate(fragment.adapter, item!!, fragment.viewModel::handleItemUpdateEvent)
    }
}
