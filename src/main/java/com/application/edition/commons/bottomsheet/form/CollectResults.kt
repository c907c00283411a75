/*
 * Suspends for as long as it collects, sending every results list into the sheet's adapter.
 */
package com.application.edition.commons.bottomsheet.form

suspend fun collectResults(viewModel: GenericFormBottomSheetVM, sheet: GenericFormBottomSheet) {
    viewModel.results.collect(ResultsCollector(sheet))
}
