/*
 * Starts the sheet's view-model collectors as child coroutines of the receiver scope: header,
 * results, three button groups, two states and validity. It returns once all are launched, without
 * waiting on them, and cancelling the scope stops them all.
 */
package com.application.edition.commons.bottomsheet.form

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.observeAll(sheet: GenericFormBottomSheet) {
    // Each view-model flow is collected in its own coroutine.
    val viewModel = sheet.viewModel

    launch { collectHeader(viewModel, sheet) }
    launch { collectResults(viewModel, sheet) }
    launch { BottomButtonCollectionBlock(viewModel, sheet).collect(this) }
    launch { SecondaryButtonCollectionBlock(viewModel, sheet).collect(this) }
    launch { VerticalButtonCollectionBlock(viewModel, sheet).collect(this) }
    launch { NcvStateCollectionBlock(viewModel, sheet).collect() }
    launch { LoadMoreStateCollectionBlock(viewModel, sheet).collect() }
    launch { observeValid(viewModel, sheet) }
}
