/*
 * Runs the view model's verticalButton flow through a VerticalButtonCollector, which drives the
 * tertiary button; collect never returns normally.
 */
package com.application.edition.commons.bottomsheet.form

import kotlinx.coroutines.CoroutineScope

class VerticalButtonCollectionBlock(private val vm: GenericFormBottomSheetVM, private val sheet: GenericFormBottomSheet) {
    suspend fun collect(scope: CoroutineScope): Nothing = vm.verticalButton.collect(VerticalButtonCollector(scope, sheet))
}
