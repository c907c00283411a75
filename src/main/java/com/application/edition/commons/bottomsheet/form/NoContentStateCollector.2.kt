/*
 * Maps each non-null no-content state from the ncv flow onto the sheet adapter's load-more request
 * state, using the same three-way mapping that LoadMoreStateCollector applies to nullable states.
 */
package com.application.edition.commons.bottomsheet.form

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import kotlinx.coroutines.flow.FlowCollector

class NoContentStateCollector(private val sheet: GenericFormBottomSheet): FlowCollector<NoContentView.NCVState> {

    override suspend fun emit(it: NoContentView.NCVState) {
        // Any TypeError goes to ERROR, Loading to STARTED, and each other state to FINISHED.
        when (it) {
            is NoContentView.NCVState.TypeError -> sheet.adapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.ERROR,
                it,
            )
            NoContentView.NCVState.Loading -> sheet.adapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.STARTED,
                it,
            )
            else -> sheet.adapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.FINISHED,
                it,
            )
        }
    }
}
