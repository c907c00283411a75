package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Passes the adapter's load-index callback on to the fragment without changing the arguments.
 */
class TrBookingItemCallback(val fragment : TrBookingFragment) : Function4<UniversalRvData?, Int, Set<String?>, List<Pair<String, String>>, Unit> {
    override fun invoke(data: UniversalRvData?, position: Int, strings: Set<String?>, pairs: List<Pair<String, String>>): Unit {
        fragment.onLoadIndexesChanged(data, position, strings, pairs)
    }
}
