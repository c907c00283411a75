package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An expandable snippet that was opened or closed, sent from the view model to the page: the
 * snippet, whether it is open now, and the rows shown under it while it is open.
 */
data class ExpandableActionData(
    val snippetData: UniversalRvData,
    val isExpanded: Boolean,
    val childItems: List<UniversalRvData>?,
)
