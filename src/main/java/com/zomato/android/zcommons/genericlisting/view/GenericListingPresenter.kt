package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * What the listing page's [com.zomato.android.zcommons.genericlisting.utils.VisibilityTracker]
 * reads from its fragment: the list's adapter as it stands at the time of the call.
 */
class GenericListingPresenter(private val fragment: GenericListingFragment) {

    val adapter: UniversalAdapter?
        get() = fragment.adapter
}
