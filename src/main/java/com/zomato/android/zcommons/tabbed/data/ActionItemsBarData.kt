/*
 * List row that holds a bar of action-bar items, with layout config, highlight corner radii and a
 * separator flag.
 */
package com.zomato.android.zcommons.tabbed.data

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

/**
 * No field is Gson-annotated. shouldShowSeparator defaults to true but can be null.
 */
data class ActionItemsBarData(
    val actionItemsData: List<ActionBarItemData>? = null,
    val layoutConfigData: LayoutConfigData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val shouldShowSeparator: Boolean? = true

) : UniversalRvData, HighlightDataHolder
