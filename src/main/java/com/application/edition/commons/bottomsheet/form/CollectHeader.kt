/*
 * Suspends for as long as it collects, passing each header value to the sheet.
 */
package com.application.edition.commons.bottomsheet.form

suspend fun collectHeader(viewModel: GenericFormBottomSheetVM, sheet: GenericFormBottomSheet) {
    viewModel.header.collect(HeaderDataCollector(sheet))
}
