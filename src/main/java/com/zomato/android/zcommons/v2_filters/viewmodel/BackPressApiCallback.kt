/*
 * Passes the back-press API result to the filters view model. Either outcome is first given to its
 * matching handler. Then the shimmer is turned off and the bottom button is enabled again, so the
 * sheet never stays locked after the call.
 */
package com.zomato.android.zcommons.v2_filters.viewmodel

import com.zomato.commons.network.ApiCallback
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse

class BackPressApiCallback(private val viewModel: V2FiltersBottomSheetViewModelImpl) : ApiCallback<APICallMultiActionResponse> {
    override fun onFailure(e: Throwable?) {
        viewModel.onBackPressApiCallFailure()
        viewModel.updateShimmerStatus(null, null, false)
        viewModel.updateBottomButtonState(enable = true)
    }

    override fun onSuccess(response: APICallMultiActionResponse) {
        viewModel.onBackPressApiCallSuccess(response)
        viewModel.updateShimmerStatus(null, null, false)
        viewModel.updateBottomButtonState(enable = true)
    }
}
