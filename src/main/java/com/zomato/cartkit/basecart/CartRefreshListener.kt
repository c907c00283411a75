/*
 * Bridges refresh callbacks to the cart fragment's view model. Only cart refreshes are acted on;
 * booking-page and generic refreshes are accepted and ignored. The listener keeps the source,
 * position and tag it was built with and passes them along with each cart refresh request.
 */
package com.zomato.cartkit.basecart

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.data.action.GenericRefreshData
import ticketnew.android.ui.R

class CartRefreshListener(private val fragment: BaseCartFragment, private val source :String, val position: Int, val tag:String): RefreshActionListener {
    override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) {

    }

    override fun refreshGenericData(refreshData: GenericRefreshData?) {
    }

    /**
     * A null refreshData does nothing. A missing shouldShowLoader counts as true when passed to
     * submitRefresh. When it is explicitly false, the cart button is put into its loading state
     * before the request is submitted.
     */
    override fun refreshCart(refreshData: RefreshGenericCartData?) {
        refreshData?.let { genericRefreshData ->
            if(genericRefreshData.shouldShowLoader == false) {
                fragment.genericCartButton?.setLoadingState(isLoading = true)
                fragment.genericCartButton?.showLoader(isLoading = true)
                val topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)

                val bottomPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)

                val leftPadding =
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_48)

                val rightPadding =
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
            }

            fragment.getViewModel()?.apply {
                submitRefresh(data = genericRefreshData,source,position, genericRefreshData.shouldShowLoader?:true,tag)
            }
        }
    }
}
