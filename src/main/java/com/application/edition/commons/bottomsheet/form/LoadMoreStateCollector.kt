/*
 * Turns each nullable no-content state into a load-more request state on the sheet's adapter,
 * passing the original state along so the adapter gets both the phase and its details.
 */
package com.application.edition.commons.bottomsheet.form

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreStateCollector(private val sheet: GenericFormBottomSheet): FlowCollector<NoContentView.NCVState?> {

    override suspend fun emit(newState: NoContentView.NCVState?) {
        // Any TypeError maps to ERROR and the Loading object to STARTED; every other state,
        // including null, maps to FINISHED and is passed on unchanged.
        when (newState) {
            is NoContentView.NCVState.TypeError -> sheet.adapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.ERROR,
                newState,
            )
            NoContentView.NCVState.Loading -> sheet.adapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.STARTED,
                newState,
            )
            else -> sheet.adapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.FINISHED,
                newState,
            )
        }
    }


}
