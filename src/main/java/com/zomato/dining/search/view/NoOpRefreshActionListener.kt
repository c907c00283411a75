/*
 * A RefreshActionListener whose cart, booking-page and generic refresh callbacks all do nothing.
 * Any refresh request routed to it, null data included, is discarded.
 */
package com.zomato.dining.search.view

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

class NoOpRefreshActionListener : RefreshActionListener {
    override fun refreshCart(data: RefreshGenericCartData?) { }
    override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) { }
    override fun refreshGenericData(data: GenericRefreshData?) { }
}
