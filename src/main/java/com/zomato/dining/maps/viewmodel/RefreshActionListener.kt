package com.zomato.dining.maps.viewmodel

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * Implements RefreshActionListener with every callback left empty, so generic-data, cart and
 * booking-page refresh requests sent to it change nothing, and null data is accepted without any
 * check.
 */
class DiningMapsRefreshActionListener() :
    RefreshActionListener {

    override fun refreshGenericData(refreshActionData: GenericRefreshData?) {
        // NO-OP
    }
    override fun refreshCart(data: RefreshGenericCartData?) {
        // NO-OP
    }

    override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) {
        // NO-OP
    }
}
