/*
 * Supplies the scratch card response to the model, either from data it already holds or by
 * starting a background fetch.
 */
package com.application.edition.commons.scratchCard

import androidx.lifecycle.viewModelScope
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.commons.crashlogger.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun getScratchCardSnippetData(model: ScratchCardViewModel) = model.run {
    when (scratchCardResourceState) {
        ScratchCardViewModel.RESOURCE_STATE.ALREADY_PRESENT -> {
            // No request is made here. A null openScratchCardData stores null as the response.
            scratchCardResponse.value = openScratchCardData?.scratch_card_response
        }
        else -> {
            // This may be null. fetchScratchCardDataFromBE then reports it as an error state.
            val apiCallActionData = openScratchCardData?.api_data_container?.api_data
            // The fetch runs on Dispatchers.IO inside viewModelScope, so it is cancelled with the
            // ViewModel. Uncaught exceptions go to the handler from CrashLogger.
            viewModelScope.launch(CrashLogger.createExceptionHandler(BottomSheetActionLambda(model, 1)) + Dispatchers.IO) {
                fetchScratchCardDataFromBE(apiCallActionData, this@run)
            }
        }
    }
}
