/*
 * Runs the view model's ncv states through a NoContentStateCollector; collect suspends until
 * cancelled or failing.
 */
package com.application.edition.commons.bottomsheet.form

class NcvStateCollectionBlock(private val vm: GenericFormBottomSheetVM, private val sheet: GenericFormBottomSheet) {
    suspend fun collect(): Nothing = vm.ncv.collect(NoContentStateCollector(sheet))
}
