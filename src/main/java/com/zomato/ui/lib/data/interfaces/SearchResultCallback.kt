package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** Receives the adapter that shows search results, to fill or update it. */
interface SearchResultCallback {
    fun updateAdapter(adapter: UniversalAdapter)
}
