/*
 * RefreshActionListener whose three refresh callbacks ignore their data, so any refresh action
 * sent to it has no effect.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

class NoOpRefreshListener : RefreshActionListener {
    override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) {}

    override fun refreshGenericData(data: GenericRefreshData?) {}

    override fun refreshCart(data: RefreshGenericCartData?) {}
}
