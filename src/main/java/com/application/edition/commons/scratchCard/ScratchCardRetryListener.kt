/*
 * Lets the no-content view's retry button refetch the bottom sheet data through the fragment; the
 * secondary action is ignored.
 */
package com.application.edition.commons.scratchCard

import com.application.zomato.eduikit.ncv.NoContentView

class ScratchCardRetryListener(private val fragment: ScratchCardFragment) : NoContentView.ActionListener {
    override fun onRetryClicked() {
        fragment.fetchBottomSheetData()
    }

    override fun onSecondaryActionClicked() {
    }
}
