/*
 * Runs the view model's bottomButton flow through a BottomButtonCollector for the sheet; collect
 * returns Nothing, so it only ends by cancellation or exception.
 */
package com.application.edition.commons.bottomsheet.form

import kotlinx.coroutines.CoroutineScope

class BottomButtonCollectionBlock(private val vm: GenericFormBottomSheetVM, private val sheet: GenericFormBottomSheet) {
    suspend fun collect(scope: CoroutineScope): Nothing = vm.bottomButton.collect(BottomButtonCollector(scope, sheet))
}
