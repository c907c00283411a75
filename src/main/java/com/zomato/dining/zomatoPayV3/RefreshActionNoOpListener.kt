/*
 * Implements RefreshActionListener with empty bodies. Every refresh callback (booking page,
 * generic data and cart) is accepted and ignored, for callers that need a listener but no refresh
 * behaviour.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

// Create a no-op listener class
class RefreshActionNoOpListener : RefreshActionListener {
    override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) { }
    override fun refreshGenericData(data: GenericRefreshData?) { }
    override fun refreshCart(data: RefreshGenericCartData?) { }
}
