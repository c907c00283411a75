package com.zomato.android.zcommons.v2_filters.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A change to the filters sheet's sections: each section's new items and its items before the
 * change, keyed by section id. [updateType] is one of [UpdateType]'s types; on a back press the
 * sheet's sections are updated in place, otherwise sections are resized, replaced or removed.
 */
data class V2FilterUpdateSectionItemData(
    val updateType: String?,
    val currentSectionItemsMap: Map<String?, List<UniversalRvData>>,
    val oldSectionItemsMap: Map<String?, List<UniversalRvData>>
)

/** What caused a [V2FilterUpdateSectionItemData]. */
enum class UpdateType(val type: String) {
    ON_BACK_PRESS("on_back_press")
}
