/*
 * Holds the sheet's parsed filter data and primary button, which stay null until onViewCreated
 * assigns them.
 */
package com.application.edition.commons.filters.type2

import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.button.ButtonData

class ModalFilterType2BottomSheetVM : ViewModel() {

    var filterData: DtModalFilterType2BottomSheetData? = null
    var primaryButtonData: ButtonData? = null

}
