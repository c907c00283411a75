/*
 * Replaces the sheet adapter's items with each non-null list from a flow. A null emission keeps
 * the current list rather than clearing it.
 */
package com.application.edition.commons.bottomsheet.form

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.flow.FlowCollector

class ResultsCollector(private val sheet: GenericFormBottomSheet): FlowCollector<List<UniversalRvData>?> {
    override suspend fun emit(value: List<UniversalRvData>?) {
        if (value != null) {
            sheet.adapter.setItems(value)
        }
    }
}
