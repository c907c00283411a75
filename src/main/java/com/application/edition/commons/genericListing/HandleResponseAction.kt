/*
 * Reads page_load_action from the response's common data and emits it, or emits an empty list when
 * there is none.
 */
package com.application.edition.commons.genericListing

class HandleResponseAction(
    private val viewModel: GenericListingViewModel2,
    private val response: Any?
) {
    suspend fun run() {
        val commonData = viewModel.extractCommonData(response)
        val pageLoadActions = commonData?.page_load_action ?: emptyList()
        viewModel.emitPageLoadActions(pageLoadActions)
    }
}
