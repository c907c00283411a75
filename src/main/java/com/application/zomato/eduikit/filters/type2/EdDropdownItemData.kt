/*
 * Describes one dropdown choice as a FilterItem, with a title, a selection flag, a click action, a
 * post key and ids. By default it belongs to the dropdown filter group.
 */
package com.application.zomato.eduikit.filters.type2

import androidx.annotation.Keep
import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.common.FilterItem
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

@Keep
data class EdDropdownItemData(

     val titleData: ZTextData? = null,
    override var isSelected: Boolean? = null,
     val clickAction: ActionItemData? = null,
    override val postKey: String? = null,
    override val id: String? = null,
    override val parentId: String? = null,
    override val isSingleSelect: Boolean? = null,
    override val filterGroup: FilterGroup = FilterGroup.FILTER_GROUP_DROP_DOWN

) : Serializable, FilterItem {
    companion object {}

    override fun equals(other: Any?): Boolean {
        // Equality uses id alone and accepts any FilterItem. For example, two items with the same
        // id but different titles or selection states are equal, and two null ids match.
        return other is FilterItem && other.id == id
    }

    override fun hashCode(): Int {
        // The hash uses only id, which keeps it consistent with equals; a null id hashes to 0.
        return id.hashCode()
    }
}
