package com.application.edition.commons.bottomsheet.form

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns as soon as the eight collectors are launched; they run until the receiver scope is
 * cancelled, so scope that to the sheet's lifetime.
 */
internal suspend fun CoroutineScope.observeAll(sheet: GenericFormBottomSheet) {
    // Each view-model flow is collected in its own coroutine.
    val viewModel = sheet.viewModel

    launch { sheet.observeState1(viewModel) }
    launch { sheet.observeState2(viewModel) }
    launch { sheet.observeState3(viewModel) }
    launch { sheet.observeState4(viewModel) }
    launch { sheet.observeState5(viewModel) }
    launch { sheet.observeState6(viewModel) }
    launch { sheet.observeState7(viewModel) }
    // Validity updates go through a separate collector object, not an observeState extension.
    launch { observeValid(viewModel, sheet) }
}
