/*
 * Forwards a page-refresh API result to the filters view model: success with its response, failure
 * without the thrown error. Shimmer and button state stay untouched.
 */
package com.zomato.android.zcommons.v2_filters.viewmodel

import com.zomato.commons.network.ApiCallback
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse

class PageRefreshApiCallback(private val viewModel: V2FiltersBottomSheetViewModelImpl) : ApiCallback<APICallMultiActionResponse> {

    override fun onFailure(e: Throwable?) {
        viewModel.onPageRefreshFailure()
    }

    override fun onSuccess(response: APICallMultiActionResponse) {
        viewModel.onPageRefreshSuccess(response)
    }
}
