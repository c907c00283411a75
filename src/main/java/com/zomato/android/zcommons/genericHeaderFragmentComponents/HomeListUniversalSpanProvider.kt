package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Supplies items of the fragment's header adapter for span layout lookups.
 */
class HomeListUniversalSpanProvider(@JvmField val fragment: HomeListGenericHeaderFragment) :
    SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    /**
     * Position i refers to the header adapter, not the main adapter.
     */
    override fun getSpanItem(i: Int): Any? {
        return fragment.headerAdapter?.getItemAt(i)
    }
}
