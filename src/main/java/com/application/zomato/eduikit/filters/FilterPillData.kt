/*
 * Immutable model for a single filter pill, apart from isSelected, which can change. It keeps the
 * proto fields needed to open modals and post selections. Two pills count as the same filter when
 * their ids match, whatever their other fields are.
 */
package com.application.zomato.eduikit.filters

import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.common.FilterItem
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class FilterPillData(
    val title: ZTextData?= null,
    override val id: String? = null,
    override val parentId: String? = null,
    override var isSelected: Boolean? =false,
    val filterDataConfig : FilterData.FilterTypeData? = null,
    val modalKey : String? = null,
    val modalType : FilterData.ModalType? = null,
    override val postKey : String? = null,
    override val isSingleSelect: Boolean? = false,
    override val filterGroup: FilterGroup = FilterGroup.FILTER_GROUP_PILL,
    val modalFilterSectionSelectionId : String? = null,
    val isNonDismissible : Boolean = false
) : BaseTrackingData(), Serializable, UniversalRvData, FilterItem{
    /**
     * This compares only id, against any FilterItem, so a pill with a different selection state is
     * still equal. Two pills with null ids are also equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FilterItem && other.id == id
    }

    /**
     * This stays consistent with equals: a null id hashes to 0, so null-id pills collapse together
     * in hash sets.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
