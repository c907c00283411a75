/*
 * This view model extends the shared booking view model, marks the page as the edition variant and
 * supplies its own snippet transform. Its Factory builds it from the same three dependencies the
 * parent takes.
 */
package com.jalmevel.dining.tableBooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.trBookingFlowV2.TrBookingViewModel
import com.zomato.dining.trBookingFlowV2.network.TrBookingNetworkService
import com.zomato.dining.trBookingFlowV2.view.SnippetCurator2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The booking page of the edition app: edition snippets are converted by the edition converter
 * before the shared layout helper takes the rest.
 */
class EdTrBookingViewModel(
    networkService: TrBookingNetworkService,
    viewRepository: SnippetCurator2,
    tableBookingInitModel: TrBookingInitModel?,
) : TrBookingViewModel(networkService, viewRepository, tableBookingInitModel) {

    override val isEduEdition: Boolean? = true

    private val snippetMapper = TableBookingResponseMapper(0)

    /**
     * The mapper's result is read as a list. Entries that are not UniversalRvData, nulls included,
     * are dropped, so the returned list holds no nulls.
     */
    override fun getSnippetTransform(): (SnippetResponseData) -> List<UniversalRvData?>? = { snippet ->
        (snippetMapper(snippet) as List<*>).filterIsInstance<UniversalRvData>()
    }

    class Factory(
        private val networkService: TrBookingNetworkService,
        private val viewRepository: SnippetCurator2,
        private val tableBookingInitModel: TrBookingInitModel?,
    ) : ViewModelProvider.Factory {
        /**
         * Whatever class is asked for, the factory always returns an EdTrBookingViewModel cast to
         * T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EdTrBookingViewModel(networkService, viewRepository, tableBookingInitModel) as T
    }
}
