/*
 * Feeds adapter items to the grid layout manager so spans come from the data.
 */
package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GenericSnippetSpanLookup(val fragment: GenericSnippetDialogFragment) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAtPosition(position: Int): Any? {
        // Null while the fragment has no adapter.
        val data = fragment.adapter?.getItem(position)
        return data
    }
}
