/*
 * Applies each non-null no-content state from a flow to the sheet's progress loader view. Null
 * states, or a missing binding, leave the view unchanged.
 */
package com.application.edition.commons.bottomsheet.form

import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import kotlinx.coroutines.flow.FlowCollector

class NoContentStateCollector(private val sheet: GenericFormBottomSheet): FlowCollector<NCVState?> {
    override suspend fun emit(value: NCVState?) {
        if (value != null) {
            sheet.binding?.let { NoContentView.updateState(it.progressLoader, value) }
        }
    }
}
