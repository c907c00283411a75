/*
 * Lets a no-content view retry the collections sheet: retry re-requests the sheet's api_data as an
 * initial request through its view model, while cancel does nothing.
 */
package com.application.edition.commons.bottomsheet.collections

import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.snippetregistrykt.protos.RequestType

class BottomSheetNoContentListener(
    val bottomSheet: DTCollectionsBottomSheet
) : NoContentView.ActionListener {

    override fun onRetryClicked() {
        val sheetData = bottomSheet.bottomSheetData
        val apiData = sheetData?.api_data
        if (apiData != null) {
            bottomSheet.viewModel.fetchDataFromApi(apiData, RequestType.REQUEST_TYPE_INITIAL)
        }
    }

    override fun onCancelClicked() {}
}
