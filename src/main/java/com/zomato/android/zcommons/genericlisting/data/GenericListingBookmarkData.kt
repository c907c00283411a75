package com.zomato.android.zcommons.genericlisting.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * A bookmark change on the listing page: the entity whose toolbar toggle follows it, whether it is
 * now bookmarked, and the actions to run after it.
 */
data class GenericListingBookmarkData(
    val entityId: String?,
    val state: Boolean,
    val successActions: List<ActionItemData>? = null,
) : Serializable
