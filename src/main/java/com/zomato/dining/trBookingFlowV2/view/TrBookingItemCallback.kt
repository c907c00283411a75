/*
 * Adapts the fragment's onSnippetRefreshed to a four-argument function type, passing the refreshed
 * data, its position, the string set and the position-data pair list through unchanged.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class TrBookingItemCallback(val fragment : TrBookingFragment) : Function4<UniversalRvData?, Int, Set<String>, MutableList<Pair<Int, UniversalRvData>>, Unit> {
    override fun invoke(data: UniversalRvData?, position: Int, strings: Set<String>, pairs: MutableList<Pair<Int, UniversalRvData>>): Unit {
        fragment.onSnippetRefreshed(data, position, strings, pairs)
    }
}
