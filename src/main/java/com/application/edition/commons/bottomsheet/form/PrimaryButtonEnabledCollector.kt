/*
 * Sets the primary button's enabled flag from each emission, treating null as enabled; nothing
 * happens while binding is null.
 */
package com.application.edition.commons.bottomsheet.form

import kotlinx.coroutines.flow.FlowCollector

class PrimaryButtonEnabledCollector(private val sheet: GenericFormBottomSheet): FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        sheet.binding?.primaryButton?.setButtonEnabled(value ?: true)
    }
}
