package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The side panel part of the V3 filters sheet: the panel's rows, the section to scroll to, and
 * the section the user picked.
 */
interface V3FiltersBottomSheetViewModel {
    val sidePanelListLD: MutableLiveData<List<UniversalRvData>>
    val smoothScrollToSection: MutableLiveData<String>
    fun setSelectedSectionId(id: String)
    fun setSidePanelData()
}
