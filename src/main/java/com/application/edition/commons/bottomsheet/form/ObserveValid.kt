/*
 * Feeds each value of the view model's valid flow to PrimaryButtonEnabledCollector.
 */
package com.application.edition.commons.bottomsheet.form

internal suspend fun observeValid(
    viewModel: GenericFormBottomSheetVM,
    sheet: GenericFormBottomSheet
) {
    viewModel.valid.collect(PrimaryButtonEnabledCollector(sheet))
}
