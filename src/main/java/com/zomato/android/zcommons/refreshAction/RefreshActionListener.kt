/*
 * Declares three refresh callbacks, for a booking page, generic data and a cart, and each accepts
 * a nullable payload.
 */
package com.zomato.android.zcommons.refreshAction

import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

interface RefreshActionListener {
    fun refreshTrBookingPage(refreshData: RefreshTrBookingPageActionData?)
    fun refreshGenericData(refreshData: GenericRefreshData?)
    fun refreshCart(refreshData: RefreshGenericCartData?)
}
