package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Supplies items of the fragment's main adapter for span layout lookups.
 */
class HomeListSpanLookupProvider(@JvmField val fragment: HomeListGenericHeaderFragment) :
    SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    /**
     * Position i refers to the main adapter, not the header adapter.
     */
    override fun getSpanItem(i: Int): Any? {
        return fragment.getMainAdapter().getItemAt(i)
    }
}
