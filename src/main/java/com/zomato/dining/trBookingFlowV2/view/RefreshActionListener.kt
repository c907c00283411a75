/*
 * Routes TR booking page refresh actions to the fragment. The view model always handles the action
 * first; unless the request piggybacks, the bottom area is reset, selected items are refreshed and
 * the page is fetched again under a shimmer.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

class RefreshActionListener(private val fragment: TrBookingFragment, private val pageIndex: Int?): com.zomato.android.zcommons.refreshAction.RefreshActionListener {
    override fun refreshGenericData(data: GenericRefreshData?) {

    }

    override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) {
        fragment.viewModel.handleRefreshAction(data, pageIndex)
        // Null data or a null or false shouldPiggyBackRequest takes this branch, so only an
        // explicit true skips the reload.
        if(data?.shouldPiggyBackRequest != true) {
            fragment.showDefaultBottom()
            fragment.refreshSelectedItems(data?.loaderIndexes)
            // toMutableMap gives fetchData a new map, so changes to it do not reach the view
            // model's pageParams.
            val params = fragment.viewModel.pageParams.toMutableMap()
            fragment.viewModel.fetchData(params, false)
            fragment.toggleShimmer(true)
        }
    }

    override fun refreshCart(data: RefreshGenericCartData?) {

    }
}
