/*
 * Connects the no-content view's actions to the form sheet: retry runs the initial response
 * handling again, and the secondary action does nothing.
 */
package com.application.edition.commons.bottomsheet.form

import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.snippetregistrykt.protos.RequestType

class NoContentRetryListener(val sheet: GenericFormBottomSheet) : NoContentView.ActionListener {
    override fun onRetry() {
        // Reuses the sheet's initData with the initial request type, so a retry takes the same
        // path as the first load.
        sheet.viewModel.handleResponse(sheet.initData, RequestType.REQUEST_TYPE_INITIAL)
    }

    /**
     * Left empty, so the secondary button has no effect through this listener.
     */
    override fun onSecondaryAction() {
    }
}
