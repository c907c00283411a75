/*
 * Retries the sheet's initial load from the no-content view, reusing the sheet's api_data; without
 * api_data a retry does nothing, as does the secondary action.
 */
package com.application.edition.commons.bottomsheet

import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.snippetregistrykt.protos.RequestType

class NoContentRetryListener(
    private val sheet: GenericBottomSheet
) : NoContentView.ActionListener {
    override fun onRetryClicked() {
        sheet.sheetData?.api_data?.let {
            sheet.viewModel.fetchDataFromApi(it, RequestType.REQUEST_TYPE_INITIAL)
        }
    }

    override fun onSecondaryActionClicked() {}
}
