/*
 * Runs the view model's secondaryButton flow through a SecondaryButtonCollector; collect returns
 * Nothing, so it never completes normally.
 */
package com.application.edition.commons.bottomsheet.form

import kotlinx.coroutines.CoroutineScope

class SecondaryButtonCollectionBlock(private val vm: GenericFormBottomSheetVM, private val sheet: GenericFormBottomSheet) {
    suspend fun collect(scope: CoroutineScope): Nothing = vm.secondaryButton.collect(SecondaryButtonCollector(scope, sheet))
}
