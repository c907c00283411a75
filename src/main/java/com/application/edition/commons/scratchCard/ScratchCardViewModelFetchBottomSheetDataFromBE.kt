/*
 * Loads the reward-info bottom sheet for the model. It sets the bottom sheet state to Loading,
 * suspends on the repository call, and then maps the resource status to Empty, TypeError or
 * Loading.
 */
package com.application.edition.commons.scratchCard

import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.zomato.commons.network.Resource

internal suspend fun fetchBottomSheetDataFromBE(
    model: ScratchCardViewModel,
    apiCallActionData: ApiCallOnTapActionData
) = model.run {
    bottomSheetState.value = NoContentView.NCVState.Loading
    val resource = repository.fetchRewardInfo(
        apiCallActionData
    )
    when (resource.status) {
        Resource.Status.SUCCESS -> {
            // A success with null data changes nothing, so the state stays Loading.
            resource.data?.let {
                // The page-load action is emitted before the state turns Empty, and
                // bottomSheetData is assigned before showBottomSheet is called.
                bottomSheetFlow.emit(it.bottom_sheet?.reward_info_bottom_sheet_data?.api_common_data?.page_load_action)
                bottomSheetState.value = NoContentView.NCVState.Empty
                bottomSheetData = it.bottom_sheet
                showBottomSheet()
            }
        }
        Resource.Status.ERROR -> {
            bottomSheetState.value =
                NoContentView.NCVState.TypeError(message = resource.message)
        }
        Resource.Status.LOADING -> {
            bottomSheetState.value = NoContentView.NCVState.Loading
        }
    }
}
