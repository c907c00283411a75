/*
 * Loads the scratch card for the model and reports the result through scratchCardState. A null
 * action data gives a TypeError with no message and makes no request. Unlike the bottom sheet
 * fetch, this sets no Loading state before it awaits the repository. Only a response that contains
 * a scratch_card_snippet opens the card and is stored.
 */
package com.application.edition.commons.scratchCard

import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.OpenScratchCardData
import com.zomato.commons.network.Resource

internal suspend fun fetchScratchCardDataFromBE(
    apiCallActionData: ApiCallOnTapActionData?,
    model: ScratchCardViewModel
) = model.run {
    if (apiCallActionData == null) {
        scratchCardState.value = NoContentView.NCVState.TypeError()
    } else {
        val resource = repository.fetchScratchCardData(apiCallActionData)
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Empty is set before the data is inspected. A null data therefore leaves the
                // state at Empty, and a missing snippet then overwrites it with TypeError.
                scratchCardState.value = NoContentView.NCVState.Empty
                resource.data?.let {
                    if (it.scratch_card_snippet == null) {
                        // A success without a scratch_card_snippet counts as an error;
                        // resource.message is usually null here, so the message may be null.
                        scratchCardState.value =
                            NoContentView.NCVState.TypeError(message = resource.message)
                    } else {
                        // openScratchCard runs before scratchCardResponse is updated, so it runs
                        // while the previous response is still held.
                        openScratchCard(OpenScratchCardData(scratch_card_response = it))
                        scratchCardResponse.value = it
                    }
                }
            }

            Resource.Status.ERROR -> {
                scratchCardState.value =
                    NoContentView.NCVState.TypeError(message = resource.message)
            }

            Resource.Status.LOADING -> {
                scratchCardState.value = NoContentView.NCVState.Loading
            }
        }
    }
}
