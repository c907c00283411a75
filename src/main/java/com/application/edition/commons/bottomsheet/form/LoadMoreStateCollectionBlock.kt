package com.application.edition.commons.bottomsheet.form

/**
 * Forwards the load-more flow to the adapter; suspends while the flow keeps emitting.
 */
class LoadMoreStateCollectionBlock(private val vm: GenericFormBottomSheetVM, private val sheet: GenericFormBottomSheet) {
    suspend fun collect(): Nothing = vm.loadMoreNcv.collect(LoadMoreStateCollector(sheet))
}
